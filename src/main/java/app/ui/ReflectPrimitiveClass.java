/*
 * Describes a Java primitive class for reflection and maps it to the matching built-in primitive
 * type through its class name. It reports an empty annotation list, and the deprecated flag stays
 * false until something sets it.
 */
package app.ui;

import java.util.Collection;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ReflectPrimitiveClass extends ReflectType implements PrimitiveTypeModel {
   public final Class reflectType;
   public final Collection annotationList;
   public boolean deprecated;

   public ReflectPrimitiveClass(Class reflectType) {
      super();
      this.reflectType = reflectType;
      this.annotationList = ListUtils.emptyList();
   }

   @Override
   public Class getReflectType() {
      return this.reflectType;
   }

   @Override
   public Collection getAnnotations() {
      return this.annotationList;
   }

   @Override
   public PrimitiveType getType() {
      PrimitiveType type;
      // void has no built-in primitive type, so it yields null; any other class is looked up by
      // name, for example int.class by "int".
      if (Objects.equals(this.getReflectType(), void.class)) {
         type = null;
      } else {
         type = JvmPrimitiveType.get(this.getReflectType().getName()).getPrimitiveType();
      }

      return type;
   }

   @Override
   public boolean isDeprecated() {
      return this.deprecated;
   }
}
