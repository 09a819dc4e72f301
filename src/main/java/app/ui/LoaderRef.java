/*
 * Key wrapper for a ClassLoader: equals compares the weakly held loaders by identity, and hash is
 * the identity hash captured at construction, unchanged after collection.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class LoaderRef {
   public final WeakReference ref;
   public final int hash;
   /**
    * Strong reference that keeps the loader reachable until setLoader replaces it, for example
    * with null.
    */
   public ClassLoader loader;

   public LoaderRef(ClassLoader classLoader) {
      this.ref = new WeakReference(classLoader);
      this.hash = System.identityHashCode(classLoader);
      this.loader = classLoader;
   }

   public final void setLoader(ClassLoader loader) {
      this.loader = loader;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (other instanceof LoaderRef && this.ref.get() == ((LoaderRef)other).ref.get()) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return this.hash;
   }

   @Override
   public String toString() {
      // Prints "<null>" when the referent is cleared or its toString returns null.
      Object referent = this.ref.get();
      CharSequence text;
      if (referent == null) {
         text = "<null>";
      } else {
         text = referent.toString();
         if (text == null) {
            text = "<null>";
         }
      }

      return (String)text;
   }
}
