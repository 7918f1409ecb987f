/*
 * Built only through its constructor, with no inflate or bind. getRoot returns the LinearLayout
 * that was passed in, and the tab and pager arguments get no fields, so callers that need them
 * keep their own references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Layout with a TabLayout and a ViewPager2; only the root is kept. */
public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public TabPagerBinding2(@NonNull LinearLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;

    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
