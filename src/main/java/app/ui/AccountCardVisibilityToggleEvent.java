/*
 * Builds a named event that records whether the account card metrics were shown or hidden, under
 * the key "visible".
 */
package app.ui;

import kotlin.TuplesKt;

public final class AccountCardVisibilityToggleEvent extends NamedParamsEvent {

    public AccountCardVisibilityToggleEvent(boolean show) {
        super("account_card_metrics_visibility_toggle", TuplesKt.to("visible", show));
    }
}
