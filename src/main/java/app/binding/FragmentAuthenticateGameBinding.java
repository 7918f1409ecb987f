/*
 * Exposes the game account page layout: a LinearLayout root with two platform cards, two
 * CustomSpinnerEditText fields and a change-password text view. bind resolves the five children in
 * a fixed order and returns a binding only if every one is found. Otherwise it throws with the
 * resource name of the first missing child. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the game account page: the platform cards, the account name and password fields and the change password link.
 */
public final class FragmentAuthenticateGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two cards are separate fields; nothing in this binding links them or records which one is
   * chosen.
   */
  @NonNull
  public final MaterialCardView androidCardView;

  @NonNull
  public final MaterialCardView iosCardView;

  /**
   * Both account fields share the CustomSpinnerEditText type and differ only by the id each was
   * found under.
   */
  @NonNull
  public final CustomSpinnerEditText usernameEditText;

  @NonNull
  public final CustomSpinnerEditText passwordEditText;

  @NonNull
  public final MaterialTextView changePasswordTextView;

  public FragmentAuthenticateGameBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView androidCardView, @NonNull MaterialCardView iosCardView, @NonNull CustomSpinnerEditText usernameEditText, @NonNull CustomSpinnerEditText passwordEditText, @NonNull MaterialTextView changePasswordTextView) {
    this.rootView = rootView;
    this.androidCardView = androidCardView;
    this.iosCardView = iosCardView;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.changePasswordTextView = changePasswordTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false gives the root parent's layout params without adding it. The addView
    // below adds it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authenticate_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateGameBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.androidCardView;
      MaterialCardView androidCardView = ViewBindings.findChildViewById(rootView, id);
      if (androidCardView == null) {
        break missingId;
      }

      id = R.id.iosCardView;
      MaterialCardView iosCardView = ViewBindings.findChildViewById(rootView, id);
      if (iosCardView == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      CustomSpinnerEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // Example: both cards and the name field are present, but passwordEditText is not. The break
      // here leaves id as R.id.passwordEditText, and changePasswordTextView is never looked up.
      id = R.id.passwordEditText;
      CustomSpinnerEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.changePasswordTextView;
      MaterialTextView changePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentAuthenticateGameBinding((LinearLayout) rootView, androidCardView, iosCardView, usernameEditText, passwordEditText, changePasswordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
