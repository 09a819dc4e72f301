/*
 * Order entry that carries optional limit and stop attach orders beside the main order. Each
 * override runs the parent version first and then forwards to the attach entries; validation,
 * validity and templates touch only the enabled ones. Enabled state comes from validation params
 * until the user sets it, after which the matching update flag keeps params from overriding it.
 * Params must be ProtectedOrderValidationParamsTO, since every conversion casts to it.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.common.api.Decimal;

public abstract class ProtectedOrderEntry extends ToggleRow {
    public boolean limitEnabled;
    public LimitAttachEntry limitAttach;
    public long maxQuantity;
    public long minQuantity;
    public boolean priceLocked;
    public boolean quantityLocked;
    public StopAttachEntry stopAttach;
    public boolean stopEnabled;
    /**
     * Both start true. setLimitEnabledByUser and setStopEnabledByUser clear them, and only
     * copyFrom can set them back.
     */
    public boolean updateLimit = true;
    public boolean updateStop = true;

    public ProtectedOrderEntry(EditorContext context, OrderEntryTypeTO entryType) {
        super(context, entryType);
        this.limitAttach = new LimitAttachEntry(context);
        this.stopAttach = new StopAttachEntry(context);
    }

    public final ProtectedOrderValidationParamsTO asProtectedParams(OrderValidationParamsTO params) {
        return (ProtectedOrderValidationParamsTO) params;
    }

    /**
     * Server-driven change. It updates the flag and fires onLimitEnabledChanged only when the
     * value differs, so repeated params with the same value cause no callback.
     */
    public void applyLimitEnabled(boolean enabled) {
        if (this.limitEnabled != enabled) {
            this.limitEnabled = enabled;
            getEditor().getListener().onLimitEnabledChanged(this);
        }
    }

    public void applyStopEnabled(boolean enabled) {
        if (this.stopEnabled != enabled) {
            this.stopEnabled = enabled;
            getEditor().getListener().onStopEnabledChanged(this);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        updateAttachOrders();
    }

    @Override
    public void recalculate() {
        super.recalculate();
        this.limitAttach.recalculate();
        this.stopAttach.recalculate();
    }

    @Override
    public void copyFrom(OrderEntry other) {
        super.copyFrom(other);
        if (other instanceof ProtectedOrderEntry) {
            ProtectedOrderEntry source = (ProtectedOrderEntry) other;
            this.updateStop = source.updateStop;
            this.updateLimit = source.updateLimit;
            // Attach values are copied only from enabled attach orders, and before the flags
            // change, so listeners fired below already see the copied values.
            if (source.limitEnabled) {
                this.limitAttach.copyFrom(source.limitAttach);
            }
            if (source.stopEnabled) {
                this.stopAttach.copyFrom(source.stopAttach);
            }
            applyStopEnabled(source.stopEnabled);
            applyLimitEnabled(source.limitEnabled);
        }
    }

    @Override
    public void applyValidationParams(OrderValidationParamsTO params) {
        super.applyValidationParams(params);
        ProtectedOrderValidationParamsTO protectedParams = asProtectedParams(params);
        // The user's choice wins. After setLimitEnabledByUser(true), updateLimit is false, so a
        // later params value of false no longer turns the limit off.
        if (this.updateLimit) {
            applyLimitEnabled(protectedParams.W());
        }
        if (this.updateStop) {
            applyStopEnabled(protectedParams.V());
        }
        // Unlike the enabled flags, the lock flags and quantity bounds are overwritten on every
        // call. Both attach entries get their params whether enabled or not.
        this.priceLocked = protectedParams.Y();
        this.quantityLocked = protectedParams.X();
        this.minQuantity = protectedParams.R();
        this.maxQuantity = protectedParams.Q();
        this.limitAttach.applyValidationParams(protectedParams.U());
        this.stopAttach.applyValidationParams(protectedParams.T());
    }

    @Override
    public void applyValidationDetails(OrderValidationDetailsTO details) {
        super.applyValidationDetails(details);
        this.limitAttach.applyValidationDetails(details);
        this.stopAttach.applyValidationDetails(details);
    }

    @Override
    public boolean isValid() {
        boolean valid = super.isValid();
        // Attach orders are always checked, even when the entry itself is already invalid.
        if (isLimitEnabled()) {
            valid = this.limitAttach.isInputValid() && valid;
        }
        // Example: a valid parent and an invalid enabled limit give false, even with the stop
        // disabled.
        return isStopEnabled() ? this.stopAttach.isInputValid() && valid : valid;
    }

    @Override
    public PricedOrderValidationParamsTO toPricedParams(OrderValidationParamsTO params) {
        // A params object of another type throws ClassCastException here.
        return asProtectedParams(params).S();
    }

    @Override
    public void updatePricing() {
        super.updatePricing();
        // The new increment reaches both attach entries before they recalculate, so their values
        // use it. The stop entry also takes getZeroPrice as its base.
        long increment = getPriceSettings().getPriceIncrement();
        this.limitAttach.setPriceIncrement(increment);
        this.stopAttach.setPriceIncrement(increment);
        this.stopAttach.setBasePrice(getZeroPrice());
        this.stopAttach.recalculate();
        this.limitAttach.recalculate();
    }

    @Override
    public void validate() {
        super.validate();
        if (isStopEnabled()) {
            this.stopAttach.validate();
        }
        if (isLimitEnabled()) {
            this.limitAttach.validate();
        }
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        setAttachOrdersActive(active);
    }

    public LimitAttachEntry getLimitAttachOrder() {
        return this.limitAttach;
    }

    public StopAttachEntry getStopAttachOrder() {
        return this.stopAttach;
    }

    public long getZeroPrice() {
        return Decimal.d(0.0d);
    }

    @Override
    public OrderTemplateTO createTemplate(boolean z) {
        PricedOrderTemplateTO pricedTemplate = (PricedOrderTemplateTO) super.createTemplate(z);
        ProtectedOrderTemplateTO protectedTemplate = new ProtectedOrderTemplateTO();
        protectedTemplate.R(pricedTemplate);
        // The enabled flags are written only when z is false. Attach templates are added whenever
        // that attach is enabled, whatever z is.
        if (!z) {
            protectedTemplate.S(this.stopEnabled);
            protectedTemplate.U(this.limitEnabled);
        }
        if (isStopEnabled()) {
            protectedTemplate.T((StopAttachOrderTemplateTO) this.stopAttach.createTemplate(z));
        }
        if (isLimitEnabled()) {
            protectedTemplate.V((LimitAttachOrderTemplateTO) this.limitAttach.createTemplate(z));
        }
        return protectedTemplate;
    }

    public boolean isLimitEnabled() {
        return this.limitEnabled;
    }

    public boolean isPriceLocked() {
        return this.priceLocked;
    }

    public boolean isQuantityLocked() {
        return this.quantityLocked;
    }

    public boolean isStopEnabled() {
        return this.stopEnabled;
    }

    public void setAttachOrdersActive(boolean active) {
        this.limitAttach.setDisabled(!active);
        this.stopAttach.setDisabled(!active);
    }

    /**
     * User-driven change. It clears updateLimit so params stop controlling the flag, and notifies
     * the editor through notifyChanged, not the listener. Picking the current value does nothing
     * and leaves updateLimit unchanged.
     */
    public void setLimitEnabledByUser(boolean enabled) {
        if (this.limitEnabled != enabled) {
            this.updateLimit = false;
            this.limitEnabled = enabled;
            getEditor().notifyChanged();
        }
    }

    public void setStopEnabledByUser(boolean enabled) {
        if (this.stopEnabled != enabled) {
            this.updateStop = false;
            this.stopEnabled = enabled;
            getEditor().notifyChanged();
        }
    }

    @Override
    public SizedOrderValidationParamsTO toSizedParams(OrderValidationParamsTO params) {
        return toPricedParams(params);
    }

    public void updateAttachOrders() {
        this.limitAttach.setInstrument(getInstrument());
        this.stopAttach.setInstrument(getInstrument());
    }
}
