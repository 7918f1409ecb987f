/*
 * Binds a row LinearLayout with an info panel and a thumbnail image, and exposes each under two
 * field names. filterLayout is the same view as infoPanel, and providerImageView is the same view
 * as thumbnail. The one-argument inflate delegates to the three-argument one, which inflates the
 * row layout, optionally attaches it, then hands it to bind to look up the two children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout infoPanel;

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final SimpleDraweeView providerImageView;

    public ThumbnailRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout infoPanel, @NonNull SimpleDraweeView thumbnail) {
        this.root = root;
        this.infoPanel = infoPanel;
        this.thumbnail = thumbnail;
        // These are aliases rather than separate views: any change through filterLayout or
        // providerImageView changes infoPanel or thumbnail.
        this.filterLayout = infoPanel;
        this.providerImageView = thumbnail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout parameters generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.thumbnail_row, parent, false);
    // parent must be non-null on this path, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // The two lookups run in order, so a missing infoPanel is reported even when thumbnail is also
    // absent.
    missingId: {
      id = R.id.infoPanel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ThumbnailRowBinding((LinearLayout) rootView, infoPanel, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
