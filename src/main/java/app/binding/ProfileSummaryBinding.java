package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView badgeText;
    @NonNull
    public final ImageView badgeImage;

    /**
     * Text views and ImageViews arrive in interleaved order. SimpleDraweeView extends ImageView,
     * so an avatar could also be passed in an ImageView slot without a compile error.
     */
    public ProfileSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull ImageView iconImage, @NonNull SimpleDraweeView avatarImage,
            @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView badgeText,
            @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
