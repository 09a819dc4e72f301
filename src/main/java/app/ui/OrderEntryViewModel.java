/*
 * Order entry state for a cash order with five linked decimal fields: limit, price, quantity,
 * amount and total. The constructor sizes each field from instrument and cash precisions and
 * registers amount and total over the fields they derive from. applyValidationParams later binds
 * each field to its validation descriptor and stores two quantities. Editing quantity text clears
 * price and limit; editing price text clears quantity and limit. Both edits rewire the fields and
 * notify the editor. The side flag drives isBuySide and the enabled state of all five fields.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.common.api.Decimal;

public abstract class OrderEntryViewModel extends BaseOrderEntry {
    public EditableField amountField;
    public EditableField totalField;
    public EditableField quantityField;
    /**
     * Its set state is what isBuySide reports; the constructor starts it as true.
     */
    public Flag validityController;
    /**
     * Filled by applyValidationParams; getSideAmount returns primaryQuantity on the buy side and
     * secondaryQuantity otherwise.
     */
    public long primaryQuantity;
    public long secondaryQuantity;
    public EditableField priceField;
    public EditableField limitField;

    @Override
    public boolean canSubmit() {
        return isValid();
    }

    @Override
    public SizedOrderValidationParamsTO createSizedParams(OrderValidationParamsTO orderValidationParamsTO) {
        return null;
    }

    @Override
    public void applyValidationParams(OrderValidationParamsTO orderValidationParamsTO) {
        // Requires cash-order validation params; any other subtype throws ClassCastException. Each
        // descriptor is bound with the current side, so it should run after the side is chosen.
        AbstractCashOrderValidationParamsTO abstractCashOrderValidationParamsTO = (AbstractCashOrderValidationParamsTO) orderValidationParamsTO;
        this.limitField.bindDescriptor(abstractCashOrderValidationParamsTO.U(), isBuySide(), true);
        this.priceField.bindDescriptor(abstractCashOrderValidationParamsTO.W(), isBuySide(), false);
        this.quantityField.bindDescriptor(abstractCashOrderValidationParamsTO.V(), isBuySide(), false);
        this.amountField.bindDescriptor(abstractCashOrderValidationParamsTO.T(), isBuySide(), true);
        this.totalField.bindDescriptor(abstractCashOrderValidationParamsTO.X(), isBuySide(), true);
        this.primaryQuantity = abstractCashOrderValidationParamsTO.P();
        this.secondaryQuantity = abstractCashOrderValidationParamsTO.R();
    }

    public OrderEntryViewModel(final OrderEditor editor, OrderEntryTypeTO orderEntryTypeTO) {
        super(editor, orderEntryTypeTO);
        int defaultPrecision = getEditor().getFormatSettings().getDefaultPrecision();
        // Both values are capped; for example, min 4, max 2 and cash precision 6 give minDecimals
        // 2 and minCashDecimals 4.
        int minDecimals = Math.min(getMinDecimals(), getMaxDecimals());
        int minCashDecimals = Math.min(getMinDecimals(), getCashPrecision());
        this.amountField = new DecimalField(getFormatter(), defaultPrecision, getValidator(), new AmountChangeListener(editor, this), getAmountDecimals());
        // Price and quantity take the same two steps and decimal counts in swapped order: price
        // leads with the cash values, quantity with the instrument ones.
        this.priceField = new DecimalField(getFormatter(), defaultPrecision, getValidator(), new PriceChangeListener(editor, this), stepForPrecision(minCashDecimals), stepForPrecision(minDecimals), minCashDecimals, minDecimals);
        this.quantityField = new DecimalField(getFormatter(), defaultPrecision, getValidator(), new ForwardingListener(editor, this), stepForPrecision(minDecimals), stepForPrecision(minCashDecimals), minDecimals, minCashDecimals);
        this.totalField = new DecimalField(getFormatter(), defaultPrecision, getValidator(), new TotalChangeListener(editor, this), getAmountDecimals());
        // Limit uses only the cash precision, with its step taken from the editor's format
        // settings.
        this.limitField = new DecimalField(getFormatter(), defaultPrecision, getValidator(), new LimitChangeListener(editor, this), getEditor().getFormatSettings().getStep(getCashPrecision()), getCashPrecision());
        this.validityController = new ToggleableFlag(editor, this, true);
        // Initial links: amount derives from price and quantity, and total from price, amount and
        // quantity; the recalc methods later register total over price and quantity only.
        this.amountField.addChildren(this.priceField, this.quantityField);
        this.totalField.addChildren(this.priceField, this.amountField, this.quantityField);
    }

    @Override
    public boolean isBuySide() {
        return this.validityController.isSet();
    }

    public final void recalcPriceDependencies() {
        // Called before a quantity edit: clears price and limit, then registers price, amount and
        // total over the fields they now derive from.
        this.priceField.getValue().clear();
        this.limitField.getValue().clear();
        this.priceField.addChildren(this.quantityField, this.limitField);
        this.amountField.addChildren(this.priceField, this.quantityField);
        this.totalField.addChildren(this.priceField, this.quantityField);
    }

    public final void recalcQuantityDependencies() {
        // Called before a price edit: clears quantity and limit, then registers quantity, amount
        // and total over the fields they now derive from.
        this.quantityField.getValue().clear();
        this.limitField.getValue().clear();
        this.quantityField.addChildren(this.priceField, this.limitField);
        this.amountField.addChildren(this.priceField, this.quantityField);
        this.totalField.addChildren(this.priceField, this.quantityField);
    }

    public void setBuySide(boolean z) {
        // No-op when the side is unchanged.
        if (z != isBuySide()) {
            // Captured before the flag flips and then written into the price field through
            // setPriceText, which also clears quantity and limit; price is reset last.
            String stringValue = this.quantityField.getStringValue();
            this.validityController.set(z);
            this.limitField.setEnabled(z);
            this.priceField.setEnabled(z);
            this.quantityField.setEnabled(z);
            this.amountField.setEnabled(z);
            this.totalField.setEnabled(z);
            setPriceText(stringValue);
            this.priceField.reset();
        }
    }

    @Override
    public boolean isValid() {
        // Only price, quantity and limit errors count; amount and total errors do not block
        // validity or canSubmit.
        return (this.priceField.getValue().hasError() || this.quantityField.getValue().hasError() || this.limitField.getValue().hasError()) ? false : true;
    }

    public final int getAmountDecimals() {
        return getEditor().getInstrument().Q().T();
    }

    public final int getMinDecimals() {
        // Negated base-10 logarithm of the instrument value returned by Decimal.m, truncated to
        // int; a value of 0.01 gives 2.
        return (int) (-Math.log10(Decimal.m(getEditor().getInstrument().W())));
    }

    public final int getMaxDecimals() {
        return getEditor().getInstrument().a0().q0().Q();
    }

    public OrderCalculator createCalculator() {
        // The calculator gets price, limit and quantity fields but not amount or total.
        return new CashOrderCalculator(getEditor(), this, this.priceField, this.limitField, this.quantityField, getEntryType());
    }

    public void setQuantityText(String str) {
        // Price and limit are cleared first, then quantity is set using the current side, then the
        // editor is notified.
        recalcPriceDependencies();
        this.quantityField.setStringValue(str, isBuySide());
        getEditor().notifyChanged();
    }

    public String getQuantityText() {
        return this.quantityField.getStringValue();
    }

    public long getQuantity() {
        return this.quantityField.getRawValue();
    }

    public DecimalValue getQuantityDecimal() {
        return this.quantityField.getValue().toDecimal();
    }

    public void setPriceText(String str) {
        // Quantity and limit are cleared first, then price is set using the current side, then the
        // editor is notified.
        recalcQuantityDependencies();
        this.priceField.setStringValue(str, isBuySide());
        getEditor().notifyChanged();
    }

    public long getPriceRaw() {
        return this.priceField.getRawValue();
    }

    public String getPriceText() {
        return this.priceField.getStringValue();
    }

    public DecimalValue getPriceDecimal() {
        return this.priceField.getValue().toDecimal();
    }

    public long getAmount() {
        return this.amountField.getRawValue();
    }

    public long getTotalValue() {
        return this.totalField.getRawValue();
    }

    public long getSideAmount() {
        // Side-dependent pick; getOppositeAmount below returns the other of the two.
        return isBuySide() ? this.primaryQuantity : this.secondaryQuantity;
    }

    public long getOppositeAmount() {
        return isBuySide() ? this.secondaryQuantity : this.primaryQuantity;
    }
}
