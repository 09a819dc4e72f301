/*
 * Serial descriptor for LinkedHashSet collections. It wraps a non-null element descriptor and
 * reports the kotlin.collections.LinkedHashSet serial name.
 */
package app.ui;

public final class LinkedHashSetDescriptor extends ElementCollectionDescriptor {
    public LinkedHashSetDescriptor(kotlinx.serialization.descriptors.SerialDescriptor elementDesc) {
        super(elementDesc, null);
        ArgumentChecks.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public String serialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
