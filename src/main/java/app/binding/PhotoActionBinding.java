package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Relative-layout item with a photo, a title, a subtitle and an action button.
 */
public final class PhotoActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * The argument order is subtitle, photo, title, button, not the field order. Subtitle and title
   * share a type, so a swap compiles.
   */
  public PhotoActionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView subtitleText, @NonNull SimpleDraweeView photoView,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.photoView = photoView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
