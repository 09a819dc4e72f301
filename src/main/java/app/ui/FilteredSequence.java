/*
 * Lazily filters another sequence. Each iterator pulls from a fresh iterator of the source and
 * yields only elements whose predicate result equals sendMatching, so true keeps matches and false
 * keeps rejects. Nothing is evaluated until hasNext or next is called, and the predicate runs once
 * per source element. The static accessors give the inner iterator access to the outer instance's
 * fields.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredSequence implements SourceSequence {
   public final SourceSequence sequence;
   public final boolean sendMatching;
   public final ActionConsumer predicate;

   public FilteredSequence(SourceSequence sequence, boolean sendMatching, ActionConsumer predicate) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      this.sequence = sequence;
      this.sendMatching = sendMatching;
      this.predicate = predicate;
   }

   @Override
   public Iterator iterator() {
      return new FilteredIterator();
   }

   public static final ActionConsumer getPredicate(FilteredSequence filtered) {
      return filtered.predicate;
   }

   public static final boolean getSendMatching(FilteredSequence filtered) {
      return filtered.sendMatching;
   }

   public static final SourceSequence getSequence(FilteredSequence filtered) {
      return filtered.sequence;
   }

   private final class FilteredIterator implements Iterator, IteratorMarker {
      private final Iterator sourceIterator;
      /**
       * -1 means no look-ahead has been done yet, 1 means nextValue holds an element, and 0 means
       * the source is exhausted and stays exhausted.
       */
      private int state;
      private Object nextValue;

      public FilteredIterator() {
         this.sourceIterator = FilteredSequence.getSequence(FilteredSequence.this).iterator();
         this.state = -1;
      }

      // Advances to the next element whose predicate result equals sendMatching
      private final void computeNext() {
         // The predicate must return a Boolean: any other result throws ClassCastException, and
         // null throws NullPointerException on unboxing.
         while(this.sourceIterator.hasNext()) {
            Object element = this.sourceIterator.next();
            if (((Boolean) FilteredSequence.getPredicate(FilteredSequence.this).invoke(element)).booleanValue() == FilteredSequence.getSendMatching(FilteredSequence.this)) {
               this.nextValue = element;
               this.state = 1;
               return;
            }
         }
         this.state = 0;
      }

      @Override
      public boolean hasNext() {
         // Looking ahead only from state -1 means repeated hasNext calls consume no further source
         // elements.
         if (this.state == -1) {
            this.computeNext();
         }
         return this.state == 1;
      }

      @Override
      public Object next() {
         if (this.state == -1) {
            this.computeNext();
         }

         if (this.state == 0) {
            throw new NoSuchElementException();
         } else {
            // Clearing the slot and resetting the state to -1 releases the element and forces the
            // next call to look ahead again.
            Object result = this.nextValue;
            this.nextValue = null;
            this.state = -1;
            return result;
         }
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
