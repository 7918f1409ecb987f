/*
 * Binds the icon_list2 layout, whose LinearLayout root holds two recycler views and an image view.
 * bind requires all three to exist and reports the first absent id. The constructor accepts the
 * two recycler views but keeps only the image view, which it exposes as both imageView2 and
 * deleteImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class IconListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView deleteImageView;

  public IconListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    // deleteImageView is the same ImageView as imageView2, so a click listener on one is a
    // listener on the other.
    this.deleteImageView = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the inflated root for bind; when asked, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.icon_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconListBinding2 bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Both recycler views must be found for bind to succeed, even though the binding exposes
      // neither of them.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      return new IconListBinding2((LinearLayout) rootView, recyclerView1, imageView2, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
