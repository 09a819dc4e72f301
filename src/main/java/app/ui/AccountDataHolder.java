/*
 * Keeps the older order editor's working order and carries it to the server. Setters and dispatch
 * fill in the model, action, entry type and field values. submit checks the fields and builds a
 * request, send hands it to the client, and answered records the reply. Every change goes to both
 * listener lists through changed(), while failures go to their error callbacks instead. The reply
 * is moved to the main thread before any state changes, and a new model resets done so the holder
 * can serve the next order.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.DataHolder;

/**
 * The older order editor's data: the order being edited (its model, the action the editor is opened for, the entry
 * type, the fields' values) and the latest check. It is the editor screen's state store: its listeners hear each
 * change, and {@link #submit()} sends the order to the server through the older client.
 */
public class AccountDataHolder extends DataHolder implements StateStore {
    /**
     * Replies are posted through this handler, so answered and the listeners it calls run on the
     * main thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let a listener unsubscribe from inside a callback without disturbing the
     * loops in changed() and answered().
     */
    private final List<app.ui.StateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<StateStore.StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private OrderEditorModel model;
    private OrderEditorActionEnum action;
    private ValidationResult validation;
    private EditorParams editorParams;
    private OrderEntryTypeTO entryType;
    /**
     * sending is true from dispatch until the reply is handled. done becomes true only on a reply
     * without an error, and setModel clears it.
     */
    private boolean sending;
    private boolean done;

    public AccountDataHolder(DXMarketApplication application) {
        super(application);
    }

    public OrderEditorModel getModel() {
        return model;
    }

    public void setModel(OrderEditorModel model) {
        this.model = model;
        // A new model starts a new order, so an earlier success must not carry over.
        this.done = false;
    }

    public OrderEditorActionEnum getAction() {
        return action;
    }

    public void setAction(OrderEditorActionEnum action) {
        this.action = action;
    }

    public ValidationResult getValidation() {
        return validation;
    }

    public void setValidation(ValidationResult validation) {
        this.validation = validation;
        // The model gets the check only when both exist; clearing the check leaves the model's
        // last details in place.
        if (model != null && validation != null) {
            model.setValidationDetails(validation);
        }
    }

    public EditorParams getEditorParams() {
        // Created on first read, so this getter never returns null.
        if (editorParams == null) {
            editorParams = new EditorParams();
        }
        return editorParams;
    }

    public void setEditorParams(EditorParams editorParams) {
        this.editorParams = editorParams;
    }

    public OrderEntryTypeTO getEntryType() {
        return entryType;
    }

    public void setEntryType(OrderEntryTypeTO entryType) {
        this.entryType = entryType;
    }

    /** The kind of order the editor makes; a market order unless an entry type is set. */
    public OrderEntryTypeEnum getOrderType() {
        // A missing entry type and an entry type with no type both mean MARKET, which submit and
        // request treat as an order without a price.
        return entryType == null || entryType.getType() == null ? OrderEntryTypeEnum.MARKET : entryType.getType();
    }

    /** Whether the order is on its way to the server. */
    public boolean isSending() {
        return sending;
    }

    /** Whether the server has taken the order. */
    public boolean isDone() {
        return done;
    }

    @Override
    public Object getState() {
        return this;
    }

    @Override
    public void subscribe(app.ui.StateListener listener) {
        listeners.add(listener);
        // A new listener of this kind hears the current state at once. Listeners added through the
        // other subscribe hear only later changes.
        listener.onStateUpdated(this);
    }

    @Override
    public void subscribeWithKey(Object key, app.ui.StateListener listener) {
        // The key is not used, so this is the same as subscribe.
        subscribe(listener);
    }

