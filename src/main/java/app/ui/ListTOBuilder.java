/*
 * Holds a raw list and, on build, copies it into a new ListTO, replacing each ChartItem with its
 * study and passing every other item through unchanged.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;

/**
 * Builds the ListTO that goes on the wire: a chart item goes as its study.
 */
public class ListTOBuilder {
    public final List items;

    public ListTOBuilder(List items) {
        this.items = items;
    }

    public ListTO build() {
        ListTO result = new ListTO();
        for (Object item : items) {
            result.add(item instanceof ChartItem ? ((ChartItem) item).getStudy() : item);
        }
        return result;
    }
}
