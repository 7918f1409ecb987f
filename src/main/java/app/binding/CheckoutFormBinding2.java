/*
 * Binds the checkout_form2 layout, rooted at a LinearLayout, to seven CustomSpinnerEditText
 * inputs, three MaterialTextViews and a MaterialButton. inflate() creates the view tree and passes
 * its root to bind(), which resolves eleven ids in a fixed order and throws a NullPointerException
 * naming the first one absent. Every field is final and set once by the constructor, so a binding
 * stays tied to the tree it was made from; binding another tree means calling bind() again on that
 * root.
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

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CheckoutFormBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSpinnerEditText firstInput;
    @NonNull
    public final CustomSpinnerEditText secondInput;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final CustomSpinnerEditText thirdInput;
    @NonNull
    public final CustomSpinnerEditText fourthInput;
    @NonNull
    public final CustomSpinnerEditText fifthInput;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final CustomSpinnerEditText sixthInput;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomSpinnerEditText seventhInput;
    @NonNull
    public final MaterialTextView footerText;

    /**
     * Parameters follow the lookup order in bind(), which interleaves text views with inputs;
     * swapping two CustomSpinnerEditText arguments still compiles but binds the wrong fields.
     */
    public CheckoutFormBinding2(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText firstInput,
            @NonNull CustomSpinnerEditText secondInput, @NonNull MaterialTextView titleText,
            @NonNull CustomSpinnerEditText thirdInput, @NonNull CustomSpinnerEditText fourthInput,
            @NonNull CustomSpinnerEditText fifthInput, @NonNull MaterialTextView labelText,
            @NonNull CustomSpinnerEditText sixthInput, @NonNull MaterialButton submitButton,
            @NonNull CustomSpinnerEditText seventhInput, @NonNull MaterialTextView footerText) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.labelText = labelText;
        this.sixthInput = sixthInput;
        this.submitButton = submitButton;
        this.seventhInput = seventhInput;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then carries no
    // LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root itself; with true it would
    // return parent, and bind() would receive parent instead.
    View root = inflater.inflate(R.layout.checkout_form2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormBinding2 bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomSpinnerEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifthInput;
      CustomSpinnerEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      // If the layout lacked this view, the six earlier lookups would succeed, id would now hold
      // labelText, and the break would make the message end with that id's resource name.
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.sixthInput;
      CustomSpinnerEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.seventhInput;
      CustomSpinnerEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; arguments are in the same order as the lookups.
      return new CheckoutFormBinding2((LinearLayout) rootView, firstInput, secondInput, titleText, thirdInput, fourthInput, fifthInput, labelText, sixthInput, submitButton, seventhInput, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified name in the form package:type/entry, so the
    // message identifies the id fully.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
