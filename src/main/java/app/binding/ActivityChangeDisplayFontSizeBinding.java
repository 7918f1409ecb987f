/*
 * Binds the display size layout to typed fields: inflate creates the view tree, and bind looks up
 * each child by id and returns one object holding all ten views. Callers reach the screen's views
 * only through these fields. A layout missing any listed child fails in bind with a
 * NullPointerException, so a renamed or removed id in the layout breaks this class at runtime.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the display size screen: the text and icon previews, a slider with decrease and increase buttons for each, and the save button.
 */
public final class ActivityChangeDisplayFontSizeBinding implements ViewBinding {
  /**
   * The inflated layout itself, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView txtPreview;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgDecreaseFontSize;

  @NonNull
  public final Slider sliderFontSize;

  @NonNull
  public final ImageView imgIncreaseFontSize;

  @NonNull
  public final ImageView imgDecreaseIconSize;

  @NonNull
  public final Slider sliderIconSize;

  @NonNull
  public final ImageView imgIncreaseIconSize;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Takes views already found and stores them as given; bind is the path that checks they exist.
   */
  public ActivityChangeDisplayFontSizeBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView txtPreview, @NonNull ImageView imgPreview, @NonNull ImageView imgDecreaseFontSize, @NonNull Slider sliderFontSize, @NonNull ImageView imgIncreaseFontSize, @NonNull ImageView imgDecreaseIconSize, @NonNull Slider sliderIconSize, @NonNull ImageView imgIncreaseIconSize, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.txtPreview = txtPreview;
    this.imgPreview = imgPreview;
    this.imgDecreaseFontSize = imgDecreaseFontSize;
    this.sliderFontSize = sliderFontSize;
    this.imgIncreaseFontSize = imgIncreaseFontSize;
    this.imgDecreaseIconSize = imgDecreaseIconSize;
    this.sliderIconSize = sliderIconSize;
    this.imgIncreaseIconSize = imgIncreaseIconSize;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout's root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root pointing at the inflated
    // layout, since LayoutInflater returns the parent when asked to attach. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_display_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDisplayFontSizeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several children are missing the first one here is the
      // one named.
      id = R.id.txtPreview;
      MaterialTextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgDecreaseFontSize;
      ImageView imgDecreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreaseFontSize == null) {
        break missingId;
      }

      id = R.id.sliderFontSize;
      Slider sliderFontSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderFontSize == null) {
        break missingId;
      }

      id = R.id.imgIncreaseFontSize;
      ImageView imgIncreaseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreaseFontSize == null) {
        break missingId;
      }

      id = R.id.imgDecreaseIconSize;
      ImageView imgDecreaseIconSize = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreaseIconSize == null) {
        break missingId;
      }

      id = R.id.sliderIconSize;
      Slider sliderIconSize = ViewBindings.findChildViewById(rootView, id);
      if (sliderIconSize == null) {
        break missingId;
      }

      id = R.id.imgIncreaseIconSize;
      ImageView imgIncreaseIconSize = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreaseIconSize == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast fails if the layout's root is
      // not a LinearLayout.
      return new ActivityChangeDisplayFontSizeBinding((LinearLayout) rootView, txtPreview, imgPreview, imgDecreaseFontSize, sliderFontSize, imgIncreaseFontSize, imgDecreaseIconSize, sliderIconSize, imgIncreaseIconSize, btnSave);
    }
    // getResourceName gives the full name, such as "com.evneren.vbnine:id/btnSave", so the message
    // points to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
