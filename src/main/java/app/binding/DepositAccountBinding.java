/*
 * Inflates the deposit-account row and binds its account number text, bank image, bank name text
 * and copy icon. All lookups happen inside inflate through nested null checks; there is no bind
 * and no parent parameter. When every child is present the constructor gets them, and otherwise
 * the exception names the id that was tried last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.vbnine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/** 存款账户信息布局 / Deposit account info row with bank icon, name, and account number. */
public final class DepositAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView bankAccountText;

    @NonNull
    public final SimpleDraweeView bankImageView;

    @NonNull
    public final MaterialTextView bankNameText;

    @NonNull
    public final ImageView copyIcon;

    public DepositAccountBinding(
        @NonNull LinearLayout root,
        @NonNull MaterialTextView bankAccountText,
        @NonNull SimpleDraweeView bankImageView,
        @NonNull MaterialTextView bankNameText,
        @NonNull ImageView copyIcon
    ) {
        this.root = root;
        this.bankAccountText = bankAccountText;
        this.bankImageView = bankImageView;
        this.bankNameText = bankNameText;
        this.copyIcon = copyIcon;
    }

    @NonNull
    public static DepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against any container,
        // and nothing is attached here.
        View rootView = inflater.inflate(R.layout.item_zendavo_deposit_account, null, false);
        // The resource ids differ from the field names (bankAccountTextView feeds bankAccountText,
        // copyImageView feeds copyIcon). id is overwritten before each lookup so that a failed
        // check still knows which child was absent.
        int id = R.id.bankAccountTextView;
        MaterialTextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
        if (bankAccountText != null) {
            id = R.id.bankImageView;
            SimpleDraweeView bankImageView = ViewBindings.findChildViewById(rootView, id);
            if (bankImageView != null) {
                id = R.id.bankNameTextView;
                MaterialTextView bankNameText = ViewBindings.findChildViewById(rootView, id);
                if (bankNameText != null) {
                    id = R.id.copyImageView;
                    ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
                    if (copyIcon != null) {
                        return new DepositAccountBinding((LinearLayout) rootView, bankAccountText, bankImageView, bankNameText, copyIcon);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, with the bank image absent, id is
        // R.id.bankImageView and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
