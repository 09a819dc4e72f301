/*
 * Combines a list of MemberScopeSource objects into one by forwarding each call to every element
 * in list order. The add methods pass the same caller-owned result collection to each element, so
 * contributions pile up in it. The get methods concatenate each element's returned list into a
 * fresh ArrayList. modifyProperty chains the elements, feeding each one the previous one's output.
 * With an empty list the add methods change nothing, the get methods return an empty list and
 * modifyProperty returns its input unchanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeDescriptorContributor implements MemberScopeSource {

    /**
     * Kept by reference from the constructor, so later changes to the list show up in later calls;
     * every element must be a MemberScopeSource or the cast in each loop throws
     * ClassCastException.
     */
    public final List inner;

    @Override
    public void addFunctions(OwnerDescriptor thisDescriptor, MemberName name, List result, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(name, "name");
        NullChecks.checkParameterNotNull(result, "result");
        NullChecks.checkParameterNotNull(c, "c");
        // Each source sees the entries added by the sources before it, since all of them write
        // into the same result list.
        Iterator it = this.inner.iterator();
        while (it.hasNext()) {
            ((MemberScopeSource) it.next()).addFunctions(thisDescriptor, name, result, c);
        }
    }

    @Override
    public List getFunctions(OwnerDescriptor thisDescriptor, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(c, "c");
        List list = this.inner;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Results from earlier sources come first; for sources returning [a] and [b, c] the
            // combined list is [a, b, c].
            CollectionUtils.addAll(arrayList, ((MemberScopeSource) it.next()).getFunctions(thisDescriptor, c));
        }
        return arrayList;
    }

    @Override
    public PropertyModel modifyProperty(OwnerDescriptor thisDescriptor, PropertyModel propertyDescriptor, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(propertyDescriptor, "propertyDescriptor");
        NullChecks.checkParameterNotNull(c, "c");
        Iterator it = this.inner.iterator();
        while (it.hasNext()) {
            // Reassigning the parameter makes this a fold: for sources A then B the result is
            // B.modifyProperty(thisDescriptor, A.modifyProperty(thisDescriptor, p, c), c).
            propertyDescriptor = ((MemberScopeSource) it.next()).modifyProperty(thisDescriptor, propertyDescriptor, c);
        }
        return propertyDescriptor;
    }

    @Override
    public void addProperties(OwnerDescriptor thisDescriptor, MemberName name, Collection result, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(name, "name");
        NullChecks.checkParameterNotNull(result, "result");
        NullChecks.checkParameterNotNull(c, "c");
        Iterator it = this.inner.iterator();
        while (it.hasNext()) {
            ((MemberScopeSource) it.next()).addProperties(thisDescriptor, name, result, c);
        }
    }

    @Override
    public List getConstructors(OwnerDescriptor thisDescriptor, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(c, "c");
        List list = this.inner;
        // A new list is built on each call, so changing the returned list does not touch any
        // source's own list.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAll(arrayList, ((MemberScopeSource) it.next()).getConstructors(thisDescriptor, c));
        }
        return arrayList;
    }

    @Override
    public List getNestedClasses(OwnerDescriptor thisDescriptor, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(c, "c");
        List list = this.inner;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAll(arrayList, ((MemberScopeSource) it.next()).getNestedClasses(thisDescriptor, c));
        }
        return arrayList;
    }

    @Override
    public void addNestedClasses(OwnerDescriptor thisDescriptor, MemberName name, Collection result, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(name, "name");
        NullChecks.checkParameterNotNull(result, "result");
        NullChecks.checkParameterNotNull(c, "c");
        Iterator it = this.inner.iterator();
        while (it.hasNext()) {
            ((MemberScopeSource) it.next()).addNestedClasses(thisDescriptor, name, result, c);
        }
    }

    @Override
    public void addSupertypes(OwnerDescriptor thisDescriptor, List result, ResolutionContext c) {
        NullChecks.checkParameterNotNull(thisDescriptor, "thisDescriptor");
        NullChecks.checkParameterNotNull(result, "result");
        NullChecks.checkParameterNotNull(c, "c");
        // Supertypes go into a List rather than a Collection, so the order in which the sources
        // add them is kept.
        Iterator it = this.inner.iterator();
        while (it.hasNext()) {
            ((MemberScopeSource) it.next()).addSupertypes(thisDescriptor, result, c);
        }
    }

    public CompositeDescriptorContributor(List inner) {
        // Rejects a null list up front; the null checks in every method also run before any source
        // is called.
        NullChecks.checkParameterNotNull(inner, "inner");
        this.inner = inner;
    }
}
