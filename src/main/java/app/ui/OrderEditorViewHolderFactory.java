/*
 * Supplies the order editor's row handlers and layout ids. The default, compact and expanded
 * layouts share one id, and the tablet layout has its own. create, createCompact and
 * createFallback all build a MetricsCardsViewHolder, while createAlternate builds an
 * AlternateOrderViewHolder. MetricsCardsViewHolder builds the editor's child rows over the root
 * view and adds extra rows only for cash accounts.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOrderMetricsCardViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public class OrderEditorViewHolderFactory extends BaseViewHolderFactory {

    @Override
    public AccountRowHandler create(Context context, View root, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, HintBarController hintBar) {
        return new MetricsCardsViewHolder(context, root, validator, dataHolder, accountModelDataHolder, hintBar);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.orderEditorLayout;
    }

    @Override
    public int getCompactLayoutId() {
        // Goes through the overridable getDefaultLayoutId, so a subclass that changes that method
        // also changes the compact and expanded ids.
        return this.getDefaultLayoutId();
    }

    @Override
    public AccountRowHandler createCompact(Context context, View root, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, HintBarController hintBar) {
        // Delegates to create, so a subclass that overrides create also changes the compact and
        // fallback holders.
        return create(context, root, validator, dataHolder, accountModelDataHolder, hintBar);
    }

    @Override
    public int getExpandedLayoutId() {
        return this.getDefaultLayoutId();
    }

    @Override
    public AccountRowHandler createFallback(Context context, View root, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, HintBarController hintBar) {
        return create(context, root, validator, dataHolder, accountModelDataHolder, hintBar);
    }

    @Override
    public int getTabletLayoutId() {
        return R.layout.orderEditorTabletLayout;
    }

    @Override
    public AccountRowHandler createAlternate(Context context, View root, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, HintBarController hintBar) {
        return new AlternateOrderViewHolder(context, root, validator, dataHolder, accountModelDataHolder, hintBar);
    }

    // Inner components ===============================================

    public static class MetricsCardsViewHolder extends CompositeComponent {

        public MetricsCardsViewHolder(Context context, View rootView, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder accountModelDataHolder, HintBarController hintBarController) {
            // The four fixed children get this composite, not the validator; the validator goes
            // only to the parent and to the two cash-only children.
            super(context, rootView, validator, dataHolder);
            // The metrics card gets the view under R.id.metricsCardView cast to
            // ComposeView, so that id must name a ComposeView or the cast throws
            // ClassCastException.
            setChildren(
                    new BalanceRowHandler(context, rootView, this, dataHolder, hintBarController),
                    new OrderPriceInputHolder(context, rootView, this, dataHolder, hintBarController),
                    new OrderRowHandler(context, rootView, this, dataHolder, hintBarController),
                    new ModifyOrderMetricsCardViewHolder(context, (ComposeView) rootView.findViewById(R.id.metricsCardView),
                            this, dataHolder, accountModelDataHolder)
            );
            // Only the CASH type adds the pips view and the account currency holder after the
            // fixed children; any other value takes the default branch and adds nothing.
            switch (accountModelDataHolder.getSelectedAccountCashType()) {
                case CASH:
                    addChild(new PipsOrderView(context, rootView, validator, dataHolder, accountModelDataHolder));
                    addChild(new AccountCurrencyHolder(context, rootView, validator, dataHolder, accountModelDataHolder));
                    break;
                default:
                    break;
            }
        }
    }
}
