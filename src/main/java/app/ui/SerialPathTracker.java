/*
 * Records the current position inside nested serialized data as a stack and renders it as a path
 * beginning with "$". Slot k of elements holds a SerialDescriptor, an element name or the Empty
 * marker, and slot k of indices holds that slot's index or mark. position is the top slot. Callers
 * push descriptors, set indices, push or blank element names, and pop levels, while buildPath
 * reads the stack without changing it.
 */
package app.ui;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

public final class SerialPathTracker {
    public Object[] elements = new Object[8];
    /**
     * -1 means no index is set, -2 marks a slot holding a name from pushElement, and 0 and up are
     * element indices.
     */
    public int[] indices;
    public int position;

    // Marks a slot whose element name has been consumed.
    public static final class Empty {
        public static final Empty instance = new Empty();
    }

    public SerialPathTracker() {
        int[] iArr = new int[8];
        int i = 0;
        while (i < 8) {
            iArr[i] = -1;
            i++;
        }
        this.indices = iArr;
        this.position = -1;
    }

    /**
     * Example: a class descriptor whose element 1 is named items, with index 1, followed by a list
     * descriptor with index 0, gives "$.items[0]". A name slot holding key adds "['key']".
     */
    public final String buildPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("$");
        int i = this.position;
        for (int i3 = 0; i3 <= i; i3++) {
            Object obj = this.elements[i3];
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (this.indices[i3] != -1) {
                        builder.append("[");
                        builder.append(this.indices[i3]);
                        builder.append("]");
                    }
                } else {
                    int i2 = this.indices[i3];
                    if (i2 >= 0) {
                        builder.append(".");
                        builder.append(descriptor.getElementName(i2));
                    }
                }
            } else if (obj != Empty.instance) {
                builder.append("[");
                builder.append("'");
                builder.append(obj);
                builder.append("'");
                builder.append("]");
            }
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    /**
     * Runs only when position has just reached elements.length, so both arrays double in size, for
     * example from 8 to 16 slots.
     */
    public final void grow() {
        int i = this.position;
        Object[] elementsCopy = Arrays.copyOf(this.elements, i * 2);
        Intrinsics.checkNotNullExpressionValue(elementsCopy, "copyOf(...)");
        this.elements = elementsCopy;
        int[] indicesCopy = Arrays.copyOf(this.indices, i * 2);
        Intrinsics.checkNotNullExpressionValue(indicesCopy, "copyOf(...)");
        this.indices = indicesCopy;
    }

    public final void popState() {
        int i = this.position;
        // A name slot sits above its descriptor, so popping it also removes the descriptor level
        // below.
        if (this.indices[i] == -2) {
            this.indices[i] = -1;
            int i2 = this.position;
            this.position = i2 - 1;
        }
        int i3 = this.position;
        if (i3 != -1) {
            this.position = i3 - 1;
        }
    }

    public final void pushDescriptor(SerialDescriptor sd) {
        Intrinsics.checkNotNullParameter(sd, "sd");
        int i = this.position + 1;
        this.position = i;
        if (i == this.elements.length) {
            grow();
        }
        this.elements[this.position] = sd;
    }

    public final void pushElement(Object elementName) {
        // Requires position >= 0. If the top slot already holds a name it is reused, so a new name
        // replaces the last one instead of stacking.
        if (this.indices[this.position] != -2) {
            int i = this.position + 1;
            this.position = i;
            if (i == this.elements.length) {
                grow();
            }
        }
        this.elements[this.position] = elementName;
        this.indices[this.position] = -2;
    }

    public final void resetElement() {
        // Leaves the -2 mark so the next pushElement reuses this slot, while buildPath skips the
        // Empty entry.
        if (this.indices[this.position] == -2) {
            this.elements[this.position] = Empty.instance;
        }
    }

    public final void setIndex(int index) {
        this.indices[this.position] = index;
    }

    @Override
    public String toString() {
        return buildPath();
    }
}
