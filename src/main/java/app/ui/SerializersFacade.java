/*
 * Static entry points that pass their arguments unchanged to SerializersKt__SerializersKt and
 * return its result. They are grouped by whether they take a context key, a type token, a
 * contextual provider with a type token, or a list of type arguments. Callers can use these names
 * without referring to the library's internal facade class.
 */
package app.ui;

import java.util.List;

import kotlinx.serialization.SerializersKt__SerializersKt;

public abstract class SerializersFacade {
   public static final TypeSerializer serializerWithArgs(ContextKey contextKey, List typeArgumentsSerializers, NoArgFunction keyFactory) {
      return SerializersKt__SerializersKt.d(contextKey, typeArgumentsSerializers, keyFactory);
   }

   public static final TypeSerializer serializerOf(ContextKey contextKey) {
      return SerializersKt__SerializersKt.e(contextKey);
   }

   public static final TypeSerializer serializerOfType(TypeToken typeToken) {
      return SerializersKt__SerializersKt.f(typeToken);
   }

   public static final TypeSerializer serializerOfContextual(ContextualProvider contextualProvider, TypeToken typeToken) {
      return SerializersKt__SerializersKt.g(contextualProvider, typeToken);
   }

   public static final TypeSerializer serializerOrNull(ContextKey contextKey) {
      return SerializersKt__SerializersKt.i(contextKey);
   }

   public static final TypeSerializer serializerOrNullOfType(TypeToken typeToken) {
      return SerializersKt__SerializersKt.j(typeToken);
   }

   public static final TypeSerializer serializerOrNullOfContextual(ContextualProvider contextualProvider, TypeToken typeToken) {
      return SerializersKt__SerializersKt.k(contextualProvider, typeToken);
   }

   public static final List typeArgumentSerializers(ContextualProvider contextualProvider, List typeArguments, boolean isUUID) {
      return SerializersKt__SerializersKt.l(contextualProvider, typeArguments, isUUID);
   }
}
