/*
 * Bundles the views of a ConstraintLayout-rooted screen: header, content and footer layouts, two
 * RecyclerViews, an icon and a button. There is no inflate or bind, so instances come only from
 * the constructor, which stores each argument in its field without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** ConstraintLayout with two lists, inner layouts, an icon and an action button. */
public final class ConstraintListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView extraList;

    /**
     * The parameter order differs from the field order: listView is second and extraList last.
     * Both are RecyclerView, so the compiler cannot catch them if they are passed swapped.
     */
    public ConstraintListBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayout headerLayout,
        @NonNull RecyclerView listView,
        @NonNull LinearLayout footerLayout,
        @NonNull ImageView iconView,
        @NonNull MaterialButton actionButton,
        @NonNull LinearLayout contentLayout,
        @NonNull RecyclerView extraList
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.extraList = extraList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
