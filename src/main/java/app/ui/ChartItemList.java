/*
 * Keeps an ordered list of chart items, capped by maxSize (10 by default), with at most one
 * selected position, and after each change cancels the listener and refreshes the chart data. add
 * silently drops an item once the cap is reached. Editing works in two steps: select records an
 * index and returns a copy to edit, then changeSelected or removeSelected applies the edit at that
 * index and clears the selection. save and restore write the items as a list and the selected
 * index as a string to a state bundle.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public class ChartItemList {
   public final Cancellable listener;
   public final ChartData chartData;
   public List items = new ArrayList();
   public int maxSize = 10;
   /**
    * -1 means nothing is selected; changeSelected and removeSelected do nothing while it holds.
    */
   public int selectedIndex = -1;

   public ChartItemList(Cancellable listener, ChartData chartData) {
      this.listener = listener;
      this.chartData = chartData;
   }

   public void add(ChartItem item) {
      if (this.hasCapacity()) {
         item.getConfig().prepare();
         this.items.add(item);
         this.notifyChanged();
      }
   }

   public void changeSelected(ChartItem item) {
      int index = this.selectedIndex;
      if (index >= 0) {
         item.getConfig().prepare();
         this.items.remove(index);
         this.items.add(this.selectedIndex, item);
         this.notifyChanged();
      }

      this.selectedIndex = -1;
   }

   public final void notifyChanged() {
      this.listener.cancel();
      this.chartData.refresh();
   }

   public ChartItem select(int index) {
      this.selectedIndex = index;
      return new ChartItem((ChartItem) this.items.get(index));
   }

   public List getItems() {
      return new ArrayList(this.items);
   }

   public int getMaxSize() {
      return this.maxSize;
   }

   public boolean isItemEnabled(int index) {
      return ((ChartItem) this.items.get(index)).isEnabled();
   }

   public boolean hasCapacity() {
      boolean hasRoom;
      if (this.items.size() < this.maxSize) {
         hasRoom = true;
      } else {
         hasRoom = false;
      }

      return hasRoom;
   }

   public void restore(StateBundle storage) {
      List restored;
      try {
         restored = storage.loadItems();
      } catch (Exception e) {
         // A failed load leaves an empty list rather than the previous items; the selected index
         // is still read, with "-1" as its default.
         restored = new ArrayList();
      }

      this.items = restored;
      this.selectedIndex = Integer.parseInt(storage.loadSelectedIndex("-1"));
   }

   public void removeAt(int index) {
      this.items.remove(index);
      this.notifyChanged();
   }

   public void removeSelected() {
      int index = this.selectedIndex;
      if (index >= 0) {
         this.removeAt(index);
         this.selectedIndex = -1;
      }
   }

   public void save(StateBundle storage) {
      storage.saveItems(this.items);
      storage.saveSelectedIndex(String.valueOf(this.selectedIndex));
   }

   public void setMaxSize(int maxSize) {
      this.maxSize = maxSize;
   }
}
