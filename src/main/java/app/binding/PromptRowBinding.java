package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** 提示操作行布局 / Prompt row with an input and an action button. */
public final class PromptRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A nested binding, not a view. Its own views are reached through it.
     */
    @NonNull
    public final IncludedLayoutBinding includedRow;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final CustomSpinnerEditText inputSpinner;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The two text view arguments, title then subtitle, are separated by the included row.
     * Swapping them compiles but puts each text in the other's slot.
     */
    public PromptRowBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialTextView titleText,
        @NonNull IncludedLayoutBinding includedRow,
        @NonNull MaterialTextView subtitleText,
        @NonNull CustomSpinnerEditText inputSpinner,
        @NonNull MaterialButton actionButton
    ) {
        this.root = root;
        this.titleText = titleText;
        this.includedRow = includedRow;
        this.subtitleText = subtitleText;
        this.inputSpinner = inputSpinner;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
