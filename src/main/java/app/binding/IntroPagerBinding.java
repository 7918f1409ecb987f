package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout so callers reach them through fields instead of repeated
 * lookups. Every field is final and set once in the constructor, so a binding never starts
 * pointing at a different view later.
 */
public final class IntroPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final MaterialTextView actionText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DotsIndicator pageIndicator;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final LinearLayout endLayout;

    public IntroPagerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout headerLayout,
            @NonNull MaterialTextView subtitleText, @NonNull ImageView logoImage,
            @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout thirdLayout, @NonNull View divider,
            @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
            @NonNull LinearLayout sixthLayout, @NonNull MaterialTextView actionText,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull LinearLayout footerLayout, @NonNull RecyclerView recyclerView,
            @NonNull DotsIndicator pageIndicator, @NonNull ViewPager2 bannerPager,
            @NonNull ImageView bannerImage, @NonNull SimpleDraweeView avatarImage,
            @NonNull FrameLayout frameContainer, @NonNull MaterialTextView captionText,
            @NonNull ImageView iconImage, @NonNull MaterialTextView detailText,
            @NonNull View separator, @NonNull LinearLayout bottomLayout,
            @NonNull MaterialTextView priceText, @NonNull LinearLayout endLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.divider = divider;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.actionText = actionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.pageIndicator = pageIndicator;
        this.bannerPager = bannerPager;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.frameContainer = frameContainer;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.separator = separator;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.endLayout = endLayout;
    }

    /**
     * Returns the RelativeLayout passed as rootView, the same instance on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
