/*
 * Wraps the all-games page layout: a LinearLayout root holding a search text field, a search icon
 * and a RecyclerView. inflate builds the tree from the layout resource, attaches it to a parent
 * only on request, and hands the root to bind. bind resolves the three children in order and
 * throws with the first missing one's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.vbnine.R;

/**
 * Binding for the all-games page: the search field, its search icon and the game list.
 */
public final class FragmentAllGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchGameEditText;

  @NonNull
  public final ImageView gameSearchImageView;

  /**
   * Only the RecyclerView itself is held; nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAllGameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText searchGameEditText, @NonNull ImageView gameSearchImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchGameEditText = searchGameEditText;
    this.gameSearchImageView = gameSearchImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only, because attachToRoot is false. The optional addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGameBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchGameEditText;
      AppCompatEditText searchGameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchGameEditText == null) {
        break missingId;
      }

      // Reached only after the search field was found. A missing icon breaks with id set to
      // R.id.gameSearchImageView.
      id = R.id.gameSearchImageView;
      ImageView gameSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameSearchImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new FragmentAllGameBinding((LinearLayout) rootView, searchGameEditText, gameSearchImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
