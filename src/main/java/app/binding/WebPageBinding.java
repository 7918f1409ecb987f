/*
 * Inflates web_page and binds an included header, an image, a message TextView and a WebView under
 * a LinearLayout root. bind turns the header into an IncludedLayoutBinding, then finds the image,
 * the message and the web view in that order, and builds the object only when all are present. The
 * constructor stores the image, the message and the web view a second time under promotion names,
 * so each pair names one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** WebView page with an included header, an image and a message. */
public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IncludedLayoutBinding includedHeader;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final WebView webView;

    /**
     * Same object as imageView.
     */
    @NonNull
    public final SimpleDraweeView promotionImage;

    /**
     * Same object as messageText.
     */
    @NonNull
    public final TextView promotionLabelText;

    /**
     * Same WebView as webView, so settings or loads done through either name act on one view.
     */
    @NonNull
    public final WebView promotionWebView;

    public WebPageBinding(
        @NonNull LinearLayout root,
        @NonNull IncludedLayoutBinding includedHeader,
        @NonNull SimpleDraweeView imageView,
        @NonNull TextView messageText,
        @NonNull WebView webView
    ) {
        this.root = root;
        this.includedHeader = includedHeader;
        this.imageView = imageView;
        this.messageText = messageText;
        this.webView = webView;
        this.promotionImage = imageView;
        this.promotionLabelText = messageText;
        this.promotionWebView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header binding is built before the image, message and web view are checked; if one of
      // those is absent, it is dropped and the exception is thrown.
      IncludedLayoutBinding binding_includedHeader = IncludedLayoutBinding.bind(includedHeader);

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((LinearLayout) rootView, binding_includedHeader, imageView, messageText, webView);
    }
    // Reached only via a break; for example, with the header and image present and no message, id
    // is R.id.messageText and the WebView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
