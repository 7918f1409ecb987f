/*
 * Binds a LinearLayout root holding a WebView, an inner LinearLayout, a toolbar wrapped by
 * ConstraintImageBinding and a MaterialTextView. bind() resolves four ids in order, converting the
 * toolbar child through ConstraintImageBinding.bind, and throws a NullPointerException naming the
 * first id absent. bodyText is also exposed as body.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebContentBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintImageBinding toolbarLayout;
    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final MaterialTextView body;

    public WebContentBinding2(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull LinearLayout contentLayout, @NonNull ConstraintImageBinding toolbarLayout,
            @NonNull MaterialTextView bodyText) {
        this.rootView = rootView;
        this.webView = webView;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.bodyText = bodyText;
        // body is the same object as bodyText, so text set through either name shows on one view.
        this.body = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebContentBinding2 bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.webView;
            // Must be a WebView or subclass, or the assignment throws ClassCastException; the
            // binding does not configure it.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            // contentLayout is a LinearLayout below the root LinearLayout; findChildViewById never
            // returns the root, so the two are different views.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Converted through ConstraintImageBinding.bind immediately after it is found, so that
            // call runs before bodyText is looked up.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ConstraintImageBinding binding_toolbarLayout = ConstraintImageBinding.bind(toolbarLayout);

            id = R.id.bodyText;
            MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // The nested toolbar binding goes in fourth position, counting the root; the cast
            // needs a LinearLayout root.
            return new WebContentBinding2((LinearLayout) rootView, webView, contentLayout, binding_toolbarLayout, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
