/*
 * Constant holding a long whose type resolves to the module's ULong class. resolveType passes
 * BuiltInNames.Ids.ULONG to FindClassInModuleKt.b and returns the found class's default type. When
 * there is no class or no default type, it returns an error type of kind NOT_FOUND_UNSIGNED_TYPE.
 * toString prints the stored long in decimal.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UnsignedLongType extends AbstractWrapper {
   public UnsignedLongType(long value) {
      super(value);
   }

   @Override
   public BaseType resolveType(ModuleScope module) {
      Intrinsics.checkNotNullParameter(module, "module");
      ClassInfo classInfo = FindClassInModuleKt.b(module, BuiltInNames.Ids.ULONG);
      CapturedSimpleType type;
      if (classInfo != null) {
         type = classInfo.getDefaultType();
         if (type != null) {
            return type;
         }
      }

      type = ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "ULong");
      return type;
   }

   @Override
   public String toString() {
      return ((Number)this.getValue()).longValue() + "";
   }
}
