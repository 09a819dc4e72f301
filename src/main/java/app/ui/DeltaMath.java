/*
 * Computes and applies changes between an old and an updated value. The diff methods return null
 * when nothing changed and otherwise a delta, in which each array element is the new value minus
 * the old one. The add methods undo this by adding the old elements back in place, and mergeDelta
 * links a delta to the base it applies to.
 */
package app.ui;

import java.util.Arrays;

public abstract class DeltaMath {
    public static Object diffObject(Object obj, Object obj2) {
        if (obj2 == null) {
            throw new NullPointerException("Updated object cannot be null!");
        }
        // Equal values give null, meaning no change; otherwise the whole updated object is the
        // change.
        if (obj2.equals(obj)) {
            return null;
        }
        return obj2;
    }

    public static Delta diffDelta(Delta t, Delta t2) {
        if (t2 == null) {
            throw new NullPointerException("Updated object cannot be null!");
        }
        // A missing or same-class old value gives null when equal, else a diff against it; a
        // different class diffs against null as a full value.
        return (t == null || t2.getClass().equals(t.getClass())) ? t2.equals(t) ? null : t2.diffFrom(t) : t2.diffFrom(null);
    }

    public static int[] diffIntArrays(int[] iArr, int[] iArr2) {
        if (iArr2 == null) {
            throw new NullPointerException("Updated array cannot be null");
        }
        boolean z = false;
        // The result is a copy of the updated array, so the caller's array is not changed by the
        // subtraction below.
        int[] iArr3 = iArr2.length == 0 ? iArr2 : Arrays.copyOf(iArr2, iArr2.length);
        // With no old values or an empty updated array, the updated values are returned whole as
        // the delta.
        if (iArr != null && iArr.length != 0 && iArr2.length != 0) {
            if (iArr3.length != iArr.length) {
                z = true;
            }
            // Only the common prefix is subtracted; extra updated elements keep their full values.
            // For old [5, 7] and new [6, 7], the result is [1, 0].
            for (int i = 0; i < Math.min(iArr.length, iArr3.length); i++) {
                int iSubtractInts = subtractInts(iArr[i], iArr2[i]);
                iArr3[i] = iSubtractInts;
                z |= iSubtractInts != 0;
            }
            // Same length with every difference zero returns null; for old [5, 7] and new [5, 7]
            // nothing is returned.
            if (!z) {
                return null;
            }
        }
        return iArr3;
    }

    public static long[] diffLongArrays(long[] jArr, long[] jArr2) {
        if (jArr2 == null) {
            throw new NullPointerException("Updated array cannot be null");
        }
        boolean z = false;
        long[] jArrCopyOf = jArr2.length == 0 ? jArr2 : Arrays.copyOf(jArr2, jArr2.length);
        if (jArr != null && jArr.length != 0 && jArr2.length != 0) {
            if (jArrCopyOf.length != jArr.length) {
                z = true;
            }
            for (int i = 0; i < Math.min(jArr.length, jArrCopyOf.length); i++) {
                long jSubtractLongs = subtractLongs(jArr[i], jArr2[i]);
                jArrCopyOf[i] = jSubtractLongs;
                z |= jSubtractLongs != 0;
            }
            if (!z) {
                return null;
            }
        }
        return jArrCopyOf;
    }

    public static Object selectNonNull(Object obj, Object obj2) {
        return obj2 != null ? obj2 : obj;
    }

    public static int addInts(int i, int i2) {
        return i2 + i;
    }

    public static int subtractInts(int i, int i2) {
        return i2 - i;
    }

    public static long addLongs(long j, long j2) {
        return j2 + j;
    }

    public static long subtractLongs(long j, long j2) {
        return j2 - j;
    }

    /**
     * Adds the old values into the delta array itself and returns it. For old [5, 7] and delta [1,
     * 0], the array becomes [6, 7]; a null delta returns the old array.
     */
    public static int[] addIntArrays(int[] iArr, int[] iArr2) {
        if (iArr2 == null) {
            return iArr;
        }
        if (iArr != null && iArr.length != 0 && iArr2.length != 0) {
            for (int i = 0; i < Math.min(iArr.length, iArr2.length); i++) {
                iArr2[i] = addInts(iArr[i], iArr2[i]);
            }
        }
        return iArr2;
    }

    public static long[] addLongArrays(long[] jArr, long[] jArr2) {
        if (jArr2 == null) {
            return jArr;
        }
        if (jArr != null && jArr.length != 0 && jArr2.length != 0) {
            for (int i = 0; i < Math.min(jArr.length, jArr2.length); i++) {
                jArr2[i] = addLongs(jArr[i], jArr2[i]);
            }
        }
        return jArr2;
    }

    /**
     * A null delta leaves the base unchanged. A delta of another class than the base stands alone
     * with no base, and otherwise the base is attached to the delta.
     */
    public static Delta mergeDelta(Delta t, Delta t2) {
        if (t2 == null) {
            return t;
        }
        if (t != null && !t2.getClass().equals(t.getClass())) {
            t2.setBase(null);
            return t2;
        }
        t2.setBase(t);
        return t2;
    }
}
