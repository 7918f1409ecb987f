/*
 * Exposes the promotion content dialog layout through typed fields: the root, the nested header
 * binding, the title text, the web view, the loading container and the apply button. inflate
 * creates the tree detached, attaches it only on request, and hands the root to bind. bind checks
 * the five children in order, header first, and returns a binding only when all of them are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the promotion content dialog: its header, the title, the web view with the promotion, the loading indicator and the apply button.
 */
public final class DialogFragmentPromotionContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding that ConstraintImageBinding.bind returns for the header view.
   */
  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  @NonNull
  public final MaterialTextView promotionTitleTextView;

  @NonNull
  public final WebView promotionWebView;

  /**
   * Only the LinearLayout container is exposed; its inner views have no fields in this binding.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final MaterialButton applyButton;

  public DialogFragmentPromotionContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintImageBinding popupHeaderLayout, @NonNull MaterialTextView promotionTitleTextView, @NonNull WebView promotionWebView, @NonNull LinearLayout loadingLayout, @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.promotionTitleTextView = promotionTitleTextView;
    this.promotionWebView = promotionWebView;
    this.loadingLayout = loadingLayout;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPromotionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is a separate
    // step below, and that step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_promotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromotionContentBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the child
    // that was not found. The code after this block runs only after such a break.
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayoutView == null) {
        break missingId;
      }
      ConstraintImageBinding popupHeaderLayout = ConstraintImageBinding.bind(popupHeaderLayoutView);

      id = R.id.promotionTitleTextView;
      MaterialTextView promotionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleTextView == null) {
        break missingId;
      }

      id = R.id.promotionWebView;
      WebView promotionWebView = ViewBindings.findChildViewById(rootView, id);
      if (promotionWebView == null) {
        break missingId;
      }

      // Example: header, title and web view are found, but loadingLayout is not. The break fires
      // here with id set to R.id.loadingLayout, and applyButton is never looked up. The message
      // ends in that id's resource name, in the form <package>:id/loadingLayout.
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast, after all lookups have passed.
      return new DialogFragmentPromotionContentBinding((LinearLayout) rootView, popupHeaderLayout, promotionTitleTextView, promotionWebView, loadingLayout, applyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
