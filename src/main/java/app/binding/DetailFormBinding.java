package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** 多字段表单布局 / Form with several fields, cards and action buttons. */
public final class DetailFormBinding implements ViewBinding {
    /**
     * Returned by getRoot. The other three LinearLayout fields are separate views and must not be
     * passed in its place.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final CustomSpinnerEditText inputSpinner;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView headerCard;

    @NonNull
    public final CustomSpinnerEditText detailSpinner;

    @NonNull
    public final MaterialTextView detailText;

    /**
     * A nested binding, not a view. Its own views are reached through it, so it must exist before
     * this binding is built.
     */
    @NonNull
    public final IncludedLayoutBinding includedRow;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final CustomSpinnerEditText bottomSpinner;

    @NonNull
    public final MaterialTextView bottomText;

    @NonNull
    public final CustomSpinnerEditText pickerSpinner;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CustomSpinnerEditText codeSpinner;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout extraLayout;

    /**
     * Nineteen positional arguments with many shared types: five spinners, four text views, four
     * linear layouts, three buttons and two cards. A swapped pair compiles but binds the wrong
     * view.
     */
    public DetailFormBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialButton firstButton,
        @NonNull MaterialButton secondButton,
        @NonNull CustomSpinnerEditText inputSpinner,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialCardView headerCard,
        @NonNull CustomSpinnerEditText detailSpinner,
        @NonNull MaterialTextView detailText,
        @NonNull IncludedLayoutBinding includedRow,
        @NonNull MaterialTextView descriptionText,
        @NonNull LinearLayout contentLayout,
        @NonNull MaterialCardView bottomCard,
        @NonNull CustomSpinnerEditText bottomSpinner,
        @NonNull MaterialTextView bottomText,
        @NonNull CustomSpinnerEditText pickerSpinner,
        @NonNull LinearLayout footerLayout,
        @NonNull CustomSpinnerEditText codeSpinner,
        @NonNull MaterialButton actionButton,
        @NonNull LinearLayout extraLayout
    ) {
        // Every field is final and set once here, so the binding keeps these exact views for its
        // whole life.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputSpinner = inputSpinner;
        this.titleText = titleText;
        this.headerCard = headerCard;
        this.detailSpinner = detailSpinner;
        this.detailText = detailText;
        this.includedRow = includedRow;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.bottomCard = bottomCard;
        this.bottomSpinner = bottomSpinner;
        this.bottomText = bottomText;
        this.pickerSpinner = pickerSpinner;
        this.footerLayout = footerLayout;
        this.codeSpinner = codeSpinner;
        this.actionButton = actionButton;
        this.extraLayout = extraLayout;
    }

    /**
     * Always the root field. No lookup happens here.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
