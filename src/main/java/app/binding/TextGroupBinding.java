package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Six text views and an embedded header binding under a linear root.
 */
public final class TextGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PopupHeaderBinding includedBinding;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textSix;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textTwo;

  /**
   * The header binding comes fourth, between textThree and textFour. The six texts share one type,
   * so keep this order when calling.
   */
  public TextGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView textOne,
      @NonNull MaterialTextView textTwo, @NonNull MaterialTextView textThree,
      @NonNull PopupHeaderBinding includedBinding, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView textFive, @NonNull MaterialTextView textSix) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.includedBinding = includedBinding;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
