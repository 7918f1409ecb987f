/*
 * Binds the chat_window layout, a RelativeLayout holding one ChatWindowViewImpl from the LiveChat
 * in-app chat library. bind requires that view and reports its id if it is absent. The constructor
 * stores it under two names, chatWindowView and chatWindow.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import androidx.viewbinding.ViewBinding;

public final class ChatWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatWindowViewImpl chatWindowView;

  @NonNull
  public final ChatWindowViewImpl chatWindow;

  public ChatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatWindowViewImpl chatWindowView) {
    this.rootView = rootView;
    this.chatWindowView = chatWindowView;
    // chatWindow and chatWindowView are the same view object.
    this.chatWindow = chatWindowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWindowBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chatWindowView;
      ChatWindowViewImpl chatWindowView = ViewBindings.findChildViewById(rootView, id);
      if (chatWindowView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ChatWindowBinding((RelativeLayout) rootView, chatWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
