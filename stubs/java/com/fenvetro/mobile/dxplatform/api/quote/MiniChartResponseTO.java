// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class MiniChartResponseTO implements Cloneable {
    private ListTO<MiniChartTO> charts;

    public MiniChartResponseTO() {
    }

    public MiniChartResponseTO(ListTO<MiniChartTO> charts) {
        this.charts = charts;
    }

    public ListTO<MiniChartTO> getCharts() {
        return charts;
    }

    public void setCharts(ListTO<MiniChartTO> charts) {
        this.charts = charts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MiniChartResponseTO that = (MiniChartResponseTO) o;
        return Objects.equals(charts, that.charts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(charts);
    }

    @Override
    public MiniChartResponseTO clone() {
        try {
            return (MiniChartResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MiniChartResponseTO{charts=" + charts + "}";
    }

   public ListTO<MiniChartTO> Q() {
       return charts;
   }
}
