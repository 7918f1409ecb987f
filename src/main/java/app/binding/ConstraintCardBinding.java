package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import h2.a_2;

/**
 * The header and rows are LinearLayouts inside the ConstraintLayout root. Rows one and two each
 * have a label and an icon, but row three has only a label.
 */
public final class ConstraintCardBinding implements a_2 {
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
     * Arguments are stored in the order given. Many of them share a type (LinearLayout, ImageView,
     * MaterialTextView), so swapping two at a call site compiles and binds the wrong view.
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
    public final View a() {
        return root;
    }
}
