/*
 * Inflates the activity_splash_screen layout with no parent and checks that four children exist:
 * two guidelines, an image view and a version text. Only the version text and the ConstraintLayout
 * root end up in the binding. The lookup sits inside inflate itself, as there is no separate bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.google.android.material.textview.MaterialTextView;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView versionNumberText;

  public SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView versionNumberText) {
    this.rootView = rootView;
    this.versionNumberText = versionNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is detached and its root gets no layout params from
    // a container.
    View rootView = inflater.inflate(R.layout.activity_splash_screen, null, false);
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // All four must be present, checked in order guideline1, guideline2, imageView,
    // versionNumberText. For example, a layout lacking imageView throws naming imageView before
    // versionNumberText is looked up.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.versionNumberText;
      MaterialTextView versionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberText == null) {
        break missingId;
      }

      return new SplashScreenBinding((ConstraintLayout) rootView, versionNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
