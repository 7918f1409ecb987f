/*
 * Binds a LinearLayout root holding two MaterialCardViews, three MaterialTextViews and a header
 * whose views are wrapped by ConstraintImageBinding. inflate() builds card_info and hands its root
 * to bind(), which looks up each child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. There is no single-argument inflate, so callers always choose a
 * parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneren.vbnine.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    /**
     * Holds the result of ConstraintImageBinding.bind on the child with id headerLayout, not the
     * raw view.
     */
    @NonNull
    public final ConstraintImageBinding headerLayout;
    @NonNull
    public final MaterialTextView thirdText;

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

    @NonNull
    public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root; attaching is done
        // separately below so bind() never receives the parent.
        View root = inflater.inflate(R.layout.card_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstCard;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.firstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondCard;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.secondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // Looked up as a plain View and then handed to ConstraintImageBinding.bind, so
            // whatever that call does runs before thirdText is looked up.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            ConstraintImageBinding binding_headerLayout = ConstraintImageBinding.bind(headerLayout);

            id = R.id.thirdText;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Argument order matches the constructor, with the nested binding in place of the raw
            // header view; the cast needs a LinearLayout root.
            return new CardInfoBinding((LinearLayout) rootView, firstCard, firstText, secondCard, secondText, binding_headerLayout, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
