/*
 * Binds the live_chat_header layout: a root row, a button and a close image. The one-argument
 * inflate calls the three-argument form with no parent, which inflates detached, attaches when
 * asked and hands the root to bind. bind checks the button first, then the close image, and throws
 * naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the header of a detail drawer: a live chat button and a close icon.
 */
public final class LiveChatHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton liveChatButton;

  @NonNull
  public final ImageView closeImageView;

  public LiveChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton liveChatButton, @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.liveChatButton = liveChatButton;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the row without a cast.
    return rootView;
  }

  @NonNull
  public static LiveChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the header root, not parent; with a null parent, as
    // from the one-argument inflate, the root's layout_* attributes are ignored.
    View root = inflater.inflate(R.layout.live_chat_header, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it; only the
    // three-argument form can request it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatHeaderBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.liveChatButton;
      MaterialButton liveChatButton = ViewBindings.findChildViewById(rootView, id);
      // If the button is missing, the close image is never looked up and the message names
      // R.id.liveChatButton.
      if (liveChatButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      // Arguments follow the constructor order, button before close image; the cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new LiveChatHeaderBinding((LinearLayout) rootView, liveChatButton, closeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
