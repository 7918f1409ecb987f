/*
 * Binds the two_list layout, a status layout, two recycler views and a button under a LinearLayout
 * root. inflate creates the tree and bind checks the four children in order, reporting the first
 * absent id. The constructor also gives the button and both lists a second name, so saveButton is
 * downloadButton and firstList and secondList are the two recycler views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.vbnine.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public TwoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statusLayout,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull MaterialButton downloadButton) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.statusLayout = statusLayout;
    // saveButton and downloadButton are the same button, so one click listener serves both names.
    // firstList is recyclerView2 and secondList is recyclerView3, so an adapter set on either name
    // is set on that same list.
    this.saveButton = downloadButton;
    this.firstList = recyclerView2;
    this.secondList = recyclerView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the returned view the layout root that bind expects; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.two_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run statusLayout, recyclerView2, recyclerView3, downloadButton. For example, a
      // layout lacking both lists reports only recyclerView2.
      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoListBinding((LinearLayout) rootView, statusLayout, recyclerView2, recyclerView3, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
