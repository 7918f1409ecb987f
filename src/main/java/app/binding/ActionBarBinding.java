/*
 * Holds typed references to a LinearLayout screen made of two buttons, two text views and an
 * included error view, all found by bind in an already inflated root. bind looks the children up
 * one by one in a fixed order and stops at the first that is absent, so only that id is reported.
 * Once every lookup succeeds it hands the views to the constructor. The constructor also stores
 * each view under a second field name, so the dialog-style names (positive, negative, header,
 * title, subtitle) point at the very same objects as the wallet-link and copy buttons, the error
 * view and the result texts.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final MaterialTextView resultText2;

  @NonNull
  public final MaterialButton walletLinkButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  /** The common dialog's title and message (CommonDialogFragment): the two result texts. */
  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView subTitleTextView;

  public ActionBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton copyButton,
      @NonNull ConstraintImageBinding internetErrorView, @NonNull MaterialButton walletLinkButton,
      @NonNull MaterialTextView resultText, @NonNull MaterialTextView resultText2) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.internetErrorView = internetErrorView;
    this.resultText = resultText;
    this.resultText2 = resultText2;
    this.walletLinkButton = walletLinkButton;
    // positiveButton is walletLinkButton and negativeButton is copyButton, so a listener or label
    // set through either name lands on the same button and replaces what the other name set.
    this.positiveButton = walletLinkButton;
    this.negativeButton = copyButton;
    this.popupHeaderLayout = internetErrorView;
    this.titleTextView = resultText;
    this.subTitleTextView = resultText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // searching for, and the shared throw after the block turns that into the message; reaching
    // the return means all five children were found.
    missingId: {
      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      View internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }
      // The error view is found as a plain View and then wrapped in its own binding type, which is
      // what the internetErrorView and popupHeaderLayout fields hold.
      ConstraintImageBinding binding_internetErrorView = ConstraintImageBinding.bind(internetErrorView);

      id = R.id.walletLinkButton;
      MaterialButton walletLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (walletLinkButton == null) {
        break missingId;
      }

      id = R.id.resultText;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.resultText2;
      MaterialTextView resultText2 = ViewBindings.findChildViewById(rootView, id);
      if (resultText2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type fails here with
      // a ClassCastException rather than the missing-view message.
      return new ActionBarBinding((LinearLayout) rootView, copyButton, binding_internetErrorView, walletLinkButton, resultText, resultText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
