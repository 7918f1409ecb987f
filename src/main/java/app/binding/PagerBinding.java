/*
 * Groups a LinearLayout screen's pager views: a ViewPager2 with a dots indicator, a recycler view,
 * a check box and an included error view binding. It has no inflate or bind, so the caller builds
 * it from views it has already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintImageBinding internetErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatCheckBox doNotShowAnnouncementCheckBox;

  @NonNull
  public final ConstraintImageBinding popupHeaderLayout;

  public PagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatCheckBox checkBox2, @NonNull DotsIndicator dotsIndicator,
      @NonNull ConstraintImageBinding internetErrorView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.checkBox2 = checkBox2;
    this.dotsIndicator = dotsIndicator;
    this.internetErrorView = internetErrorView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    // doNotShowAnnouncementCheckBox is checkBox2 and popupHeaderLayout is internetErrorView, so
    // checking the box through either name reads back the same state.
    this.doNotShowAnnouncementCheckBox = checkBox2;
    this.popupHeaderLayout = internetErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
