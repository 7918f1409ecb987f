/*
 * Binds the dashboard_grid layout, a LinearLayout holding two RecyclerViews, four
 * MaterialCardViews, two icons with titles, a button, an inner LinearLayout and a footer text.
 * inflate() creates it and bind() resolves thirteen ids in a fixed order, throwing a
 * NullPointerException named after the first absent one. The constructor stores the two lists
 * under names that differ from their ids and parameters, and getExtraLayout() offers a second
 * route to contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final MaterialTextView secondTitle;
    @NonNull
    public final MaterialCardView thirdCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialCardView fourthCard;
    /** The profile screen's reward-progress list (view id recyclerView). */
    @NonNull
    public final RecyclerView accountRewardProgressRecyclerView;
    /** The profile screen's menu list (view id secondRecyclerView). */
    @NonNull
    public final RecyclerView profileRecyclerView;

    /**
     * The two RecyclerView parameters sit where their lookups do, second and tenth counting the
     * root, not next to each other; a caller that swaps them gets no compile error, only lists
     * bound to the wrong fields.
     */
    public DashboardGridBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton actionButton, @NonNull MaterialCardView firstCard,
            @NonNull ImageView iconImage, @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView secondCard, @NonNull ImageView secondIcon,
            @NonNull MaterialTextView secondTitle, @NonNull RecyclerView secondRecyclerView,
            @NonNull MaterialCardView thirdCard, @NonNull LinearLayout contentLayout,
            @NonNull MaterialTextView footerText, @NonNull MaterialCardView fourthCard) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
        this.thirdCard = thirdCard;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.fourthCard = fourthCard;
        // No field carries the names recyclerView or secondRecyclerView, so code that needs these
        // lists must go through the renamed fields.
        this.accountRewardProgressRecyclerView = recyclerView;
        this.profileRecyclerView = secondRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The mobile-verification layout ProfileActivity shows while a mobile number is still required. */
    @NonNull
    public LinearLayout getExtraLayout() {
        // Returns the same object as the public contentLayout field; the view is neither copied
        // nor looked up again.
        return contentLayout;
    }

    @NonNull
    public static DashboardGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no LayoutParams are generated for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout, not parent, is what bind() receives.
        View root = inflater.inflate(R.layout.dashboard_grid, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardGridBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The first list is checked before anything else, so a layout missing both lists and
            // all the cards reports recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.firstCard;
            // Each card is searched across the whole tree beneath the root; with a duplicated id,
            // the match in the earliest child branch wins.
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondCard;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            MaterialTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            // A missing secondRecyclerView is reported only after the eight earlier ids are all
            // found, since the checks exit at the first failure.
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.thirdCard;
            MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            // contentLayout is a LinearLayout inside the root LinearLayout; findChildViewById
            // skips the root, so this can never be the root itself even though both have the same
            // type.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footerText;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.fourthCard;
            // fourthCard is the last check, so reaching the constructor call means all thirteen
            // views exist.
            MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            // Arguments follow lookup order, matching the constructor's parameter list, and the
            // cast needs a LinearLayout root.
            return new DashboardGridBinding((LinearLayout) rootView, recyclerView, actionButton, firstCard, iconImage, titleText, secondCard, secondIcon, secondTitle, secondRecyclerView, thirdCard, contentLayout, footerText, fourthCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
