/*
 * Works on List-typed fields of other objects, addressed by a long offset and read and written
 * through FieldAccess. putLong swaps the field's list for a read-only form, and putObject merges
 * one object's list field into another's. Both methods branch on the same list kinds:
 * ViewableList, the JDK unmodifiable wrapper, and lists that are both NonBoxedCollection and
 * SortedReadOnlyList. UNMODIFIABLE_LIST_CLASS is the shared test for the JDK wrapper.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends UnsafeAccessor {

    /**
     * Found by wrapping an empty list, so isAssignableFrom can tell whether a list is already a
     * JDK unmodifiable wrapper.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldSchemaFull(final SchemaConstructorMarker parser) {
        // The parser argument is not used; the superclass always gets null.
        super(null);
    }

    // Replaces the list stored at the given offset with an unmodifiable one.
    @Override
    public final void putLong(final Object list, final long name) {
        List result;
        List field = (List) FieldAccess.readObject(list, name);

        if (field instanceof ViewableList) {
            // A ViewableList supplies its own read-only view, and that view is written back below.
            result = ((ViewableList) field).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(field.getClass())) {
            return;
        } else if (field instanceof NonBoxedCollection && field instanceof SortedReadOnlyList) {
            SortedReadOnlyList smth = (SortedReadOnlyList) field;
            // A primitive sorted list is frozen in place only when isReadOnly() reports true; the
            // field keeps the same object.
            if (smth.isReadOnly()) {
                smth.makeImmutable();
            }
            return;
        } else {
            // Any other list is wrapped, so later writes through the field's list throw
            // UnsupportedOperationException.
            result = Collections.unmodifiableList(field);
        }
        FieldAccess.writeObject(list, name, result);
    }

    // Appends the list stored in objB to the one in objA, making objA's list writable first.
    @Override
    public final void putObject(final Object objA, final Object objB, final long fieldLayoutOffset) {
        List list2 = (List) FieldAccess.readObject(objB, fieldLayoutOffset);
        int n = list2.size();
        List list3 = (List) FieldAccess.readObject(objA, fieldLayoutOffset);
        // An empty target is swapped for a new list of the same kind, sized for the incoming n
        // elements.
        if (list3.isEmpty()) {
            if (list3 instanceof ViewableList) {
                list3 = new ViewableArrayList(n);
            } else if (list3 instanceof NonBoxedCollection && list3 instanceof SortedReadOnlyList) {
                list3 = ((SortedReadOnlyList) list3).subList(n);
            } else {
                list3 = new ArrayList(n);
            }
            FieldAccess.writeObject(objA, fieldLayoutOffset, list3);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list3.getClass())) {
                // A JDK-wrapped target cannot take elements, so its contents move into an
                // ArrayList sized for both lists.
                ArrayList arrayList = new ArrayList(list3.size() + n);
                arrayList.addAll(list3);
                list3 = arrayList;
                FieldAccess.writeObject(objA, fieldLayoutOffset, list3);
            } else if (list3 instanceof UnmodifiableViewList) {
                ViewableArrayList viewableArrayList = new ViewableArrayList(list3.size() + n);
                viewableArrayList.addAll(viewableArrayList.size(), (UnmodifiableViewList) list3);
                list3 = viewableArrayList;
                FieldAccess.writeObject(objA, fieldLayoutOffset, list3);
            } else if (list3 instanceof NonBoxedCollection && list3 instanceof SortedReadOnlyList) {
                // A primitive target that is not read-only is copied into one with enough capacity
                // for both.
                if (!((SortedReadOnlyList) list3).isReadOnly()) {
                    list3 = ((SortedReadOnlyList) list3).subList(list3.size() + n);
                    FieldAccess.writeObject(objA, fieldLayoutOffset, list3);
                }
            }
        }

        int size2 = list3.size();
        int size3 = list2.size();
        // Appends only when both sides have elements.
        if (size2 > 0 && size3 > 0) {
            list3.addAll(list2);
        }
        // If the target is still empty, objA's field is set to objB's list object itself, so both
        // objects then share one list.
        if (size2 > 0) {
            list2 = list3;
        }
        FieldAccess.writeObject(objA, fieldLayoutOffset, list2);
    }
}
