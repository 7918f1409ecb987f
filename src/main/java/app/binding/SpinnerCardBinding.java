/*
 * Holds two cards, a title and two spinner-style text fields under a RelativeLayout root. With no
 * bind or inflate method, the caller supplies every view to the constructor, which stores each one
 * in the field of the same name. The two cards share a type, as do the two spinners, so swapped
 * arguments still compile but bind the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SpinnerCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final CustomSpinnerEditText firstSpinner;

    @NonNull
    public final CustomSpinnerEditText secondSpinner;

    public SpinnerCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialCardView firstCard,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialCardView secondCard,
            @NonNull CustomSpinnerEditText firstSpinner,
            @NonNull CustomSpinnerEditText secondSpinner
    ) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.titleText = titleText;
        this.secondCard = secondCard;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
