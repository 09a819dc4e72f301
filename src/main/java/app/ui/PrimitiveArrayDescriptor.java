/*
 * Collection descriptor for a primitive element, whose name is computed once in the constructor
 * from the element's a() result.
 */
package app.ui;

import kotlinx.serialization.descriptors.a;

public final class PrimitiveArrayDescriptor extends CollectionDescriptor {
    public final String arrayName;

    public PrimitiveArrayDescriptor(a primitive) {
        super(primitive, null);
        // For example, an element whose a() gives "Int" yields "IntArray".
        this.arrayName = primitive.a() + "Array";
    }

    @Override
    public String a() {
        return this.arrayName;
    }
}
