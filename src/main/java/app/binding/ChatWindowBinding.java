package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout root wrapping one ChatWindowViewImpl. getRoot returns the
 * RelativeLayout, not the chat view.
 */
public final class ChatWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ChatWindowViewImpl chatWindowView;

  public ChatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatWindowViewImpl chatWindowView) {
    this.rootView = rootView;
    this.chatWindowView = chatWindowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
