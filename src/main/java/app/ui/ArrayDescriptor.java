/*
 * Collection descriptor over one element descriptor whose a() always returns the fixed name
 * "kotlin.Array".
 */
package app.ui;

import kotlinx.serialization.descriptors.a;

public final class ArrayDescriptor extends CollectionDescriptor {

    public ArrayDescriptor(a elementDesc) {
        super(elementDesc, null);
    }

    @Override
    public String a() {
        return "kotlin.Array";
    }
}
