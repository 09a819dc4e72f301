/*
 * Binds an inflated card layout to typed fields by looking up its four required children by id,
 * wrapping the account and metrics children in their own bindings, and throwing when any child is
 * absent.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountCardBinding implements ViewBinding {

    public final AccountRowBinding account;

    public final Button actionButton;

    public final LinearLayoutTripleBinding accountMetrics;

    public final ProgressBar progressBar;

    public final LinearLayout rootView;

    public AccountCardBinding(LinearLayout rootView, AccountRowBinding account, Button actionButton, ProgressBar progressBar, LinearLayoutTripleBinding accountMetrics) {
        this.rootView = rootView;
        this.account = account;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.accountMetrics = accountMetrics;
    }

    /**
     * Looks children up in a fixed order: account, action button, progress bar, metrics. The
     * account row is bound before the others are checked. The root must be a LinearLayout, or the
     * cast throws.
     */
    public static AccountCardBinding bind(View view) {
        int id = R.id.account;
        View accountView = ViewBindings.findChildViewById(view, id);
        if (accountView != null) {
            AccountRowBinding accountBinding = AccountRowBinding.bind(accountView);
            int nextId = R.id.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(view, nextId);
            if (button != null) {
                nextId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, nextId);
                if (progressBar != null) {
                    nextId = R.id.accountMetrics;
                    View metricsView = ViewBindings.findChildViewById(view, nextId);
                    if (metricsView != null) {
                        return new AccountCardBinding((LinearLayout) view, accountBinding, button, progressBar, LinearLayoutTripleBinding.bind(metricsView));
                    }
                }
            }
            // id ends up holding the last id tried, so the message names the first missing child.
            // For example, a missing progress bar leaves nextId at R.id.progressBar, and that name
            // is reported.
            id = nextId;
        }
        // Reached only when a lookup returned null. A missing account view skips the reassignment
        // above and reports R.id.account.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
