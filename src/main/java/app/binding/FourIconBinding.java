/*
 * Inflates four_icon, or wraps an existing tree, and finds four required ImageViews. Each is
 * stored twice, under a positional name and under an alias name that points at the very same
 * object. The one-argument inflate delegates with no parent, every inflate ends in bind, and bind
 * rejects a tree that lacks any of the four icons.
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

public final class FourIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  /**
   * facebookImageView, twitterImageView, instaImageView and youtubeImageView are assigned
   * firstIcon through fourthIcon in the constructor. A change made through either name therefore
   * shows on the one underlying view.
   */
  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView twitterImageView;

  @NonNull
  public final ImageView instaImageView;

  @NonNull
  public final ImageView youtubeImageView;

  public FourIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.facebookImageView = firstIcon;
    this.twitterImageView = secondIcon;
    this.instaImageView = thirdIcon;
    this.youtubeImageView = fourthIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FourIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.four_icon, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourIconBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // Icons are checked first to fourth, and the first missing one decides the reported ID. For
    // example, a tree with firstIcon and secondIcon but no thirdIcon reports thirdIcon even if
    // fourthIcon is absent too.
    missingId: {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      return new FourIconBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon, fourthIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
