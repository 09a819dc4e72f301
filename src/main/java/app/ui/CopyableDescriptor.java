/*
 * A callable member descriptor that can return a new CopyableDescriptor built from two fr3 values,
 * a list and a Kotlin Pair.
 */
package app.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import app.ui.fr3;

public interface CopyableDescriptor extends CallableMemberDescriptor {
    CopyableDescriptor copyWith(fr3 type, List list, fr3 kotlinType, Pair pair);
}
