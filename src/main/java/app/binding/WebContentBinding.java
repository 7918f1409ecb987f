/*
 * Groups a WebView, a title text, a button, an inner content layout and a nested
 * PopupHeaderBinding under a LinearLayout root, all fixed by the constructor. There is no inflate
 * or bind, so callers must locate every view. rootView and contentLayout are both LinearLayout, so
 * swapping them still compiles.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class WebContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final WebView webView;

  public WebContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout contentLayout, @NonNull PopupHeaderBinding includedBinding,
      @NonNull MaterialTextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
