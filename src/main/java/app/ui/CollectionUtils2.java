/*
 * Collection helpers: one filters a list of scopes, the other merges two result collections into
 * one.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class CollectionUtils2 {
   /**
    * Keeps, in input order, each element that is neither null nor the shared Empty.EMPTY scope; an
    * element that is not a KotlinSimpleType fails the cast.
    */
   public static final ScopeList filterNotNullScopes(Iterable scopes) {
      Intrinsics.checkNotNullParameter(scopes, "scopes");
      ScopeList list = new ScopeList();
      Iterator iterator = scopes.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         KotlinSimpleType scope = (KotlinSimpleType)element;
         boolean keep = false;
         if (scope != null && scope != KotlinSimpleType.Empty.EMPTY) {
            keep = true;
         }

         if (keep) {
            list.add(element);
         }
      }

      return list;
   }

   /**
    * An empty collection returns existing untouched, so null stays null, and a null existing
    * returns collection itself. Otherwise both are unioned: a LinkedHashSet existing is changed in
    * place, and any other type is copied into a new set first. For example, a list [a] plus [a, b]
    * yields a new set {a, b}.
    */
   public static final Collection mergeCollections(Collection existing, Collection collection) {
      Intrinsics.checkNotNullParameter(collection, "collection");
      Collection result;
      if (collection.isEmpty()) {
         result = existing;
      } else if (existing == null) {
         result = collection;
      } else {
         Object merged;
         if (existing instanceof LinkedHashSet) {
            ((LinkedHashSet)existing).addAll(collection);
            merged = existing;
         } else {
            merged = new LinkedHashSet(existing);
            ((Collection)merged).addAll(collection);
         }

         result = (Collection)merged;
      }

      return result;
   }
}
