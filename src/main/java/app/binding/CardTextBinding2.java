package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView contentCard;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * rootView and contentCard are both MaterialCardView, so argument order alone tells them
     * apart.
     */
    public CardTextBinding2(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView contentCard, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
