// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AggregatedOrdersResponseTO implements Cloneable {
    private ListTO<AggregatedOrderTO> aggregatedOrders;

    public AggregatedOrdersResponseTO() {
    }

    public AggregatedOrdersResponseTO(ListTO<AggregatedOrderTO> aggregatedOrders) {
        this.aggregatedOrders = aggregatedOrders;
    }

    public ListTO<AggregatedOrderTO> getAggregatedOrders() {
        return aggregatedOrders;
    }

    public void setAggregatedOrders(ListTO<AggregatedOrderTO> aggregatedOrders) {
        this.aggregatedOrders = aggregatedOrders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AggregatedOrdersResponseTO that = (AggregatedOrdersResponseTO) o;
        return Objects.equals(aggregatedOrders, that.aggregatedOrders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aggregatedOrders);
    }

    @Override
    public AggregatedOrdersResponseTO clone() {
        try {
            return (AggregatedOrdersResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AggregatedOrdersResponseTO{aggregatedOrders=" + aggregatedOrders + "}";
    }
}
