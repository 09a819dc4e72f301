/*
 * Read-only ListIterator over the list obtained from tu8.a(owner), starting at index. Navigation
 * calls go to the delegate, and each element read is cast to String, while add, remove and set
 * throw UnsupportedOperationException.
 */
package app.ui;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
   public final tu8 owner;
   public final int index;
   public final ListIterator delegate;

   public StringListIterator(tu8 owner, int index) {
      this.owner = owner;
      this.index = index;
      // The start position follows the ListIterator contract, so an index outside 0..size throws
      // IndexOutOfBoundsException.
      this.delegate = tu8.a(owner).listIterator(index);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return this.delegate.hasPrevious();
   }

   @Override
   public final Object next() {
      // A non-String element throws ClassCastException here.
      return (String)this.delegate.next();
   }

   @Override
   public final int nextIndex() {
      return this.delegate.nextIndex();
   }

   @Override
   public final Object previous() {
      return (String)this.delegate.previous();
   }

   @Override
   public final int previousIndex() {
      return this.delegate.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
