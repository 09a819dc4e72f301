/*
 * Wraps an already inflated account-row view for view binding: bind looks nothing up and keeps the
 * given view, which getRoot then returns unchanged.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the account row inside the account card (AccountCardBinding's account view). */
public final class AccountRowBinding implements ViewBinding {
    public final View root;

    public AccountRowBinding(View root) {
        this.root = root;
    }

    public static AccountRowBinding bind(View view) {
        return new AccountRowBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
