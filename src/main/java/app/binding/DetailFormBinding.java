/*
 * Binds the detail_form layout: buttons, text views, cards, input fields, an included row and
 * several inner layouts. inflate creates the tree and passes it to bind. bind looks up eighteen
 * children in a fixed order, wraps the included row in an IncludedLayoutBinding, and calls the
 * constructor with nineteen arguments. The constructor also fills ten more fields that are second
 * names for views it already holds, so, for example, emailEditText and detailSpinner are one
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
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
     * This field and all fields after it are second references to views stored above. headerLayout
     * is includedRow, and the others map as the constructor's final assignments show.
     */
    @NonNull
    public final IncludedLayoutBinding headerLayout;

    /**
     * Same object as headerCard, so changing visibility or state through either name changes the
     * same card.
     */
    @NonNull
    public final MaterialCardView emailCardView;

    /**
     * Same object as detailSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText emailEditText;

    /**
     * Same object as bottomCard.
     */
    @NonNull
    public final MaterialCardView mobileCardView;

    /**
     * Same object as bottomSpinner.
     */
    @NonNull
    public final CustomSpinnerEditText mobileEditText;

    /**
     * Same object as firstButton.
     */
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Same object as secondButton.
     */
    @NonNull
    public final MaterialButton resetButton;

    /**
     * Same object as actionButton, so a click listener set through cancelButton replaces one set
     * through actionButton.
     */
    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Same object as titleText.
     */
    @NonNull
    public final MaterialTextView loginTextView;

    /**
     * Same object as descriptionText.
     */
    @NonNull
    public final MaterialTextView customerServiceTextView;

    /**
     * Only the first nineteen fields come from their own arguments. The other ten are copied from
     * those same arguments, so an alias can never refer to a different view than its source.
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
        // Each alias copies a parameter, not a separate view. For example, cancelButton takes
        // actionButton and loginTextView takes titleText, so a change to this mapping changes
        // which view callers reach through the alias.
        this.headerLayout = includedRow;
        this.emailCardView = headerCard;
        this.emailEditText = detailSpinner;
        this.mobileCardView = bottomCard;
        this.mobileEditText = bottomSpinner;
        this.confirmButton = firstButton;
        this.resetButton = secondButton;
        this.cancelButton = actionButton;
        this.loginTextView = titleText;
        this.customerServiceTextView = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /** The card of the by-email choice (the header card), as the reset-password form names it. */
    @NonNull
    public MaterialCardView getTopCard() {
        return headerCard;
    }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters of the
    // parent's type; the next step attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any break skips the return and lands at the throw below, with id holding the
    // child just tried. For example, if firstButton through titleText exist but headerCard does
    // not, five lookups run and id is R.id.headerCard.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.inputSpinner;
      CustomSpinnerEditText inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.detailSpinner;
      CustomSpinnerEditText detailSpinner = ViewBindings.findChildViewById(rootView, id);
      if (detailSpinner == null) {
        break missingId;
      }

      id = R.id.detailText;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.includedRow;
      // The included row is found as a plain View and then converted through
      // IncludedLayoutBinding.bind; it is the only child here that becomes a nested binding.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_includedRow = IncludedLayoutBinding.bind(includedRow);

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottomSpinner;
      CustomSpinnerEditText bottomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpinner == null) {
        break missingId;
      }

      id = R.id.bottomText;
      MaterialTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.pickerSpinner;
      CustomSpinnerEditText pickerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pickerSpinner == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.codeSpinner;
      CustomSpinnerEditText codeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (codeSpinner == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Five arguments are
      // CustomSpinnerEditText, four are MaterialTextView and three are MaterialButton, so swapping
      // two of the same type would still compile.
      return new DetailFormBinding((LinearLayout) rootView, firstButton, secondButton, inputSpinner, titleText, headerCard, detailSpinner, detailText, binding_includedRow, descriptionText, contentLayout, bottomCard, bottomSpinner, bottomText, pickerSpinner, footerLayout, codeSpinner, actionButton, extraLayout);
    }
    // Reached only through a break; id is the last id assigned, which is the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
