/*
 * An annotation argument holding an array of raw values, which toList turns one by one into
 * argument objects.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ArrayValues extends ReflectAnnotationArgument implements ArrayAnnotationArgument {

    public final Object[] values;

    public ArrayValues(ArgumentName name, Object[] values) {
        super(name, null);
        NullChecks.checkParameterNotNull(values, "values");
        this.values = values;
    }

    @Override
    public List toList() {
        // Each element is wrapped by the shared factory with a null name, in array order. A null
        // element fails the not-null check, and an empty array gives an empty list.
        Object[] elements = this.values;
        ArrayList arrayList = new ArrayList(elements.length);
        for (Object element : elements) {
            ReflectAnnotationArgument.Factory factory = ReflectAnnotationArgument.FACTORY;
            NullChecks.checkNotNull(element);
            arrayList.add(factory.create(element, null));
        }
        return arrayList;
    }
}
