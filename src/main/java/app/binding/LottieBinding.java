package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root. Its floatingActionButton is a LottieAnimationView, not a button
 * type, so MaterialButton calls do not apply to it.
 */
public final class LottieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final RecyclerView checkInDailyList;

  @NonNull
  public final MaterialButton checkInHistoryButton;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LottieAnimationView floatingActionButton;

  /**
   * internetErrorView is a nested binding object rather than a View.
   */
  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialTextView locationEdit;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Parameters follow field order. checkInButton and checkInHistoryButton share a type, so
   * swapping them compiles unnoticed.
   */
  public LottieBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton checkInButton,
      @NonNull RecyclerView checkInDailyList, @NonNull MaterialButton checkInHistoryButton,
      @NonNull ConstraintLayout cl3, @NonNull LottieAnimationView floatingActionButton,
      @NonNull ConstraintImageBinding internetErrorView, @NonNull MaterialTextView locationEdit,
      @NonNull LinearLayout ll1) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.checkInDailyList = checkInDailyList;
    this.checkInHistoryButton = checkInHistoryButton;
    this.cl3 = cl3;
    this.floatingActionButton = floatingActionButton;
    this.internetErrorView = internetErrorView;
    this.locationEdit = locationEdit;
    this.ll1 = ll1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
