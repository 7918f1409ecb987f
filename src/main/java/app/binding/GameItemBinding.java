/*
 * Binds one row of the item_game layout: an image, a text view and three small icon views under a
 * LinearLayout root. The two-argument inflate is the core; it inflates against a RecyclerView
 * parent, or against no parent, and checks six children, one of which is a tag layout it does not
 * keep. The ViewGroup overloads route through it and then set layout params for parents that are
 * not RecyclerViews. Attaching, when requested, happens last. Unlike the other bindings in this
 * package, the lookups live inside inflate and there is no separate bind method.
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

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView hotTagImageView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ImageView newTagImageView;

  @NonNull
  public final MaterialTextView textView;

  public GameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView favoriteImageView,
      @NonNull ImageView hotTagImageView, @NonNull SimpleDraweeView imageView,
      @NonNull ImageView newTagImageView, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.favoriteImageView = favoriteImageView;
    this.hotTagImageView = hotTagImageView;
    this.imageView = imageView;
    this.newTagImageView = newTagImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Inflating against the RecyclerView without attaching gives the row RecyclerView layout
    // params; with a null parent the row starts with none.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    int id;
    missingId: {
      ImageView favoriteImageView;
      id = R.id.favoriteImageView;
      favoriteImageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.hotTagImageView;
      ImageView hotTagImageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (hotTagImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = (SimpleDraweeView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newTagImageView;
      ImageView newTagImageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (newTagImageView == null) {
        break missingId;
      }

      // The tag layout must be present but is not kept as a field.
      id = R.id.tag_layout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The row root must be a LinearLayout; the tag layout that was found above is not passed on.
      return new GameItemBinding((LinearLayout) root, favoriteImageView, hotTagImageView,
          imageView, newTagImageView, textView);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** The row for a list parent typed as any ViewGroup (the popular games adapter). */
  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This overload never attaches the row; the adapter or RecyclerView adds it later.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adapters hand over their RecyclerView as a plain ViewGroup.
    GameItemBinding binding =
        inflate(inflater, parent instanceof RecyclerView ? (RecyclerView) parent : null);
    // For a parent that is not a RecyclerView, the row was inflated with no parent and has no
    // layout params. A second, unattached inflation of the same layout against the real parent
    // supplies them, for example LinearLayout params inside a LinearLayout; the rest of that
    // second tree is discarded.
    if (parent != null && !(parent instanceof RecyclerView)) {
      binding.getRoot().setLayoutParams(
          inflater.inflate(R.layout.item_game, parent, false).getLayoutParams());
    }
    // Attaching comes after the layout params are settled, so addView uses the ones the row now
    // carries.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
