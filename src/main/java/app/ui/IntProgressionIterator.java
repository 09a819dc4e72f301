/*
 * Iterates ints from first towards last by step, including last. Iteration ends when the current
 * value equals last, so callers must pass a last that the steps reach exactly.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIteratorBase {
   public boolean hasMore;
   public final int last;
   public int next;
   public final int step;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasMore = true;
      // An empty range, where first lies past last in the step's direction, starts with hasMore
      // false and next set to last, so the first nextInt throws. For example, (5, 1, 1) is empty,
      // while (5, 1, -2) yields 5, 3 and then 1.
      if (step > 0 ? first > last : first < last) {
         hasMore = false;
      }

      this.hasMore = hasMore;
      if (!hasMore) {
         first = last;
      }

      this.next = first;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      if (value == this.last) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }
}
