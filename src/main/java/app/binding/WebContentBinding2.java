package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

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

    /**
     * The WebView is stored as passed, and nothing in this class configures it. toolbarLayout is a
     * nested binding, not a view.
     */
    public WebContentBinding2(@NonNull LinearLayout rootView, @NonNull WebView webView,
            @NonNull LinearLayout contentLayout, @NonNull ConstraintImageBinding toolbarLayout,
            @NonNull MaterialTextView bodyText) {
        this.rootView = rootView;
        this.webView = webView;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
