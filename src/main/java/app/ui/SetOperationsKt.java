/*
 * Set arithmetic whose add and remove paths copy into a new LinkedHashSet instead of changing the
 * argument, so the result keeps the source set's iteration order. minusElements and minusElement
 * take values out, while plusElements and plusElement add them after the existing elements. Each
 * method pre-sizes its result through MapSizing.capacityFor from the expected element count.
 */
package app.ui;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt___CollectionsKt;

public abstract class SetOperationsKt
        extends SetsBaseKt {

  public static final Set minusElements(Set set, Iterable elements) {
    Preconditions2.checkParameterNotNull((Object)set, "<this>");
    Preconditions2.checkParameterNotNull(elements, "elements");
    Collection other = CollectionOps.toCollection(elements);
    Collection collection = (Collection)other;
    // When there is nothing to remove, the result is whatever CollectionsKt h1 builds from the
    // set.
    if (collection.isEmpty()) {
      return CollectionsKt___CollectionsKt.h1((Iterable)set);
    } else if (other instanceof Set) {
      Iterable source = (Iterable) set;
      Collection destination = (Collection)(new LinkedHashSet());
      java.util.Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
        Object element = iterator.next();
        if (!other.contains(element)) {
          destination.add(element);
        }
      }

      return (Set)destination;
    } else {
      // Otherwise the set is copied and removeAll is applied to the copy. For example, {1,2,3}
      // minus the list [2,2] gives {1,3}.
      Collection result = (Collection)(new LinkedHashSet((Collection)set));
      result.removeAll((Collection)other);
      return (java.util.Set<Object>) result;
    }
  }

  public static final Set minusElement(Set set, Object element) {
    Preconditions2.checkParameterNotNull(set, "<this>");
    Set destination = (Set)(new LinkedHashSet(MapSizing.capacityFor(set.size())));
    boolean removed = false;

    // Only the first element equal to the given one is left out.
    for (Object item : set) {
      boolean keep = true;
      // A set holds no duplicates, so at most one item can match. For example, {a,b} minus b gives
      // {a}.
      if (!removed && Preconditions2.areEqual(item, element)) {
        removed = true;
        keep = false;
      }

      if (keep) {
        destination.add(item);
      }
    }

    return destination;
  }

  public static final Set plusElements(Set set, Iterable elements) {
    Preconditions2.checkParameterNotNull((Object)set, "<this>");
    Preconditions2.checkParameterNotNull(elements, "elements");
    // The expected size uses the real count when it is known: a set of 3 plus a list of 2 gives 5.
    // An iterable of unknown size falls back to twice the set size, which is 6.
    Number elementCount = IterableSizes.sizeOrNull(elements);
    int expectedSize;
    if (elementCount != null) {
      int count = elementCount.intValue();
      expectedSize = set.size() + count;
    } else {
      expectedSize = set.size() * 2;
    }

    Set result = (Set)(new LinkedHashSet(MapSizing.capacityFor(expectedSize)));
    result.addAll((Collection)set);
    CollectionOps.addAll(result, elements);
    return result;
  }

  public static final Set plusElement(Set set, Object element) {
    Preconditions2.checkParameterNotNull(set, "<this>");
    Set result = (Set)(new LinkedHashSet(MapSizing.capacityFor(set.size() + 1)));
    // The original elements are added first, so the new element goes last unless it is already
    // present, in which case the size stays the same.
    result.addAll((Collection)set);
    ((Collection)result).add(element);
    return result;
  }

}
