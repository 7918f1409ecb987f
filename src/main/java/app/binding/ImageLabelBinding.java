/*
 * Inflates image_label and binds an image view and a text label under a LinearLayout root. bind
 * looks up iconView, then labelText, and passes both to the constructor. The constructor stores
 * each view under two names: imageView is iconView and textView is labelText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/** Image and label row. */
public final class ImageLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SimpleDraweeView iconView;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Same object as labelText; setting text through either name changes the same view.
     */
    @NonNull
    public final MaterialTextView textView;

    /**
     * Same object as iconView.
     */
    @NonNull
    public final SimpleDraweeView imageView;

    public ImageLabelBinding(
        @NonNull LinearLayout root,
        @NonNull SimpleDraweeView iconView,
        @NonNull MaterialTextView labelText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
        this.textView = labelText;
        this.imageView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconView;
      SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageLabelBinding((LinearLayout) rootView, iconView, labelText);
    }
    // Reached only via a break; for example, with the image present and the label absent, id is
    // R.id.labelText, and that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
