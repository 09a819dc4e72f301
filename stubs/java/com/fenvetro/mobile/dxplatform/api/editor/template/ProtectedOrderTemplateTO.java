// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import java.util.Objects;

public class ProtectedOrderTemplateTO extends OrderTemplateTO implements Cloneable {
    private PricedOrderTemplateTO order;
    private boolean stopEnabled;
    private StopAttachOrderTemplateTO stopAttach;
    private boolean limitEnabled;
    private LimitAttachOrderTemplateTO limitAttach;

    public ProtectedOrderTemplateTO() {
    }

    public PricedOrderTemplateTO getOrder() {
        return order;
    }

    public void setOrder(PricedOrderTemplateTO order) {
        this.order = order;
    }

    public boolean isStopEnabled() {
        return stopEnabled;
    }

    public void setStopEnabled(boolean stopEnabled) {
        this.stopEnabled = stopEnabled;
    }

    public StopAttachOrderTemplateTO getStopAttach() {
        return stopAttach;
    }

    public void setStopAttach(StopAttachOrderTemplateTO stopAttach) {
        this.stopAttach = stopAttach;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    public LimitAttachOrderTemplateTO getLimitAttach() {
        return limitAttach;
    }

    public void setLimitAttach(LimitAttachOrderTemplateTO limitAttach) {
        this.limitAttach = limitAttach;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProtectedOrderTemplateTO that = (ProtectedOrderTemplateTO) o;
        return Objects.equals(order, that.order) && stopEnabled == that.stopEnabled && Objects.equals(stopAttach, that.stopAttach) && limitEnabled == that.limitEnabled && Objects.equals(limitAttach, that.limitAttach);
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, stopEnabled, stopAttach, limitEnabled, limitAttach);
    }

    @Override
    public ProtectedOrderTemplateTO clone() {
        try {
            return (ProtectedOrderTemplateTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ProtectedOrderTemplateTO{order=" + order + ", stopEnabled=" + stopEnabled + ", stopAttach=" + stopAttach + ", limitEnabled=" + limitEnabled + ", limitAttach=" + limitAttach + "}";
    }

   public void R(PricedOrderTemplateTO order) {
       this.order = order;
   }

   public void S(boolean stopEnabled) {
       this.stopEnabled = stopEnabled;
   }

   public void T(StopAttachOrderTemplateTO stopAttach) {
       this.stopAttach = stopAttach;
   }

   public void U(boolean limitEnabled) {
       this.limitEnabled = limitEnabled;
   }

   public void V(LimitAttachOrderTemplateTO limitAttach) {
       this.limitAttach = limitAttach;
   }
}
