/*
 * Builds and throws a MissingFieldException listing the fields whose required bit is set in a
 * golden mask but not in a seen mask. Each entry comes from descriptor.f at the field's index, and
 * the second argument comes from descriptor.a(). Neither method returns normally.
 */
package app.ui;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;

public abstract class MissingFieldsChecker {
    public static final void throwMissingFields(int[] seenArray, int[] goldenMaskArray, kotlinx.serialization.descriptors.a descriptor) {
        Checks.checkParameterNotNull(seenArray, "seenArray");
        Checks.checkParameterNotNull(goldenMaskArray, "goldenMaskArray");
        Checks.checkParameterNotNull(descriptor, "descriptor");
        ArrayList arrayList = new ArrayList();
        int length = goldenMaskArray.length;
        for (int i = 0; i < length; i++) {
            // These are the required but unseen bits of word i. Golden 0b1011 with seen 0b0001
            // gives 0b1010, so bits 1 and 3 are reported. For i = 1, bit 3 maps to index 35.
            int missing = goldenMaskArray[i] & (~seenArray[i]);
            if (missing != 0) {
                for (int bit = 0; bit < 32; bit++) {
                    if ((missing & 1) != 0) {
                        arrayList.add(descriptor.f((i * 32) + bit));
                    }
                    // Unsigned shift, so bit 31 is examined like the rest without sign bits
                    // refilling.
                    missing >>>= 1;
                }
            }
        }
        throw new MissingFieldException(arrayList, descriptor.a());
    }

    public static final void throwMissingFieldsMask(int seen, int goldenMask, kotlinx.serialization.descriptors.a descriptor) {
        Checks.checkParameterNotNull(descriptor, "descriptor");
        ArrayList arrayList = new ArrayList();
        // Same bit test for a single 32-bit word, where the bit number is used directly as the
        // field index.
        int missing = (~seen) & goldenMask;
        for (int bit = 0; bit < 32; bit++) {
            if ((missing & 1) != 0) {
                arrayList.add(descriptor.f(bit));
            }
            missing >>>= 1;
        }
        throw new MissingFieldException(arrayList, descriptor.a());
    }
}
