/*
 * Wraps the activity_player_input layout with typed fields for its two buttons, two EditText
 * inputs, their two TextView labels and the ListView. Callers inflate the layout through inflate
 * or hand an existing root to bind. bind checks the seven ids one after another and builds the
 * instance only when all are present; otherwise it throws with the first missing id's resource
 * name.
 */
package app.talnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talnetro.R;

public final class ActivityPlayerInputBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which returns the same view on every call.
     */
    private final LinearLayout rootView;

    public final Button btnAddPlayer;

    public final Button btnDone;

    /**
     * The number and surname inputs are bound before their labels, so a layout missing both an
     * input and its label reports the input.
     */
    public final EditText editPlayerNumber;

    public final EditText editPlayerSurname;

    public final TextView labelPlayerNumber;

    public final TextView labelPlayerSurname;

    /**
     * Last lookup; only its reference is held, and this class attaches no adapter to it.
     */
    public final ListView listViewPlayers;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityPlayerInputBinding(LinearLayout rootView, Button btnAddPlayer, Button btnDone,
            EditText editPlayerNumber, EditText editPlayerSurname, TextView labelPlayerNumber,
            TextView labelPlayerSurname, ListView listViewPlayers) {
        this.rootView = rootView;
        this.btnAddPlayer = btnAddPlayer;
        this.btnDone = btnDone;
        this.editPlayerNumber = editPlayerNumber;
        this.editPlayerSurname = editPlayerSurname;
        this.labelPlayerNumber = labelPlayerNumber;
        this.labelPlayerSurname = labelPlayerSurname;
        this.listViewPlayers = listViewPlayers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params while false keeps the layout root as the returned view.
        // addView then attaches it when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_player_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Each failed check breaks to the code after this block, leaving id at the view that was
        // not found.
        missingId: {
            id = R.id.btnAddPlayer;
            Button btnAddPlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPlayer == null) {
                break missingId;
            }

            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.editPlayerNumber;
            EditText editPlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPlayerNumber == null) {
                break missingId;
            }

            id = R.id.editPlayerSurname;
            EditText editPlayerSurname = ViewBindings.findChildViewById(rootView, id);
            if (editPlayerSurname == null) {
                break missingId;
            }

            id = R.id.labelPlayerNumber;
            TextView labelPlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelPlayerNumber == null) {
                break missingId;
            }

            id = R.id.labelPlayerSurname;
            TextView labelPlayerSurname = ViewBindings.findChildViewById(rootView, id);
            if (labelPlayerSurname == null) {
                break missingId;
            }

            id = R.id.listViewPlayers;
            ListView listViewPlayers = ViewBindings.findChildViewById(rootView, id);
            if (listViewPlayers == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws ClassCastException.
            return new ActivityPlayerInputBinding((LinearLayout) rootView, btnAddPlayer, btnDone,
                    editPlayerNumber, editPlayerSurname, labelPlayerNumber, labelPlayerSurname,
                    listViewPlayers);
        }
        // For instance, a missing listViewPlayers yields the message "Missing required view with
        // ID: app.talnetro:id/listViewPlayers".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
