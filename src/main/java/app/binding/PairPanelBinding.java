package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Root layout with one inner content layout. */
public final class PairPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Both arguments are LinearLayouts and the first becomes the getRoot view. Swapping them
     * compiles but changes what callers attach.
     */
    public PairPanelBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
