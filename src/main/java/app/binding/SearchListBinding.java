package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final EditText searchEditText;

  /**
   * The search field comes before the list here, unlike the field order. Callers must pass
   * searchEditText second and recyclerView2 third.
   */
  public SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView2 = recyclerView2;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
