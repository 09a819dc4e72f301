/*
 * Plot data filled with generated values. For each plot descriptor it makes count values and
 * stores them, together with the descriptor, in a Hashtable under plotValues and plotTO. getPlot
 * and getValue read those entries back by plot index. Start and end index are 0, name and style
 * are null, and animation is on.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;

public class RandomPlotData implements PlotData {
    public ArrayList plots = new ArrayList();

    public RandomPlotData(ArrayList plotTOs, int count) {
        int plotCount = plotTOs.size();
        for (int i = 0; i < plotCount; i++) {
            ArrayList plotValues = new ArrayList();
            for (int j = 0; j < count; j++) {
                double noise = Math.random() * 10.0d;
                // Value j of plot i is (i + 1) * sqrt(5j) + 15i plus noise in [0, 10). Plot 1,
                // value 5 gives 2 * 5 + 15 = 25, so it lands between 25 and 35.
                plotValues.add(new Double((i + 1) * Math.sqrt(j * 5) + 15.0d * i + noise));
            }
            Hashtable plot = new Hashtable();
            plot.put("plotValues", plotValues);
            plot.put("plotTO", plotTOs.get(i));
            this.plots.add(plot);
        }
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public StudyPlot getPlot(int i) {
        return (StudyPlot) ((Hashtable) this.plots.get(i)).get("plotTO");
    }

    @Override
    public int getPlotCount() {
        return this.plots.size();
    }

    @Override
    public PlotStyle getPlotStyle(int i) {
        return null;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public double getValue(int plotId, int index) {
        return ((Double) ((ArrayList) ((Hashtable) this.plots.get(plotId)).get("plotValues")).get(index)).doubleValue();
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    /**
     * Replaces only the descriptor; the generated values of that plot stay as they are.
     */
    public void setPlot(StudyPlot plotTO, int i) {
        ((Hashtable) this.plots.get(i)).put("plotTO", plotTO);
    }
}
