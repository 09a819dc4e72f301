/*
 * Serial descriptor for a HashMap under the name kotlin.collections.HashMap, built from key and
 * value descriptors; the null checks run only after the superclass has already received them.
 */
package app.ui;

public final class HashMapDescriptor extends MapDescriptorBase {
    public HashMapDescriptor(kotlinx.serialization.descriptors.SerialDescriptor keyDesc, kotlinx.serialization.descriptors.SerialDescriptor valueDesc) {
        super("kotlin.collections.HashMap", keyDesc, valueDesc, null);
        RuntimeChecks.checkNotNullParameter(keyDesc, "keyDesc");
        RuntimeChecks.checkNotNullParameter(valueDesc, "valueDesc");
    }
}
