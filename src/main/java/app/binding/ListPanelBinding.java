/*
 * Binds a panel with left, center and right layouts, a title and subtitle, an image, a list and
 * two more texts. bind finds nine children by id in a fixed order and stops at the first absent
 * one with a NullPointerException that names it; otherwise it builds the binding with the root
 * cast to LinearLayout. The constructor adds three more fields that reuse views it already
 * received, so the binding has twelve child fields over nine distinct children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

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
     * Same object as imageView; no separate child is looked up for it.
     */
    @NonNull
    public final SimpleDraweeView imageView1;

    /**
     * Same object as leftLayout.
     */
    @NonNull
    public final LinearLayout primaryLayout;

    /**
     * Same object as rightLayout.
     */
    @NonNull
    public final LinearLayout alternateLayout;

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
        // These three assignments create the aliases, so the layout needs no extra ids for them.
        // Any change made through an alias shows on the original field's view.
        this.imageView1 = imageView;
        this.primaryLayout = leftLayout;
        this.alternateLayout = rightLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first one missing is reported by its resource name.
        int id;
        // Each id assignment comes before its lookup, so a break leaves id on the missing child.
        // For example, a layout with every child except recyclerView passes the first six checks
        // and reports recyclerView.
        missingId: {
            id = R.id.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.firstText;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for another root type, and only
            // after all nine children were found.
            return new ListPanelBinding((LinearLayout) rootView, leftLayout, centerLayout, titleText, subtitleText, rightLayout, imageView, recyclerView, firstText, secondText);
        }
        // The integer id is converted to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
