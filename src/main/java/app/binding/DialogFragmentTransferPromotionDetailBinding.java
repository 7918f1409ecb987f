/*
 * Wraps the transfer promotion detail dialog layout with typed fields for its root, the nested
 * header binding, the promotion image, the label text and the web view. The inflate overloads
 * build the view tree from the layout resource and delegate to bind. bind resolves the four
 * children in a fixed order and throws on the first one absent, so callers never receive a partly
 * filled binding.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the transfer promotion detail dialog: header with close button, promotion image,
 * title and HTML content.
 */
public final class DialogFragmentTransferPromotionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  /**
   * A Fresco SimpleDraweeView, which loads its picture from a URI, for example through
   * setImageURI.
   */
  @NonNull
  public final SimpleDraweeView promotionImage;

  @NonNull
  public final MaterialTextView promotionLabelText;

  @NonNull
  public final WebView promotionWebView;

  public DialogFragmentTransferPromotionDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintImageBinding popupHeaderLayout, @NonNull SimpleDraweeView promotionImage, @NonNull MaterialTextView promotionLabelText, @NonNull WebView promotionWebView) {
    this.rootView = rootView;
    this.popupHeaderLayout = popupHeaderLayout;
    this.promotionImage = promotionImage;
    this.promotionLabelText = promotionLabelText;
    this.promotionWebView = promotionWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTransferPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTransferPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root takes parent's layout params without being
    // added to it. Attaching happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_transfer_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTransferPromotionDetailBinding bind(@NonNull View rootView) {
    // The first required child found missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.popupHeaderLayout;
      View popupHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (popupHeaderLayoutView == null) {
        break missingId;
      }
      ConstraintImageBinding popupHeaderLayout = ConstraintImageBinding.bind(popupHeaderLayoutView);

      id = R.id.promotionImage;
      SimpleDraweeView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotionLabelText;
      MaterialTextView promotionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (promotionLabelText == null) {
        break missingId;
      }

      id = R.id.promotionWebView;
      WebView promotionWebView = ViewBindings.findChildViewById(rootView, id);
      if (promotionWebView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here instead of the missing-view error.
      return new DialogFragmentTransferPromotionDetailBinding((LinearLayout) rootView, popupHeaderLayout, promotionImage, promotionLabelText, promotionWebView);
    }
    // Reached only through a break, when id holds the last id assigned. For example, if the image
    // was found but the label was not, id is R.id.promotionLabelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
