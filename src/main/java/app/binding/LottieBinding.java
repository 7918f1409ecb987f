/*
 * Binds the lottie layout under a LinearLayout root: three material buttons, a recycler list, an
 * inner ConstraintLayout and LinearLayout, a Lottie animation view, a text view and an included
 * error view. bind checks eight children in a fixed order and reports the first absent id. The
 * constructor then gives most views a second name for a download or change-log screen, and it
 * binds an included balance toggle that it looks up itself. The animation view ends up with three
 * names and each button with two, so state set through one name shows through all of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final MaterialTextView locationEdit;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView changeLogRecyclerView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LottieAnimationView downloadLottieView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final BalanceToggleBinding includedBinding;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  public LottieBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton checkInButton,
      @NonNull RecyclerView checkInDailyList, @NonNull MaterialButton checkInHistoryButton,
      @NonNull ConstraintLayout cl3, @NonNull LottieAnimationView floatingActionButton,
      @NonNull ConstraintImageBinding internetErrorView, @NonNull MaterialTextView locationEdit,
      @NonNull LinearLayout ll1) {
    // The fields named after their ids are stored first; the aliases below reuse those same
    // objects.
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.checkInDailyList = checkInDailyList;
    this.checkInHistoryButton = checkInHistoryButton;
    this.cl3 = cl3;
    this.floatingActionButton = floatingActionButton;
    this.internetErrorView = internetErrorView;
    this.locationEdit = locationEdit;
    this.ll1 = ll1;
    // changeLogRecyclerView is the check-in list, downloadLayout is ll1, and downloadButton and
    // cancelButton are the check-in and check-in-history buttons; listeners set under either name
    // replace each other.
    this.changeLogRecyclerView = checkInDailyList;
    this.downloadLayout = ll1;
    this.downloadButton = checkInButton;
    this.cancelButton = checkInHistoryButton;
    // floatingActionButton, downloadLottieView and lottieAnimation all hold one
    // LottieAnimationView, so starting or stopping the animation through any of them affects the
    // same view.
    this.downloadLottieView = floatingActionButton;
    this.balanceLayout = cl3;
    // The balance toggle include is found by a plain findViewById in the constructor and bound
    // there, outside bind's missing-id check.
    this.includedBinding = BalanceToggleBinding.bind(rootView.findViewById(R.id.includedBinding));
    this.lottieAnimation = floatingActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false makes the inflater return this layout's root; addView attaches it afterwards
    // when requested.
    View root = inflater.inflate(R.layout.lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run checkInButton, checkInDailyList, checkInHistoryButton, cl3,
      // floatingActionButton, internetErrorView, locationEdit, ll1; the first absent one is the
      // only one reported.
      id = R.id.checkInButton;
      MaterialButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.checkInDailyList;
      RecyclerView checkInDailyList = ViewBindings.findChildViewById(rootView, id);
      if (checkInDailyList == null) {
        break missingId;
      }

      id = R.id.checkInHistoryButton;
      MaterialButton checkInHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInHistoryButton == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      LottieAnimationView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.internetErrorView;
      View internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }
      // The error view is found as a View and wrapped in its own binding before the next lookup.
      ConstraintImageBinding binding_internetErrorView = ConstraintImageBinding.bind(internetErrorView);

      id = R.id.locationEdit;
      MaterialTextView locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the balance toggle binding is then built
      // inside the constructor.
      return new LottieBinding((LinearLayout) rootView, checkInButton, checkInDailyList, checkInHistoryButton, cl3, floatingActionButton, binding_internetErrorView, locationEdit, ll1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
