/*
 * Binds the fragment_home layout, rooted at a RelativeLayout, to fifty-three child views of many
 * types, among them text views, linear layouts, pagers, dot indicators, images and buttons.
 * inflate() creates the tree and bind() checks every id in one fixed sequence, throwing a
 * NullPointerException that names the first id it cannot find. The first thirty-one children go
 * through the constructor into final fields; the other twenty-two have no constructor parameter,
 * so bind() assigns them to mutable fields right after construction. A binding made by bind() has
 * every field set, while one made by the constructor alone leaves those twenty-two null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class IntroPagerBinding implements ViewBinding {
    /**
     * The RelativeLayout that bind() cast the root to; getRoot() returns it as a View.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * titleText, subtitleText, actionText, captionText, detailText and priceText are six
     * MaterialTextView fields, each from its own id; bind() resolves them interleaved with the
     * layouts, not grouped.
     */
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
    /**
     * dotsIndicator, pageIndicator and the later quickActionDotsIndicator and bannerDotsIndicator
     * are four separate DotsIndicator lookups; nothing in this class attaches any of them to a
     * pager, so callers must do that pairing themselves.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;
    /**
     * Four ViewPager2 ids are resolved: viewPager and bannerPager here, quickActionViewPager and
     * bannerViewPager among the later fields; bannerPager and bannerViewPager are different ids,
     * so they refer to different views.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * firstLayout through sixthLayout are six LinearLayouts looked up in order, except that
     * divider is checked between thirdLayout and fourthLayout.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * divider and separator are plain Views, so only View methods are available on them without a
     * cast.
     */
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
    /**
     * One of two RecyclerView fields; this one is final and set by the constructor, while
     * popularGameRecyclerView is assigned later in bind().
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DotsIndicator pageIndicator;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final ImageView bannerImage;
    /**
     * A Fresco SimpleDraweeView; no image is loaded into it by this class.
     */
    @NonNull
    public final SimpleDraweeView avatarImage;
    /**
     * The only FrameLayout bound here; like every other field it is resolved by id, not by its
     * position in the tree.
     */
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

    /**
     * Takes the root plus thirty-one children in exactly bind()'s lookup order; it does not set
     * the twenty-two later fields, which stay null when this constructor is called outside bind().
     */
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

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same RelativeLayout that every lookup in bind() searched.
        return rootView;
    }

    // Views of the home screen that the constructor does not take; bind() sets them once.
    @NonNull
    public RecyclerView popularGameRecyclerView;
    /**
     * Unlike the final fields above, these can be reassigned by any code holding the binding, and
     * a later assignment replaces the view reference for every reader of this binding.
     */
    @NonNull
    public SimpleDraweeView randomBonusBannerGiftsImageView;
    /**
     * The close image is a separate lookup from the gift image above; bind() fails if either is
     * absent.
     */
    @NonNull
    public ImageView randomBonusBannerGiftsCloseImageView;
    @NonNull
    public ViewPager2 quickActionViewPager;
    @NonNull
    public DotsIndicator quickActionDotsIndicator;
    @NonNull
    public ViewPager2 bannerViewPager;
    @NonNull
    public DotsIndicator bannerDotsIndicator;
    /**
     * A LinearLayout, distinct from the final bannerImage ImageView despite the similar names.
     */
    @NonNull
    public LinearLayout bannerImageLayout;
    @NonNull
    public LinearLayout balanceLayout;
    /**
     * balanceTextView is looked up on its own id, so it need not be inside balanceLayout for
     * bind() to succeed.
     */
    @NonNull
    public MaterialTextView balanceTextView;
    @NonNull
    public ImageView restoreImageView;
    /**
     * Each of these LinearLayout rows is a separate id; the binding records them but sets no click
     * handling.
     */
    @NonNull
    public LinearLayout depositLayout;
    @NonNull
    public LinearLayout withdrawLayout;
    @NonNull
    public LinearLayout transferLayout;
    @NonNull
    public LinearLayout historyLayout;
    @NonNull
    public LinearLayout favouriteLayout;
    @NonNull
    public LinearLayout customiseLayout;
    /**
     * loginButton and joinNowButton are MaterialButtons separate from primaryButton and
     * secondaryButton; all four must be present.
     */
    @NonNull
    public MaterialButton loginButton;
    @NonNull
    public MaterialButton joinNowButton;
    /**
     * Not the same field as the final fourthLayout; each has its own id.
     */
    @NonNull
    public LinearLayout fourthLinearLayout;
    @NonNull
    public MaterialTextView recommendedTextView;
    @NonNull
    public MaterialTextView hotTextView;

    @NonNull
    public static IntroPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shorthand; the root's layout params from the XML are dropped since no parent
        // generates them.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the layout and binds it in one step; the parent, if given, supplies the root's
     * LayoutParams even when attachToParent is false.
     */
    @NonNull
    public static IntroPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false so inflate returns the RelativeLayout root itself, which bind()
        // casts; passing true would hand bind() the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroPagerBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The first id checked; with a root that has no children the message names titleText.
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // contentLayout and headerLayout are both LinearLayouts; a view of the wrong type
            // under either id passes findChildViewById and only throws ClassCastException at the
            // assignment.
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.thirdLayout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            // divider is looked up as a plain View, so any view class under this id passes the
            // type check.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fourthLayout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fifthLayout;
            LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.sixthLayout;
            LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }

            id = R.id.actionText;
            MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // recyclerView is the nineteenth lookup; popularGameRecyclerView is checked much
            // later, so with both absent only recyclerView is reported.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // pageIndicator is the second DotsIndicator checked, after dotsIndicator; the two
            // later indicators are checked after popularGameRecyclerView.
            id = R.id.pageIndicator;
            DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.bannerPager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // avatarImage must be a SimpleDraweeView; a plain ImageView under this id would make
            // the assignment throw ClassCastException.
            id = R.id.avatarImage;
            SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.captionText;
            MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // Like divider, separator accepts any view class, so only its absence can make bind()
            // fail here.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.priceText;
            MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.endLayout;
            LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            // From here on the views are held in locals until construction finishes; a failure in
            // this second group still throws before any binding object exists.
            id = R.id.popularGameRecyclerView;
            RecyclerView popularGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popularGameRecyclerView == null) {
                break missingId;
            }

            // randomBonusBannerGiftsImageView must be a SimpleDraweeView or the assignment throws
            // ClassCastException, while the close image after it only needs to be an ImageView.
            id = R.id.randomBonusBannerGiftsImageView;
            SimpleDraweeView randomBonusBannerGiftsImageView = ViewBindings.findChildViewById(rootView, id);
            if (randomBonusBannerGiftsImageView == null) {
                break missingId;
            }

            id = R.id.randomBonusBannerGiftsCloseImageView;
            ImageView randomBonusBannerGiftsCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (randomBonusBannerGiftsCloseImageView == null) {
                break missingId;
            }

            id = R.id.quickActionViewPager;
            ViewPager2 quickActionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (quickActionViewPager == null) {
                break missingId;
            }

            // Each DotsIndicator id is resolved independently, so quickActionDotsIndicator can be
            // present while bannerDotsIndicator is absent, and bind() then fails on the latter.
            id = R.id.quickActionDotsIndicator;
            DotsIndicator quickActionDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (quickActionDotsIndicator == null) {
                break missingId;
            }

            id = R.id.bannerViewPager;
            ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.bannerDotsIndicator;
            DotsIndicator bannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerDotsIndicator == null) {
                break missingId;
            }

            id = R.id.bannerImageLayout;
            LinearLayout bannerImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageLayout == null) {
                break missingId;
            }

            // balanceLayout and balanceTextView are adjacent checks, so a layout lacking both
            // reports balanceLayout.
            id = R.id.balanceLayout;
            LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.balanceTextView;
            MaterialTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.restoreImageView;
            ImageView restoreImageView = ViewBindings.findChildViewById(rootView, id);
            if (restoreImageView == null) {
                break missingId;
            }

            id = R.id.depositLayout;
            LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.withdrawLayout;
            LinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLayout == null) {
                break missingId;
            }

            id = R.id.transferLayout;
            LinearLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
            if (transferLayout == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.favouriteLayout;
            LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favouriteLayout == null) {
                break missingId;
            }

            id = R.id.customiseLayout;
            LinearLayout customiseLayout = ViewBindings.findChildViewById(rootView, id);
            if (customiseLayout == null) {
                break missingId;
            }

            // Lookup order here matches the field declarations, so a missing loginButton is
            // reported only after all earlier views were found.
            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // This joinNowButton is a field of this class unrelated to
            // CaptchaFormBinding.joinNowButton; the two classes share the name only.
            id = R.id.joinNowButton;
            MaterialButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
            if (joinNowButton == null) {
                break missingId;
            }

            id = R.id.fourthLinearLayout;
            LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLinearLayout == null) {
                break missingId;
            }

            id = R.id.recommendedTextView;
            MaterialTextView recommendedTextView = ViewBindings.findChildViewById(rootView, id);
            if (recommendedTextView == null) {
                break missingId;
            }

            // hotTextView is the final lookup; reaching the construction below means all
            // fifty-three ids resolved.
            id = R.id.hotTextView;
            MaterialTextView hotTextView = ViewBindings.findChildViewById(rootView, id);
            if (hotTextView == null) {
                break missingId;
            }

            // Built first with the thirty-one final views; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            IntroPagerBinding binding = new IntroPagerBinding((RelativeLayout) rootView, titleText, contentLayout, headerLayout, subtitleText, logoImage, dotsIndicator, viewPager, firstLayout, secondLayout, thirdLayout, divider, fourthLayout, fifthLayout, sixthLayout, actionText, primaryButton, secondaryButton, footerLayout, recyclerView, pageIndicator, bannerPager, bannerImage, avatarImage, frameContainer, captionText, iconImage, detailText, separator, bottomLayout, priceText, endLayout);
            // The remaining fields are filled in straight after construction and before the
            // binding is returned, so no caller of bind() sees them null.
            binding.popularGameRecyclerView = popularGameRecyclerView;
            binding.randomBonusBannerGiftsImageView = randomBonusBannerGiftsImageView;
            binding.randomBonusBannerGiftsCloseImageView = randomBonusBannerGiftsCloseImageView;
            binding.quickActionViewPager = quickActionViewPager;
            binding.quickActionDotsIndicator = quickActionDotsIndicator;
            binding.bannerViewPager = bannerViewPager;
            binding.bannerDotsIndicator = bannerDotsIndicator;
            binding.bannerImageLayout = bannerImageLayout;
            binding.balanceLayout = balanceLayout;
            binding.balanceTextView = balanceTextView;
            binding.restoreImageView = restoreImageView;
            binding.depositLayout = depositLayout;
            binding.withdrawLayout = withdrawLayout;
            binding.transferLayout = transferLayout;
            binding.historyLayout = historyLayout;
            binding.favouriteLayout = favouriteLayout;
            binding.customiseLayout = customiseLayout;
            binding.loginButton = loginButton;
            binding.joinNowButton = joinNowButton;
            binding.fourthLinearLayout = fourthLinearLayout;
            binding.recommendedTextView = recommendedTextView;
            binding.hotTextView = hotTextView;
            // Returned with all fields set; its final fields cannot be pointed at another root's
            // views afterwards.
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package-qualified name from getResourceName, for example the
        // entry for hotTextView when only that last check fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
