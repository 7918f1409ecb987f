/*
 * Inflates text_group, or wraps an existing tree, and finds six text views and an included header
 * under a LinearLayout root. All inflate forms end in bind. bind looks up textOne to textThree,
 * then the include, then textFour to textSix, throwing on the first missing ID with its resource
 * name. The include is wrapped by PopupHeaderBinding.bind and stored as includedBinding.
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

import com.google.android.material.textview.MaterialTextView;

public final class TextGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textSix;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textTwo;

  /**
   * The nested binding sits fourth among the arguments, between textThree and textFour; the six
   * text views share one type, so any reordering of them compiles silently.
   */
  public TextGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textOne,
      @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
      @NonNull PopupHeaderBinding includedBinding, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView textFive, @NonNull MaterialTextView textSix) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.includedBinding = includedBinding;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGroupBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // For example, with textOne to textThree present and textFive missing, the include is bound
    // and textFour is found. The break then leaves id at R.id.textFive.
    missingId: {
      id = R.id.textOne;
      MaterialTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MaterialTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      MaterialTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      // Fetched as a plain View because only the binding built from it is kept.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs before textFour, textFive and textSix are checked, so a later missing text view
      // throws after this nested binding has already been built.
      PopupHeaderBinding binding_includedBinding = PopupHeaderBinding.bind(includedBinding);

      id = R.id.textFour;
      MaterialTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      MaterialTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      MaterialTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a LinearLayout.
      return new TextGroupBinding((LinearLayout) rootView, textOne, textTwo, textThree, binding_includedBinding, textFour, textFive, textSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
