/*
 * Shows a scrolling list with one row per year, from the controller's minimum to its maximum year,
 * and keeps the row for the selected day's year marked and scrolled into view. The constructor
 * registers the view with the controller as a listener, builds the adapter and then calls refresh,
 * which rebinds the rows and scrolls to the selected year's position. The adapter marks rows as it
 * binds them and records the matching row in selectedView. A click moves that mark to the tapped
 * row and reports the row's number through onYearSelected. Row numbers are read back by parsing
 * each row's text.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

import java.util.ArrayList;
import java.util.List;

public class DayNumberListView extends ListView implements AdapterView.OnItemClickListener, DateChangeNotifier.Listener {
    public final DatePickerController controller;
    public DayNumberAdapter adapter;
    public final int itemHeight;
    public final int listPadding;
    /**
     * Row currently marked as selected. It is set both by the adapter while binding and by clicks,
     * and stays null until one of those happens.
     */
    public TextViewWithCircularIndicator selectedView;

    public DayNumberListView(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        // refresh, the listener callback, uses the adapter, which is only built further down.
        controller.registerListener(this);
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Resources resources = context.getResources();
        listPadding = resources.getDimensionPixelOffset(R.dimen.listPadding);
        itemHeight = resources.getDimensionPixelOffset(R.dimen.itemHeight);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(itemHeight / 3);
        // This must come before the refresh call at the end, because refresh dereferences adapter.
        setupAdapter(context, controller);
        setOnItemClickListener(this);
        setSelector(new StateListDrawable());
        setDividerHeight(0);
        refresh();
    }

    public static int getDayNumber(TextView view) {
        return parseNumber(view);
    }

    public static DatePickerController getController(DayNumberListView basicListView) {
        return basicListView.controller;
    }

    public static TextViewWithCircularIndicator setSelectedView(DayNumberListView basicListView, TextViewWithCircularIndicator view) {
        basicListView.selectedView = view;
        return view;
    }

    private void applyTopOffset(int i, int y) {
        setSelectionFromTop(i, y);
        requestLayout();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
        // The row index is the year minus the minimum year, since rows start at the minimum year;
        // with minimum 1900 and selected year 2000 this scrolls to position 100.
        scrollToDay(controller.getSelectedDay().year - controller.getMinYear());
    }

    public final void setupAdapter(Context context, DatePickerController controller) {
        ArrayList<String> dayNumbers = new ArrayList<String>();
        // The range is inclusive, so minimum 2000 and maximum 2002 give three rows.
        for (int month = this.controller.getMinYear(); month <= this.controller.getMaxYear(); month++) {
            dayNumbers.add(String.format("%d", month));
        }
        adapter = new DayNumberAdapter(context, controller.getResourceProvider(), R.layout.listItem, dayNumbers);
        setAdapter(adapter);
    }

    public int getFirstPositionOffset() {
        View firstChild = getChildAt(0);
        // There is no child before layout or when the list is empty, so the method reports 0.
        if (firstChild == null) {
            return 0;
        }
        return firstChild.getTop();
    }

    /**
     * With listPadding 200 and itemHeight 48, the row's top lands 100 - 24 = 76 pixels below the
     * list top.
     */
    public void scrollToDay(int day) {
        // Centre the item vertically within the list
        scrollToDayWithOffset(day, listPadding / 2 - (itemHeight / 2));
    }

    public void scrollToDayWithOffset(final int day, final int y) {
        // The move goes through the view's message queue rather than being applied at once;
        // applyTopOffset then sets the row and requests a layout.
        post(new Runnable() {
            @Override
            public void run() {
                applyTopOffset(day, y);
            }
        });
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; for that type the reported item range is
        // narrowed to index 0 through 0.
        if (event.getEventType() == 4096) {
            event.setFromIndex(0);
            event.setToIndex(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.tryVibrate();
        // This assumes every row view inflated from R.layout.listItem is a
        // TextViewWithCircularIndicator.
        TextViewWithCircularIndicator clickedView = (TextViewWithCircularIndicator) view;
        if (clickedView != null) {
            // A click on the row that is already marked skips re-marking, but it still reports the
            // year and rebinds the rows.
            if (clickedView != selectedView) {
                TextViewWithCircularIndicator textViewWithCircularIndicator = selectedView;
                if (textViewWithCircularIndicator != null) {
                    // Passes false to b on the previous row and true on the clicked row, then
                    // moves selectedView to the clicked row.
                    textViewWithCircularIndicator.b(false);
                    selectedView.requestLayout();
                }
                clickedView.b(true);
                clickedView.requestLayout();
                selectedView = clickedView;
            }
            controller.onYearSelected(parseNumber(clickedView));
            // Rebinding lets getView re-derive each row's state from the controller's selected
            // year.
            adapter.notifyDataSetChanged();
        }
    }

    public class DayNumberAdapter extends ArrayAdapter<String> {
        public final ResourceProvider controller;

        public DayNumberAdapter(Context context, ResourceProvider controller, int i, List<String> list) {
            super(context, i, list);
            this.controller = controller;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextViewWithCircularIndicator item = (TextViewWithCircularIndicator) super.getView(i, view, viewGroup);
            // Colours are reapplied on every bind because ArrayAdapter may hand back a recycled
            // row view.
            item.d(controller.getColor(R.color.indicatorColor), controller.getColor(R.color.normalTextColor), controller.getColor(R.color.selectedTextColor), controller.getColor(R.color.disabledTextColor));
            item.requestLayout();
            int dayNumber = DayNumberListView.getDayNumber(item);
            // A row counts as selected when its parsed number equals the selected day's year.
            boolean isSelected = DayNumberListView.getController(DayNumberListView.this).getSelectedDay().year == dayNumber;
            item.b(isSelected);
            if (isSelected) {
                selectedView = item;
            }
            return item;
        }
    }

    public static int parseNumber(TextView textView) {
        // Throws NumberFormatException for non-numeric text; the rows built by setupAdapter hold
        // plain integers.
        return Integer.valueOf(textView.getText().toString());
    }
}
