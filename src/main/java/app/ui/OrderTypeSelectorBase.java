/*
 * Drives an order type selector and an OCO input field from a data object whose meaning subclasses
 * define through four abstract lookups. applyData builds the sorted option list and picks the
 * option matching the current entry type. It then updates the selector's visibility, enabled state
 * and label, shows the input only for OCO, and publishes the options through data. Tapping the
 * selector posts an event carrying a spinner presenter, and choosing an option posts a change
 * event. Both actions also send analytics tagged with the account's current instrument symbol.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.analytics.Events$Order$Create$OrderType$Item;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;
import kotlin.Unit;

public abstract class OrderTypeSelectorBase extends BaseView implements DataHolder {
    public final AuroraTextInputView inputView;
    public final MutableValue data = MutableValue.create();
    public final SelectorView selectorView;
    /**
     * Option last matched in applyData and returned by getStore; it is null until then.
     */
    public OrderTypeOption selected;

    public OrderTypeSelectorBase(Context context, View view, Validator validator, final AccountDataHolder accountDataHolder) {
        super(context, view, validator);
        selectorView = (SelectorView) view.findViewById(R.id.orderTypeSelector);
        inputView = (AuroraTextInputView) view.findViewById(R.id.ocoInput);
        // The presenter's callback runs handleOrderTypeChanged with the chosen item cast to
        // OrderTypeOption.
        final OptionsPresenter presenter = new SpinnerPresenter(this, item -> handleOrderTypeChanged(accountDataHolder, (OrderTypeOption) item));
        selectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View p0) {
                handleSelectorClick(presenter, accountDataHolder, p0);
            }
        });
        // The selector starts invisible (4), and only applyData makes it visible.
        selectorView.setVisibility(4);
    }

    private Unit handleOrderTypeChanged(AccountDataHolder accountDataHolder, OrderTypeOption option) {
        getEventBus().post(new ChangeOrderTypeEvent(this, option.getOrderType()));
        // The previous type comes from selected, which this handler does not change, so it still
        // holds the option from the last applyData.
        Analytics.getInstance().track(new OrderEntryTypeChangeEvent(accountDataHolder.getModel().getState().getOrder().getInstrument().getSymbol(), toOrderItem(option.getOrderType().getEntryType()), toOrderItem(selected.getValue().getOrderType().getEntryType())));
        // Returns Unit.INSTANCE to satisfy the Kotlin-typed callback.
        return Unit.INSTANCE;
    }

    private void handleSelectorClick(OptionsPresenter presenter, AccountDataHolder accountDataHolder, View view) {
        getEventBus().post(new OrderTypeSelectorEvent(presenter));
        Analytics.getInstance().track(new OrderTypeSelectorOpenedEvent(accountDataHolder.getModel().getState().getOrder().getInstrument().getSymbol()));
    }

    @Override
    public OrderTypeOption getStore() {
        return selected;
    }

    public abstract ListTO getItems(Object p0);

    public abstract OrderEntryTypeEnum getOrderEntryType(Object p0);

    public abstract boolean isSelectorEnabled(Object p0);

    public abstract boolean isSelectorVisible(Object p0);

    public final Events$Order$Create$OrderType$Item toOrderItem(OrderEntryTypeEnum orderEntryTypeEnum) {
        // Maps each listed entry type to the analytics item of the same name, for example
        // CASH_STOP to CASH_STOP; any other type gives UNDEFINED, and a null argument throws.
        return orderEntryTypeEnum.equals(OrderEntryTypeEnum.OCO) ? Events$Order$Create$OrderType$Item.OCO :
                orderEntryTypeEnum.equals(OrderEntryTypeEnum.MARKET) ? Events$Order$Create$OrderType$Item.MARKET :
                        orderEntryTypeEnum.equals(OrderEntryTypeEnum.LIMIT) ? Events$Order$Create$OrderType$Item.LIMIT :
                                orderEntryTypeEnum.equals(OrderEntryTypeEnum.STOP) ? Events$Order$Create$OrderType$Item.STOP :
                                        orderEntryTypeEnum.equals(OrderEntryTypeEnum.CASH_MARKET) ? Events$Order$Create$OrderType$Item.CASH_MARKET :
                                                orderEntryTypeEnum.equals(OrderEntryTypeEnum.CASH_LIMIT) ? Events$Order$Create$OrderType$Item.CASH_LIMIT :
                                                        orderEntryTypeEnum.equals(OrderEntryTypeEnum.CASH_STOP) ? Events$Order$Create$OrderType$Item.CASH_STOP : Events$Order$Create$OrderType$Item.UNDEFINED;
    }

    @Override
    public void applyData(Object obj) {
        // This only shows the selector; a false result leaves its current visibility as it is.
        if (isSelectorVisible(obj)) {
            selectorView.setVisibility(View.VISIBLE);
        }
        List<OrderTypeOption> options = OrderTypeOption.createOptions(getItems(obj), getResourceContext(), new OptionComparator());
        for (OrderTypeOption data : options) {
            // Options match by entry type id, and when several match, the last one wins. If none
            // matches on the first call, selected stays null and the label line below throws.
            if (data.getOrderType().getEntryType().getId() == getOrderEntryType(obj).getId()) {
                selected = data;
            }
        }
        selectorView.setEnabled(isSelectorEnabled(obj));
        selectorView.getValue().setText(selected.getLabel());
        updateInputVisibility(obj);
        // The options are published last, after selected and the views are updated.
        data.setValue(options);
    }

    @Override
    public ValueSource getData() {
        return data;
    }

    public void updateInputVisibility(Object data) {
        // Compares by identity with OCO, unlike the id comparison used when choosing the option.
        inputView.setVisibility(getOrderEntryType(data) == OrderEntryTypeEnum.OCO ? View.VISIBLE : View.GONE);
    }
}
