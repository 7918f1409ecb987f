/*
 * Wraps an already inflated tree whose root is a RelativeLayout, finding a subtitle, a photo, a
 * title and an action button. There is no inflate here, so callers inflate first and pass the
 * result to bind. The constructor also fills three alias fields that point at the same views as
 * actionButton, titleText and subtitleText.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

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
   * playGameButton, gameNameTextView and gameDescriptionTextView are never separate views. They
   * are assigned actionButton, titleText and subtitleText, so listeners or text set through either
   * name affect the same widget.
   */
  @NonNull
  public final MaterialButton playGameButton;

  @NonNull
  public final MaterialTextView gameNameTextView;

  @NonNull
  public final MaterialTextView gameDescriptionTextView;

  /**
   * The argument order is subtitle, photo, title, button, unlike the field order; subtitleText and
   * titleText share a type, so swapping them compiles.
   */
  public PhotoActionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView subtitleText, @NonNull SimpleDraweeView photoView,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.photoView = photoView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.playGameButton = actionButton;
    this.gameNameTextView = titleText;
    this.gameDescriptionTextView = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActionBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Lookup order is subtitle, photo, title, button. For example, with only the button missing,
    // id ends as R.id.actionButton and the message names it.
    missingId: {
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.photoView;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new PhotoActionBinding((RelativeLayout) rootView, subtitleText, photoView, titleText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
