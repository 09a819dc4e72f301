/*
 * Holds a constant that names one entry of an enum class and resolves its type against a module.
 * Its identity for the base class is the pair of class id and entry name.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class EnumEntryConstantValue extends ConstantValueBase {
    public final EnumClassId enumClassId;
    public final SimpleName enumEntryName;

    public EnumEntryConstantValue(EnumClassId enumClassId, SimpleName name) {
        RuntimeIntrinsics.checkNotNullParameter(enumClassId, "enumClassId");
        RuntimeIntrinsics.checkNotNullParameter(name, "enumEntryName");
        super(PairUtils.pairOf(enumClassId, name));
        this.enumClassId = enumClassId;
        this.enumEntryName = name;
    }

    @Override
    public TypeModel resolveType(ModuleView moduleDescriptor) {
        RuntimeIntrinsics.checkNotNullParameter(moduleDescriptor, "module");
        // The class model comes from the module lookup and is kept only when it is non-null and an
        // enum.
        ClassModel classModel = FindClassInModuleKt.b(moduleDescriptor, this.enumClassId);
        if (classModel != null) {
            if (!DescriptorChecks.isEnum(classModel)) {
                classModel = null;
            }
            if (classModel != null) {
                CapturedSimpleType defaultType = classModel.getDefaultType();
                // An enum class with no default type, or a missing or non-enum class, gives an
                // error type that carries the class id and entry name.
                return defaultType == null ? ErrorTypes.errorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.enumClassId.toString(), this.enumEntryName.toString()) : defaultType;
            }
        }
        return ErrorTypes.errorType(ErrorTypeKind.ERROR_ENUM_TYPE, this.enumClassId.toString(), this.enumEntryName.toString());
    }

    public final SimpleName getEnumEntryName() {
        return this.enumEntryName;
    }

    @Override
    public String toString() {
        // Prints as ShortName.Entry, using the enum class's short name and not its full id.
        return this.enumClassId.getShortName() + "." + this.enumEntryName;
    }
}
