/*
 * Gives the summary screen typed access to its views so callers use fields instead of repeated ID
 * lookups. A caller either inflates the layout through inflate, which always hands off to bind, or
 * passes an already inflated view straight to bind. bind resolves all seven child views by ID and
 * builds the object only when every one is found. All fields are final and set once in the private
 * constructor, so an instance stays tied to the single view tree it was bound to.
 */
package app.talnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talnetro.R;

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnBrowseStatsSummary;

  public final AppCompatButton btnGeneratePdfSummary;

  public final AppCompatButton btnStartNewMatchSummary;

  public final AppCompatButton btnUploadJsonSummary;

  public final CheckBox checkBoxPrivateMatch;

  public final LinearLayout linearLayoutButtons;

  public final TextView textViewUploadStatus;

  private ActivitySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBrowseStatsSummary,
      @NonNull AppCompatButton btnGeneratePdfSummary,
      @NonNull AppCompatButton btnStartNewMatchSummary,
      @NonNull AppCompatButton btnUploadJsonSummary, @NonNull CheckBox checkBoxPrivateMatch,
      @NonNull LinearLayout linearLayoutButtons, @NonNull TextView textViewUploadStatus) {
    this.rootView = rootView;
    this.btnBrowseStatsSummary = btnBrowseStatsSummary;
    this.btnGeneratePdfSummary = btnGeneratePdfSummary;
    this.btnStartNewMatchSummary = btnStartNewMatchSummary;
    this.btnUploadJsonSummary = btnUploadJsonSummary;
    this.checkBoxPrivateMatch = checkBoxPrivateMatch;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewUploadStatus = textViewUploadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent, while a non-null parent still supplies layout params for that root.
    // Attaching is then done by hand, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, skipping the
    // constructor; only a run where all seven lookups succeed reaches the return.
    missingId: {
      id = R.id.btnBrowseStatsSummary;
      // findChildViewById searches only under rootView and returns null when no view there has
      // this ID.
      AppCompatButton btnBrowseStatsSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseStatsSummary == null) {
        break missingId;
      }

      id = R.id.btnGeneratePdfSummary;
      AppCompatButton btnGeneratePdfSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdfSummary == null) {
        break missingId;
      }

      id = R.id.btnStartNewMatchSummary;
      AppCompatButton btnStartNewMatchSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewMatchSummary == null) {
        break missingId;
      }

      id = R.id.btnUploadJsonSummary;
      AppCompatButton btnUploadJsonSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadJsonSummary == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivateMatch;
      CheckBox checkBoxPrivateMatch = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivateMatch == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewUploadStatus;
      TextView textViewUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadStatus == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySummaryBinding((ConstraintLayout) rootView, btnBrowseStatsSummary,
          btnGeneratePdfSummary, btnStartNewMatchSummary, btnUploadJsonSummary,
          checkBoxPrivateMatch, linearLayoutButtons, textViewUploadStatus);
    }
    // getResourceName gives the full name in "package:type/entry" form, for example
    // app.talnetro:id/textViewUploadStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the failed lookup: if the four buttons are
    // found but checkBoxPrivateMatch is not, id is R.id.checkBoxPrivateMatch and that name ends
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
