package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a constraint layout root with two texts, a second constraint layout and two linear
 * layouts.
 */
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

    /**
     * rootView and contentLayout are both ConstraintLayout. Swapping them compiles but makes
     * getRoot return the wrong layout.
     */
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

}
