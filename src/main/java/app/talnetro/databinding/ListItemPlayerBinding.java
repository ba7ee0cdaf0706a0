/*
 * Gives typed access to the list_item_player layout, whose root is a LinearLayout holding a player
 * number TextView and a surname TextView. inflate builds the view and passes it to bind, which
 * looks up both TextViews by ID under that root and throws if either is absent.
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

public final class ListItemPlayerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPlayerNumber;

  public final TextView tvPlayerSurname;

  private ListItemPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayerNumber,
      @NonNull TextView tvPlayerSurname) {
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
  public static ListItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root; an attachToParent
    // value of true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvPlayerNumber;
      // The lookup is limited to this root, so the same ID in another layout does not interfere.
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayerSurname;
      TextView tvPlayerSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSurname == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ListItemPlayerBinding((LinearLayout) rootView, tvPlayerNumber, tvPlayerSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names whichever of the two lookups failed first, for example tvPlayerSurname when only
    // the number view exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
