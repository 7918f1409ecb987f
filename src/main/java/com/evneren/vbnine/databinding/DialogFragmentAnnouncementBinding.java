/*
 * Gives typed access to the announcement dialog's layout. inflate creates the
 * dialog_fragment_announcement view and passes it to bind, which looks up the tab RecyclerView and
 * the ViewPager2 by id and builds the binding, failing at once if either is absent. getRoot
 * returns the LinearLayout that bind received.
 */
package com.evneren.vbnine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.evneren.vbnine.R;

/**
 * Binding for the announcement dialog: the tab list above the announcement pages.
 */
public final class DialogFragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView announcementTabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same pager; the announcement callbacks read it under this name. */
  @NonNull
  public final ViewPager2 viewPager2;

  public DialogFragmentAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView announcementTabRecyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.announcementTabRecyclerView = announcementTabRecyclerView;
    this.viewPager = viewPager;
    // Both pager fields hold the same ViewPager2 instance.
    this.viewPager2 = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation; attaching, when asked, is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_announcement, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still naming that view; when
    // both lookups succeed the method returns inside the block.
    missingId: {
      id = R.id.announcementTabRecyclerView;
      RecyclerView announcementTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (announcementTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogFragmentAnnouncementBinding((LinearLayout) rootView, announcementTabRecyclerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
