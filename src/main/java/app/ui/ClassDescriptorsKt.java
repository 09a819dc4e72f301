/*
 * Reports whether a class is final and not an enum class. An enum with FINAL modality still yields
 * false.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class ClassDescriptorsKt {
    public static final boolean isFinalNonEnum(ClassInfo classInfo) {
        RuntimeChecks.checkParameter(classInfo, "<this>");
        return classInfo.getModality() == Modality.FINAL && classInfo.getKind() != ClassKind.ENUM_CLASS;
    }
}
