/*
 * Holds the views of a profile card: two icons, a header, text fields for name, email, date,
 * address, status and price, an avatar image, a badge card and several layouts. There is no bind
 * or inflate method, so the caller must find all fifteen views, root included, and pass them in
 * the constructor's parameter order. Each parameter is stored unchanged in the field of the same
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView emailText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final MaterialTextView priceText;

    /**
     * A Fresco SimpleDraweeView, which loads its image through that library, unlike the plain
     * ImageView icons.
     */
    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final MaterialCardView badgeCard;

    @NonNull
    public final LinearLayout footerLayout;

    public ProfileCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull LinearLayout headerLayout,
            @NonNull MaterialTextView nameText,
            @NonNull MaterialTextView emailText,
            @NonNull MaterialTextView dateText,
            @NonNull MaterialTextView addressText,
            @NonNull MaterialTextView statusText,
            @NonNull ImageView arrowIcon,
            @NonNull LinearLayout detailLayout,
            @NonNull MaterialTextView priceText,
            @NonNull SimpleDraweeView avatarImage,
            @NonNull LinearLayout actionLayout,
            @NonNull MaterialCardView badgeCard,
            @NonNull LinearLayout footerLayout
    ) {
        // The order of constructor arguments matters: many parameters share the MaterialTextView
        // or LinearLayout type, so swapping two still compiles but binds the wrong views.
        this.rootView = rootView;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.detailLayout = detailLayout;
        this.priceText = priceText;
        this.avatarImage = avatarImage;
        this.actionLayout = actionLayout;
        this.badgeCard = badgeCard;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
