/*
 * Binds the search_list layout, a search EditText above a recycler view in a LinearLayout root.
 * inflate creates the tree and bind checks both children, reporting the first absent id. The
 * constructor exposes the EditText under three field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText searchEdit;

  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.searchEditText = searchEditText;
    // searchEditText, editText and searchEdit are one EditText, so a text watcher added through
    // any of them sees every change.
    this.editText = searchEditText;
    this.searchEdit = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attach=false so it returns this root for bind; the parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The search field is checked before the list, so if both are absent the message names
      // searchEditText.
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      return new SearchListBinding((LinearLayout) rootView, searchEditText, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
