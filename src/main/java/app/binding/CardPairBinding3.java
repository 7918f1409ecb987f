package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding3 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final SimpleDraweeView imageView;

    /**
     * rootView and firstCard are both MaterialCardView. The compiler cannot catch them being
     * passed in swapped order.
     */
    public CardPairBinding3(@NonNull MaterialCardView rootView, @NonNull MaterialCardView firstCard,
            @NonNull SimpleDraweeView imageView) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
