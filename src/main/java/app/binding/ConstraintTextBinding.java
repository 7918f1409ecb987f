/*
 * Binds a constraint layout with a left column, a content area, title and subtitle texts, and a
 * footer row. bind checks the five children in order, stops at the first missing one and reports
 * it by resource name; otherwise it casts the root to ConstraintLayout and builds the binding.
 * getActionLayout is a second name for the footer row and returns the same object as footerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final LinearLayout footerLayout;

    public ConstraintTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout leftLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull LinearLayout footerLayout
    ) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The menu's action row (the footer layout), shown with the content while logged in (MainActivity's drawer). */
    @NonNull
    public LinearLayout getActionLayout() {
        // Returns the stored field itself, not a fresh lookup, so the result is always identical
        // to footerLayout.
        return footerLayout;
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // At each step id names the child being looked up, so a break leaves it on the missing
        // one. For example, when leftLayout and contentLayout exist but titleText does not, the
        // message names titleText.
        missingId: {
            id = R.id.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // ClassCastException arises here if the root is not a ConstraintLayout, and only after
            // all five children were found.
            return new ConstraintTextBinding((ConstraintLayout) rootView, leftLayout, contentLayout, titleText, subtitleText, footerLayout);
        }
        // The numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
