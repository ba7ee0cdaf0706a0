/*
 * Gives typed access to nineteen child views of the activity_match layout: a GridLayout and a
 * LinearLayout container, fourteen MaterialButton actions, a plain Button, a RecyclerView and a
 * TextView. inflate produces the layout root and passes it to bind. bind resolves each view by id
 * in the order the fields are declared, and constructs the object only once all nineteen are
 * found. The first absent id stops the lookups and becomes a NullPointerException naming it, so no
 * half-filled instance exists.
 */
package app.talnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talnetro.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityMatchBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is typed LinearLayout because bind casts
     * the root to that class.
     */
    private final LinearLayout rootView;

    /**
     * The two container views are bound before any button, so a layout lacking them fails on these
     * ids first.
     */
    public final GridLayout actionButtonsGrid;

    public final LinearLayout actionsPanel;

    /**
     * The 1pt, 2pt and 3pt buttons come in Made/Missed pairs, and each pair is looked up Made
     * first, then Missed.
     */
    public final MaterialButton btnAction1ptMade;

    public final MaterialButton btnAction1ptMissed;

    public final MaterialButton btnAction2ptMade;

    public final MaterialButton btnAction2ptMissed;

    public final MaterialButton btnAction3ptMade;

    public final MaterialButton btnAction3ptMissed;

    /**
     * The remaining MaterialButton fields, from Assist through Turnover, are bound in alphabetical
     * order after the point pairs.
     */
    public final MaterialButton btnActionAssist;

    public final MaterialButton btnActionBlock;

    public final MaterialButton btnActionDeflection;

    public final MaterialButton btnActionFoul;

    public final MaterialButton btnActionReboundDef;

    public final MaterialButton btnActionReboundOff;

    public final MaterialButton btnActionSteal;

    public final MaterialButton btnActionTurnover;

    /**
     * Declared as Button rather than MaterialButton, so the layout may hold any Button subclass
     * under this id.
     */
    public final Button btnEndMatch;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView playerRecyclerView;

    /**
     * Looked up last, so it is reported missing only when every earlier view was found.
     */
    public final TextView selectedPlayerInfo;

    /**
     * Private; the arguments follow field order, and bind passes them only after checking each one
     * against null.
     */
    private ActivityMatchBinding(LinearLayout rootView, GridLayout actionButtonsGrid,
            LinearLayout actionsPanel, MaterialButton btnAction1ptMade,
            MaterialButton btnAction1ptMissed, MaterialButton btnAction2ptMade,
            MaterialButton btnAction2ptMissed, MaterialButton btnAction3ptMade,
            MaterialButton btnAction3ptMissed, MaterialButton btnActionAssist,
            MaterialButton btnActionBlock, MaterialButton btnActionDeflection,
            MaterialButton btnActionFoul, MaterialButton btnActionReboundDef,
            MaterialButton btnActionReboundOff, MaterialButton btnActionSteal,
            MaterialButton btnActionTurnover, Button btnEndMatch, RecyclerView playerRecyclerView,
            TextView selectedPlayerInfo) {
        this.rootView = rootView;
        this.actionButtonsGrid = actionButtonsGrid;
        this.actionsPanel = actionsPanel;
        this.btnAction1ptMade = btnAction1ptMade;
        this.btnAction1ptMissed = btnAction1ptMissed;
        this.btnAction2ptMade = btnAction2ptMade;
        this.btnAction2ptMissed = btnAction2ptMissed;
        this.btnAction3ptMade = btnAction3ptMade;
        this.btnAction3ptMissed = btnAction3ptMissed;
        this.btnActionAssist = btnActionAssist;
        this.btnActionBlock = btnActionBlock;
        this.btnActionDeflection = btnActionDeflection;
        this.btnActionFoul = btnActionFoul;
        this.btnActionReboundDef = btnActionReboundDef;
        this.btnActionReboundOff = btnActionReboundOff;
        this.btnActionSteal = btnActionSteal;
        this.btnActionTurnover = btnActionTurnover;
        this.btnEndMatch = btnEndMatch;
        this.playerRecyclerView = playerRecyclerView;
        this.selectedPlayerInfo = selectedPlayerInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching is done by hand below, so the returned
        // view is always the layout root that bind expects. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // A break out of this labeled block skips the constructor call and lands on the throw,
        // with id still holding the view that was not found.
        missingId: {
            id = R.id.actionButtonsGrid;
            // The found view is cast to the declared type at this assignment, so a view of another
            // class under this id raises ClassCastException rather than yielding null.
            GridLayout actionButtonsGrid = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsGrid == null) {
                break missingId;
            }

            id = R.id.actionsPanel;
            LinearLayout actionsPanel = ViewBindings.findChildViewById(rootView, id);
            if (actionsPanel == null) {
                break missingId;
            }

            id = R.id.btnAction1ptMade;
            MaterialButton btnAction1ptMade = ViewBindings.findChildViewById(rootView, id);
            if (btnAction1ptMade == null) {
                break missingId;
            }

            id = R.id.btnAction1ptMissed;
            MaterialButton btnAction1ptMissed = ViewBindings.findChildViewById(rootView, id);
            if (btnAction1ptMissed == null) {
                break missingId;
            }

            id = R.id.btnAction2ptMade;
            MaterialButton btnAction2ptMade = ViewBindings.findChildViewById(rootView, id);
            if (btnAction2ptMade == null) {
                break missingId;
            }

            id = R.id.btnAction2ptMissed;
            MaterialButton btnAction2ptMissed = ViewBindings.findChildViewById(rootView, id);
            if (btnAction2ptMissed == null) {
                break missingId;
            }

            id = R.id.btnAction3ptMade;
            MaterialButton btnAction3ptMade = ViewBindings.findChildViewById(rootView, id);
            if (btnAction3ptMade == null) {
                break missingId;
            }

            id = R.id.btnAction3ptMissed;
            MaterialButton btnAction3ptMissed = ViewBindings.findChildViewById(rootView, id);
            if (btnAction3ptMissed == null) {
                break missingId;
            }

            id = R.id.btnActionAssist;
            MaterialButton btnActionAssist = ViewBindings.findChildViewById(rootView, id);
            if (btnActionAssist == null) {
                break missingId;
            }

            id = R.id.btnActionBlock;
            MaterialButton btnActionBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnActionBlock == null) {
                break missingId;
            }

            id = R.id.btnActionDeflection;
            MaterialButton btnActionDeflection = ViewBindings.findChildViewById(rootView, id);
            if (btnActionDeflection == null) {
                break missingId;
            }

            id = R.id.btnActionFoul;
            MaterialButton btnActionFoul = ViewBindings.findChildViewById(rootView, id);
            if (btnActionFoul == null) {
                break missingId;
            }

            id = R.id.btnActionReboundDef;
            MaterialButton btnActionReboundDef = ViewBindings.findChildViewById(rootView, id);
            if (btnActionReboundDef == null) {
                break missingId;
            }

            id = R.id.btnActionReboundOff;
            MaterialButton btnActionReboundOff = ViewBindings.findChildViewById(rootView, id);
            if (btnActionReboundOff == null) {
                break missingId;
            }

            id = R.id.btnActionSteal;
            MaterialButton btnActionSteal = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSteal == null) {
                break missingId;
            }

            id = R.id.btnActionTurnover;
            MaterialButton btnActionTurnover = ViewBindings.findChildViewById(rootView, id);
            if (btnActionTurnover == null) {
                break missingId;
            }

            id = R.id.btnEndMatch;
            Button btnEndMatch = ViewBindings.findChildViewById(rootView, id);
            if (btnEndMatch == null) {
                break missingId;
            }

            id = R.id.playerRecyclerView;
            RecyclerView playerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectedPlayerInfo;
            TextView selectedPlayerInfo = ViewBindings.findChildViewById(rootView, id);
            if (selectedPlayerInfo == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast makes a LinearLayout
            // layout root a precondition.
            return new ActivityMatchBinding((LinearLayout) rootView, actionButtonsGrid,
                    actionsPanel, btnAction1ptMade, btnAction1ptMissed, btnAction2ptMade,
                    btnAction2ptMissed, btnAction3ptMade, btnAction3ptMissed, btnActionAssist,
                    btnActionBlock, btnActionDeflection, btnActionFoul, btnActionReboundDef,
                    btnActionReboundOff, btnActionSteal, btnActionTurnover, btnEndMatch,
                    playerRecyclerView, selectedPlayerInfo);
        }
        // getResourceName turns the numeric id into its full name, such as
        // app.talnetro:id/btnActionFoul when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
