/*
 * Inflates prompt_row and binds a title, an included row, a subtitle, an input field and an action
 * button under a LinearLayout root. bind walks the children in that order, turns the included row
 * into its own IncludedLayoutBinding, and calls the constructor only if every lookup succeeds. The
 * constructor stores each argument in the field of the same name.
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
import com.google.android.material.textview.MaterialTextView;

/** 提示操作行布局 / Prompt row with an input and an action button. */
public final class PromptRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final IncludedLayoutBinding includedRow;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final CustomSpinnerEditText inputSpinner;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The title and the subtitle are both MaterialTextView, at positions two and four, so passing
     * them swapped still compiles.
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

  @NonNull
  public static PromptRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.prompt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptRowBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.includedRow;
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // The nested binding is built before the subtitle, input and button are checked; if one of
      // those is absent, it is dropped and the exception is thrown.
      IncludedLayoutBinding binding_includedRow = IncludedLayoutBinding.bind(includedRow);

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.inputSpinner;
      CustomSpinnerEditText inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PromptRowBinding((LinearLayout) rootView, titleText, binding_includedRow, subtitleText, inputSpinner, actionButton);
    }
    // Reached only via a break; for example, with the title present and the included row absent,
    // id is R.id.includedRow and the last three children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
