package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a form with fourteen views: an image, an input, a submit button, two cards and
 * several texts and layouts. All are final and non-null.
 */
public final class CheckoutFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * Five MaterialTextView, two MaterialCardView and two LinearLayout arguments rely on position
     * alone. A swap compiles, so keep fields and parameters in the same order.
     */
    public CheckoutFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView imageView,
            @NonNull EditText inputField,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView closeIcon,
            @NonNull MaterialTextView labelText,
            @NonNull MaterialButton submitButton,
            @NonNull ConstraintLayout containerLayout,
            @NonNull MaterialTextView hintText,
            @NonNull LinearLayout detailLayout,
            @NonNull MaterialCardView infoCard,
            @NonNull MaterialTextView priceText,
            @NonNull MaterialTextView footerText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.inputField = inputField;
        this.titleText = titleText;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.detailLayout = detailLayout;
        this.infoCard = infoCard;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hosts attach this linear layout, not containerLayout.
        return rootView;
    }

}
