/*
 * Groups an action button and title and subtitle text views under a LinearLayout root. There is no
 * inflate or bind, so the constructor, which stores each argument unchanged, is the only way to
 * build one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** 标题操作行布局 / Title row with subtitle and action button. */
public final class TitleButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * The title and the subtitle are both MaterialTextView, so the compiler cannot detect them
     * passed in swapped order.
     */
    public TitleButtonBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialButton actionButton,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
