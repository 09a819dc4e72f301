/*
 * Function1 bound to one PrimitiveType: invoke casts its argument to ab4 and returns sv0.a applied
 * to both.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveFunction implements Function1 {
   public final PrimitiveType primitiveType;

   public PrimitiveFunction(PrimitiveType primitiveType) {
      this.primitiveType = primitiveType;
   }

   @Override
   public Object invoke(Object module) {
      return sv0.a(this.primitiveType, (ab4)module);
   }
}
