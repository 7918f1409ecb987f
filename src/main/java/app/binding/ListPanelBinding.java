package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for a panel with left, center and right sections, an image, a list and two texts. All ten
 * views are final and non-null.
 */
public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * Four MaterialTextView and four LinearLayout arguments share types. The compiler cannot catch
     * a swapped pair, so keep call sites in this order.
     */
    public ListPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout centerLayout,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull LinearLayout rightLayout,
            @NonNull SimpleDraweeView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText
    ) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Hosts attach this root, not leftLayout.
        return rootView;
    }

}
