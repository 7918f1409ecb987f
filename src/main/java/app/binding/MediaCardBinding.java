/*
 * Holds the views of a card row under a LinearLayout root: an image, two text views, an inner
 * layout and a card. It is built only through the constructor, which stores each argument under a
 * field name different from its parameter name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** 图片文字卡片 / Card with an image and text views; only the root is kept. */
public final class MediaCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    // The wallet row's views, as the transfer dialog's wallet list binds them.
    @NonNull
    public final SimpleDraweeView providerIconImageView;
    @NonNull
    public final MaterialTextView providerNameTextView;
    @NonNull
    public final MaterialTextView providerWalletBalanceTextView;
    @NonNull
    public final LinearLayout walletBalanceLinearLayout;
    @NonNull
    public final MaterialCardView walletCardView;

    /**
     * Parameters map to fields as follows: imageView to providerIconImageView, titleText to
     * providerNameTextView, subtitleText to providerWalletBalanceTextView, contentLayout to
     * walletBalanceLinearLayout, and cardView to walletCardView.
     */
    public MediaCardBinding(
        @NonNull LinearLayout root,
        @NonNull SimpleDraweeView imageView,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText,
        @NonNull LinearLayout contentLayout,
        @NonNull MaterialCardView cardView
    ) {
        this.root = root;
        this.providerIconImageView = imageView;
        this.providerNameTextView = titleText;
        this.providerWalletBalanceTextView = subtitleText;
        this.walletBalanceLinearLayout = contentLayout;
        this.walletCardView = cardView;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
