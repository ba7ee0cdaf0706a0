/*
 * Binds the activity_main layout's team name input, logo image and two buttons to typed final
 * fields. inflate creates the layout root and passes it to bind, or a caller hands bind a root it
 * already has. bind resolves the four views in turn and builds the object only if all of them
 * exist; otherwise it throws, naming the first missing id.
 */
package app.talnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talnetro.R;

public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnBrowseStatsMain;

    public final AppCompatButton btnNext;

    public final EditText editTeamName;

    public final ImageView imageViewLogo;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private ActivityMainBinding(LinearLayout rootView, AppCompatButton btnBrowseStatsMain,
            AppCompatButton btnNext, EditText editTeamName, ImageView imageViewLogo) {
        this.rootView = rootView;
        this.btnBrowseStatsMain = btnBrowseStatsMain;
        this.btnNext = btnNext;
        this.editTeamName = editTeamName;
        this.imageViewLogo = imageViewLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so no parent supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root that bind needs;
        // attaching with true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // A break jumps past the return to the throw below, with id left at the lookup that
        // failed.
        missingId: {
            id = R.id.btnBrowseStatsMain;
            AppCompatButton btnBrowseStatsMain = ViewBindings.findChildViewById(rootView, id);
            if (btnBrowseStatsMain == null) {
                break missingId;
            }

            id = R.id.btnNext;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.editTeamName;
            EditText editTeamName = ViewBindings.findChildViewById(rootView, id);
            if (editTeamName == null) {
                break missingId;
            }

            id = R.id.imageViewLogo;
            ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityMainBinding((LinearLayout) rootView, btnBrowseStatsMain, btnNext,
                    editTeamName, imageViewLogo);
        }
        // If editTeamName were absent, this name would read app.talnetro:id/editTeamName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
