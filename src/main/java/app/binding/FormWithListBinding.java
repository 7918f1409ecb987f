/*
 * Holds the views of a form under a LinearLayout root: two input fields, four text views, a
 * RecyclerView, a summary card and a submit button. There is no inflate or bind, so instances come
 * only from the constructor. The constructor copies each argument into the field of the same name
 * without checks, and getRoot returns the root for placing in a parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.vbnine.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Form fields with a list, a card and a submit button. */
public final class FormWithListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomSpinnerEditText amountSpinner;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final CustomSpinnerEditText currencySpinner;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialCardView summaryCard;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * The two CustomSpinnerEditText arguments are second (amountSpinner) and seventh
     * (currencySpinner), with four MaterialTextView arguments between them. Positional callers
     * must match this order, because a swap within one type compiles.
     */
    public FormWithListBinding(
        @NonNull LinearLayout root,
        @NonNull CustomSpinnerEditText amountSpinner,
        @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText,
        @NonNull MaterialTextView noteText,
        @NonNull MaterialTextView totalText,
        @NonNull CustomSpinnerEditText currencySpinner,
        @NonNull RecyclerView itemList,
        @NonNull MaterialCardView summaryCard,
        @NonNull MaterialButton submitButton
    ) {
        this.root = root;
        this.amountSpinner = amountSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.currencySpinner = currencySpinner;
        this.itemList = itemList;
        this.summaryCard = summaryCard;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
