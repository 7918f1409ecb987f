package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final ConstraintImageBinding headerLayout;
    @NonNull
    public final MaterialTextView thirdText;

    /**
     * Card and text arguments alternate, and headerLayout is a nested binding. Same-typed
     * arguments swapped in order still compile, but bind the wrong card or text.
     */
    public CardInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView firstCard,
            @NonNull MaterialTextView firstText, @NonNull MaterialCardView secondCard,
            @NonNull MaterialTextView secondText, @NonNull ConstraintImageBinding headerLayout,
            @NonNull MaterialTextView thirdText) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
        this.headerLayout = headerLayout;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
