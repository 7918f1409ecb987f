/*
 * Binds a card whose root is a ConstraintLayout to typed references for a header with two icons
 * and three rows. The first two rows each hold a label and an icon, and the third holds only a
 * label. bind looks up the eleven children under the given root in a fixed order and stops at the
 * first one not found. It then either builds the binding or throws, and getRoot returns that same
 * root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout row1Layout;

    @NonNull
    public final MaterialTextView label1;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final LinearLayout row2Layout;

    @NonNull
    public final MaterialTextView label2;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final LinearLayout row3Layout;

    @NonNull
    public final MaterialTextView label3;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each
     * reference is non-null and was found under rootView.
     */
    public ConstraintCardBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout headerLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout row1Layout, @NonNull MaterialTextView label1, @NonNull ImageView icon1, @NonNull LinearLayout row2Layout, @NonNull MaterialTextView label2, @NonNull ImageView icon2, @NonNull LinearLayout row3Layout, @NonNull MaterialTextView label3) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.row1Layout = row1Layout;
        this.label1 = label1;
        this.icon1 = icon1;
        this.row2Layout = row2Layout;
        this.label2 = label2;
        this.icon2 = icon2;
        this.row3Layout = row3Layout;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintCardBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup break straight to the error path below while
        // id still holds the ID just tried, so no separate record of which view failed is needed.
        missingId: {
            // Lookups run in this order, so if both headerLayout and label3 are absent, the
            // exception names headerLayout because it is reached first.
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.row1Layout;
            LinearLayout row1Layout = ViewBindings.findChildViewById(rootView, id);
            if (row1Layout == null) {
                break missingId;
            }

            id = R.id.label1;
            MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.row2Layout;
            LinearLayout row2Layout = ViewBindings.findChildViewById(rootView, id);
            if (row2Layout == null) {
                break missingId;
            }

            id = R.id.label2;
            MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.row3Layout;
            LinearLayout row3Layout = ViewBindings.findChildViewById(rootView, id);
            if (row3Layout == null) {
                break missingId;
            }

            id = R.id.label3;
            MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // throws ClassCastException here even after every child was found.
            return new ConstraintCardBinding((ConstraintLayout) rootView, headerLayout, leftIcon, rightIcon, row1Layout, label1, icon1, row2Layout, label2, icon2, row3Layout, label3);
        }
        // Reached only through a break: getResourceName turns the numeric ID into its full
        // package:type/entry name, so a missing leftIcon gives a message ending in id/leftIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
