// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AggregatedPositionsResponseTO implements Cloneable {
    private ListTO<AggregatedPositionTO> aggregatedPositions;

    public AggregatedPositionsResponseTO() {
    }

    public AggregatedPositionsResponseTO(ListTO<AggregatedPositionTO> aggregatedPositions) {
        this.aggregatedPositions = aggregatedPositions;
    }

    public ListTO<AggregatedPositionTO> getAggregatedPositions() {
        return aggregatedPositions;
    }

    public void setAggregatedPositions(ListTO<AggregatedPositionTO> aggregatedPositions) {
        this.aggregatedPositions = aggregatedPositions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AggregatedPositionsResponseTO that = (AggregatedPositionsResponseTO) o;
        return Objects.equals(aggregatedPositions, that.aggregatedPositions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aggregatedPositions);
    }

    @Override
    public AggregatedPositionsResponseTO clone() {
        try {
            return (AggregatedPositionsResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AggregatedPositionsResponseTO{aggregatedPositions=" + aggregatedPositions + "}";
    }
}
