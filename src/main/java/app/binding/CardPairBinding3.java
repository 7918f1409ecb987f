/*
 * Binds the card_pair3 layout, whose root is itself a MaterialCardView, to a nested
 * MaterialCardView and a Fresco SimpleDraweeView. inflate() creates the layout and bind() resolves
 * firstCard then imageView, throwing a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardPairBinding3 implements ViewBinding {
    /**
     * rootView and firstCard are different cards: findChildViewById never matches the root itself,
     * so firstCard is always a descendant of the outer card.
     */
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final SimpleDraweeView imageView;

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

    @NonNull
    public static CardPairBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the card itself, the type
        // bind() casts to.
        View root = inflater.inflate(R.layout.card_pair3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPairBinding3 bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstCard;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.imageView;
            // imageView is searched independently of firstCard, so it may sit inside or beside
            // that card.
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new CardPairBinding3((MaterialCardView) rootView, firstCard, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
