/*
 * Answers package queries over a fixed collection of fragments, each cast to InstrumentDetails and
 * keyed by the FqName its getQuote() returns. getPackageFragments and collectPackageFragments
 * gather the fragments whose key equals the asked name, the first into a new list and the second
 * into a collection the caller supplies, while doesNotContainPackage stops at the first such
 * fragment. getSubPackages passes the fragments through FragmentFqNameMapper.INSTANCE and a
 * SubPackageFilter built from the asked name. Each query reads the collection afresh, with no
 * cache.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class PackageFragmentsProvider implements MultiPackageFragmentProvider {

  /**
   * Stored as given, not copied, so later changes to the caller's collection show up in every
   * query.
   */
  public final Collection packageFragments;

  public PackageFragmentsProvider(Collection packageFragments) {
    Checks.checkParameterNotNull(packageFragments, "packageFragments");
    this.packageFragments = packageFragments;
  }

  @Override
  public List getPackageFragments(FqName fqName) {
    Checks.checkParameterNotNull(fqName, "fqName");
    Iterable fragments = this.packageFragments;
    // Matching fragments keep the collection's iteration order, and a fragment listed twice
    // appears twice.
    Collection result = (Collection)(new ArrayList());
    Iterator iterator = fragments.iterator();

    while(iterator.hasNext()) {
      Object fragment = iterator.next();

      // Every element is cast to InstrumentDetails, so any other type in the collection makes the
      // query throw ClassCastException.
      if (Checks.areEqual(((InstrumentDetails) fragment).getQuote(), fqName)) {
        result.add(fragment);
      }
    }

    return (List)result;
  }

  // True when no fragment belongs to the given package.
  @Override
  public boolean doesNotContainPackage(FqName fqName) {
    Checks.checkParameterNotNull(fqName, "fqName");
    Iterable fragments = this.packageFragments;
    boolean result;
    // An empty collection answers true without creating an iterator.
    if ((fragments instanceof Collection) && ((Collection)fragments).isEmpty()) {
      result = true;
    } else {
      Iterator iterator = fragments.iterator();

      while(true) {
        if (!iterator.hasNext()) {
          result = true;
          break;
        }

        Object element = iterator.next();

        // Stops at the first fragment whose key matches; with two fragments of which only the
        // second matches, both are read and false is returned.
        if (Checks.areEqual(((InstrumentDetails) element).getQuote(), fqName)) {
          result = false;
          break;
        }
      }
    }

    return result;
  }

  @Override
  public void collectPackageFragments(FqName fqName, Collection packageFragments) {
    Checks.checkParameterNotNull(fqName, "fqName");
    Checks.checkParameterNotNull(packageFragments, "packageFragments");
    // Matches are added to the caller's collection without clearing it, so its earlier contents
    // remain.
    Iterator iterator = this.packageFragments.iterator();

    // The outer loop runs once; the return follows the single inner scan.
    while(true) {
      while(iterator.hasNext()) {
        Object fragment = iterator.next();

        if (Checks.areEqual(((InstrumentDetails) fragment).getQuote(), fqName)) {
          packageFragments.add(fragment);
        }
      }

      return;
    }
  }

  @Override
  public Collection getSubPackages(FqName fqName, NameFilter nameFilter) {
    Checks.checkParameterNotNull(fqName, "fqName");
    Checks.checkParameterNotNull(nameFilter, "nameFilter");
    // The fragments go through FragmentFqNameMapper.INSTANCE and then a SubPackageFilter for
    // fqName inside the Kotlin sequence helpers.
    return SequencesKt___SequencesKt.J(SequencesKt___SequencesKt.o(SequencesKt___SequencesKt.z(CollectionsKt___CollectionsKt.d0(packageFragments), FragmentFqNameMapper.INSTANCE), new SubPackageFilter(fqName)));
  }

  /**
   * Gives the same getQuote() key that the query methods compare with fqName.
   */
  public static final FqName getFragmentFqName(InstrumentDetails it) {
    Checks.checkParameterNotNull(it, "it");
    return it.getQuote();
  }

  // True for a non-root name whose parent is the given package.
  public static final boolean isSubPackageOf(FqName fqName, FqName it) {
    Checks.checkParameterNotNull(it, "it");
    // The root check comes first, so parent() is never asked of the root name.
    return !it.isRoot() && Checks.areEqual(it.parent(), fqName);
  }
}