    @Override
    public void unsubscribe(app.ui.StateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void subscribe(StateStore.StateListener listener) {
        stateListeners.add(listener);
    }

    /** Takes the fields' new values. */
    @Override
    public void dispatch(Object action) {
        // Anything other than EditorParams is ignored.
        if (action instanceof EditorParams) {
            editorParams = (EditorParams) action;
            // Changed fields take back the last check's message.
            if (validation != null && validation.getMessage() != null) setValidation(new ValidationResult(validation.getQuote(), null));
            // Listeners hear every field change, even when the check is left as it was.
            changed();
        }
    }

    /** Sends a request to the server. */
    @Override
    public void sendAction(Object action) {
        // Only an OrderEditorRequest is acted on, and it is sent as given, without the field
        // checks that submit makes.
        if (action instanceof OrderEditorRequest) {
            send((OrderEditorRequest) action);
        }
    }

    @Override
    public void dispose() {
        // After dispose no listener is called, including for the reply to a request that is still
        // out.
        listeners.clear();
        stateListeners.clear();
    }

    /**
     * Checks the fields and sends the order; a quantity or price that isn't a number above zero is refused with its
     * message (the check is kept in {@link #getValidation()}) and nothing is sent.
     */
    public void submit(String quantityMessage, String priceMessage) {
        // Nothing happens without a model, or while an earlier request has had no reply.
        if (model == null || sending) {
            return;
        }
        EditorParams params = getEditorParams();
        boolean modifiesPosition = action == OrderEditorActionEnum.MODIFY_POSITION;
        BigDecimal quantity = positive(params.getQuantity());
        BigDecimal price = positive(params.getPrice());
        boolean priced = getOrderType() != OrderEntryTypeEnum.MARKET;
        // An OCO order is a limit at the price and a stop at the stop field's price.
        boolean oco = getOrderType() == OrderEntryTypeEnum.OCO;
        // Position changes skip both checks. Otherwise the quantity is checked first, then the
        // price for any non-market order, and for OCO also the stop field. For example, a LIMIT
        // order with quantity "10" and price "0" gets priceMessage, and a MARKET order with
        // quantity "abc" gets quantityMessage.
        String message = !modifiesPosition && quantity == null ? quantityMessage
                : !modifiesPosition && priced && (price == null || oco && positive(params.getStopLoss()) == null) ? priceMessage : null;
        // The new check replaces the last one but keeps its quote; a null message clears any
        // earlier one.
        setValidation(new ValidationResult(validation == null ? null : validation.getQuote(), message));
        if (message != null) {
            // A refusal is only shown to the listeners; no request is built.
            changed();
            return;
        }
        sendAction(request(params, quantity, price));
    }

    private OrderEditorRequest request(EditorParams params, BigDecimal quantity, BigDecimal price) {
        OrderEditorModel model = this.model;
        // MODIFY_ORDER sends the edited OrderTO itself. Only a STOP order gets a stop price, and
        // that stop price equals the price; every other type's stop price is NaN.
        if (action == OrderEditorActionEnum.MODIFY_ORDER) {
            OrderTO order = new OrderTO();
            order.setOrderId(params.getOrderId());
            order.setQuantity(signed(quantity, params.isSell()));
            order.setPrice(Decimal.fromBigDecimal(price));
            order.setStopPrice(getOrderType() == OrderEntryTypeEnum.STOP ? Decimal.fromBigDecimal(price) : Decimal.NaN);
            order.setExpirationEnum(params.getExpiration());
            return new OrderEditorRequest(OrderEntryTypeEnum.MODIFY, model.getContext().getAccountKey(), null, null, order, null);
        }
        // Both attachments are always set. A stop loss or take profit that isn't a positive number
        // is disabled and priced NaN. Expiration is GTC, the quantity is NaN, and the position
        // code names the position to change.
        if (action == OrderEditorActionEnum.MODIFY_POSITION) {
            ProtectedOrderTemplateTO template = new ProtectedOrderTemplateTO();
            BigDecimal stopLoss = positive(params.getStopLoss());
            BigDecimal takeProfit = positive(params.getTakeProfit());
            template.setStopEnabled(stopLoss != null);
            template.setLimitEnabled(takeProfit != null);
            StopAttachOrderTemplateTO stop = new StopAttachOrderTemplateTO();
            stop.setPrice(stopLoss == null ? Decimal.NaN : Decimal.fromBigDecimal(stopLoss));
            template.setStopAttach(stop);
            LimitAttachOrderTemplateTO limit = new LimitAttachOrderTemplateTO();
            limit.setPrice(takeProfit == null ? Decimal.NaN : Decimal.fromBigDecimal(takeProfit));
            template.setLimitAttach(limit);
            template.setSymbol(model.getInstrument().getSymbol());
            OrderEditorParametersTO parameters = new OrderEditorParametersTO(model.getContext().getAccountKey(),
                    OrderExpirationEnum.GTC, Decimal.NaN, model.getInstrument().getSymbol(), template);
            return new OrderEditorRequest(OrderEntryTypeEnum.MODIFY, model.getContext().getAccountKey(),
                    params.getPositionCode(), model.getInstrument(), null, parameters);
        }
        // Sell orders carry a negative size, so selling 5 becomes -5.
        long size = signed(quantity, params.isSell());
        OrderTemplateTO template;
        // MARKET orders carry only a size; every other type also carries the price.
        if (getOrderType() == OrderEntryTypeEnum.MARKET) {
            SizedOrderTemplateTO sized = new SizedOrderTemplateTO();
            sized.setQuantity(size);
            template = sized;
        } else {
            PricedOrderTemplateTO priced = new PricedOrderTemplateTO();
            priced.setQuantity(size);
            priced.setPrice(Decimal.fromBigDecimal(price));
            template = priced;
            // OCO wraps the priced order with an enabled stop at the stop field's price. submit
            // has already checked that this price is positive.
            if (getOrderType() == OrderEntryTypeEnum.OCO) {
                ProtectedOrderTemplateTO oco = new ProtectedOrderTemplateTO();
                oco.setOrder(priced);
                StopAttachOrderTemplateTO stop = new StopAttachOrderTemplateTO();
                stop.setPrice(Decimal.fromBigDecimal(positive(params.getStopLoss())));
                oco.setStopAttach(stop);
                oco.setStopEnabled(true);
                template = oco;
            }
        }
        // The symbol and account are set on whichever template was chosen, the OCO wrapper
        // included.
        template.setSymbol(model.getInstrument().getSymbol());
        template.setAccountKey(model.getContext().getAccountKey());
        OrderEditorParametersTO parameters = new OrderEditorParametersTO(model.getContext().getAccountKey(),
                params.getExpiration(), size, model.getInstrument().getSymbol(), template);
        return new OrderEditorRequest(getOrderType(), model.getContext().getAccountKey(), null, model.getInstrument(), null, parameters);
    }

    private void send(OrderEditorRequest request) {
        PlaybackController client = getApp().getPlaybackController();
        // Without a client the request is dropped: sending stays false and no listener is told.
        if (client == null) {
            return;
        }
        // Setting sending and telling listeners before dispatch lets them show progress, and it
        // makes submit refuse a second send.
        sending = true;
        changed();
        client.createOutput(OrderEditorRequestProvider.INSTANCE).dispatch(request, new ActionCallback() {
            @Override
            public void onResultWithMeta(Object result, Object meta) {
                // The reply counts as success when the meta is not an OrderEditorResponse, or when
                // its error is null or NO_ERROR.
                ErrorTO error = meta instanceof OrderEditorResponse ? ((OrderEditorResponse) meta).getError() : null;
                mainThread.post(() -> answered(error == null || ErrorTO.NO_ERROR.equals(error) ? null : error));
            }

            @Override
            public void onResult(Object result) {
                // A reply without meta counts as a failure with the error_no_answer code.
                mainThread.post(() -> answered(new ErrorTO("error_no_answer", null)));
            }
        });
    }

    private void answered(ErrorTO error) {
        // Cleared first on either outcome, so a new submit can run.
        sending = false;
        if (error == null) {
            done = true;
            changed();
            return;
        }
        // A failure does not call changed(). Its message is stored in the check, and listeners
        // then learn of it through onError and onActionError.
        setValidation(new ValidationResult(validation == null ? null : validation.getQuote(), error.getMessage()));
        for (app.ui.StateListener listener : listeners) {
            listener.onError(this, error);
        }
        for (StateStore.StateListener listener : stateListeners) {
            listener.onActionError(error);
        }
    }

    private void changed() {
        for (app.ui.StateListener listener : listeners) {
            listener.onStateUpdated(this);
        }
        for (StateStore.StateListener listener : stateListeners) {
            listener.onStateChanged(this);
        }
    }

    private static long signed(BigDecimal quantity, boolean sell) {
        // The sign is applied before conversion, so selling 2.5 becomes -2.5 before
        // Decimal.fromBigDecimal turns it into a long.
        return Decimal.fromBigDecimal(sell ? quantity.negate() : quantity);
    }

    /** The number typed, when it is above zero; else null. */
    private static BigDecimal positive(String text) {
        try {
            // Spaces are trimmed first, so " 1.50 " gives 1.50. "0", "-2", "abc" and null all give
            // null, because a null text's NullPointerException is caught along with bad numbers.
            BigDecimal value = new BigDecimal(text.trim());
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
