package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout-rooted grid of cards. Every field is final and assigned once in the
 * constructor.
 */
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

    /**
     * Four MaterialCardView parameters are interleaved with icons and titles. A swap between
     * same-typed arguments compiles but links each card to the wrong field. No null checks run
     * here.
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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
