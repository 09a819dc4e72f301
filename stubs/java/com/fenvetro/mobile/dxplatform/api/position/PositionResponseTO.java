// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class PositionResponseTO implements Cloneable {
    private ListTO<PositionTO> positions;

    public PositionResponseTO() {
    }

    public PositionResponseTO(ListTO<PositionTO> positions) {
        this.positions = positions;
    }

    public ListTO<PositionTO> getPositions() {
        return positions;
    }

    public void setPositions(ListTO<PositionTO> positions) {
        this.positions = positions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PositionResponseTO that = (PositionResponseTO) o;
        return Objects.equals(positions, that.positions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(positions);
    }

    @Override
    public PositionResponseTO clone() {
        try {
            return (PositionResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "PositionResponseTO{positions=" + positions + "}";
    }
}
