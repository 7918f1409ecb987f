/*
 * Groups a LinearLayout root with four MaterialTextViews; there is no lookup here, so instances
 * come from the constructor with views the caller has already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TextQuadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    @NonNull
    public final MaterialTextView fourthText;

    /**
     * Stores the four texts in argument order, so swapping arguments silently swaps which field
     * names which view.
     */
    public TextQuadBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
            @NonNull MaterialTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
