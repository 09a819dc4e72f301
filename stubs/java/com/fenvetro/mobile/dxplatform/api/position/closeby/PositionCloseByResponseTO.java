// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position.closeby;

import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class PositionCloseByResponseTO implements Cloneable {
    private PositionTO position;
    private ListTO<PositionTO> positions;
    private ListTO<Long> amounts;

    public PositionCloseByResponseTO() {
    }

    public PositionCloseByResponseTO(PositionTO position, ListTO<PositionTO> positions, ListTO<Long> amounts) {
        this.position = position;
        this.positions = positions;
        this.amounts = amounts;
    }

    public PositionTO getPosition() {
        return position;
    }

    public void setPosition(PositionTO position) {
        this.position = position;
    }

    public ListTO<PositionTO> getPositions() {
        return positions;
    }

    public void setPositions(ListTO<PositionTO> positions) {
        this.positions = positions;
    }

    public ListTO<Long> getAmounts() {
        return amounts;
    }

    public void setAmounts(ListTO<Long> amounts) {
        this.amounts = amounts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PositionCloseByResponseTO that = (PositionCloseByResponseTO) o;
        return Objects.equals(position, that.position) && Objects.equals(positions, that.positions) && Objects.equals(amounts, that.amounts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, positions, amounts);
    }

    @Override
    public PositionCloseByResponseTO clone() {
        try {
            return (PositionCloseByResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "PositionCloseByResponseTO{position=" + position + ", positions=" + positions + ", amounts=" + amounts + "}";
    }

   public PositionTO getTargetPosition() {
       return position;
   }
}
