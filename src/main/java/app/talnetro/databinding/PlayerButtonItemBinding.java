/*
 * Gives typed access to the player_button_item layout, a LinearLayout root with a number TextView
 * and a surname TextView. inflate builds the view and hands it to bind, which finds both TextViews
 * by ID under that root and throws when either one is missing.
 */
package app.talnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talnetro.R;

public final class PlayerButtonItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPlayerNumber;

  public final TextView tvPlayerSurname;

  private PlayerButtonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlayerNumber, @NonNull TextView tvPlayerSurname) {
    this.rootView = rootView;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvPlayerSurname = tvPlayerSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root, and attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.player_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerButtonItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvPlayerNumber;
      // The IDs match those in list_item_player, but each lookup searches only under this root, so
      // the two layouts never resolve each other's views.
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayerSurname;
      TextView tvPlayerSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSurname == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new PlayerButtonItemBinding((LinearLayout) rootView, tvPlayerNumber, tvPlayerSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the ID from the lookup that failed, for example tvPlayerNumber when the number view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
