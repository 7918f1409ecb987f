package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SingleLayoutBinding itemLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageView iconImage;

    /**
     * itemLayout is a nested binding, not a view. titleText and subtitleText share a type, so
     * swapping them compiles. swipeLayout is stored as given, with no listeners set here.
     */
    public SwipeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull SingleLayoutBinding itemLayout, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull SwipeLayout swipeLayout,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.swipeLayout = swipeLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
