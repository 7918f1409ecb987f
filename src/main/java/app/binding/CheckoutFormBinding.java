/*
 * Binds the checkout form layout. inflate creates the view tree from R.layout.checkout_form and
 * hands its root to bind, which looks up thirteen required children by id and wraps them with the
 * root in one binding of final fields. The lookups run in a fixed order and stop at the first
 * missing view, whose resource name goes into a NullPointerException. Callers can also call bind
 * on a root they already have, or call the constructor with views they found themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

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
        return rootView;
    }

    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form builds a detached view: with no parent, the root gets no layout
        // params from a container and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the inflated root itself; with
        // true, LayoutInflater would return the parent, and bind would then search and cast the
        // wrong view. The parent is still passed so the root gets layout params from it.
        View root = inflater.inflate(R.layout.checkout_form, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // After attaching, the same inflated root is bound, so the binding's getRoot returns the
        // child just added, not the parent.
        return bind(root);
    }

    @NonNull
    public static CheckoutFormBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // Each step writes id before its lookup, so any break exits with id naming the missing
        // view. For example, a layout lacking closeIcon fails after imageView, inputField,
        // titleText and cardView were found, and the message names closeIcon.
        missingId: {
            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.inputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.labelText;
            MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.hintText;
            MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.infoCard;
            MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = R.id.priceText;
            MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.footerText;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though every child was found.
            return new CheckoutFormBinding((LinearLayout) rootView, imageView, inputField, titleText, cardView, closeIcon, labelText, submitButton, containerLayout, hintText, detailLayout, infoCard, priceText, footerText);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
