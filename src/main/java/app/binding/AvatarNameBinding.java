package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root with one avatar image and one name label. Both references are fixed once the
 * constructor runs.
 */
public final class AvatarNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final MaterialTextView nameText;

    public AvatarNameBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatarImage,
            @NonNull MaterialTextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
