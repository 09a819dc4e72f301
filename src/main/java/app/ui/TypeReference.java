package app.ui;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Type, raw class and hash are fixed at construction, so equals and hashCode never recompute them
 * from a changed type.
 */
public class TypeReference {

  public final Class rawType;
  public final Type type;
  public final int hash;

  /**
   * Constructs a reference to the type argument of the direct subclass.
   */
  public TypeReference() {
    // Only an anonymous direct subclass with a type argument works; calling new TypeReference()
    // itself throws, since its superclass is Object.
    this.type = resolveSuperclassType();
    this.rawType = $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  /**
   * Constructs a new {@code TypeReference} using the given raw
   * type.
   */
  public static TypeReference fromClass(Class rawType) {
    return new TypeReference(rawType);
  }

  /**
   * Constructs a new {@code TypeReference} for the given type.
   */
  public static TypeReference fromType(Type type) {
    return new TypeReference(type);
  }

  /**
   * Returns the raw type of {@code TypeReference}.
   */
  public final Class getRawType() {
    return rawType;
  }

  /**
   * Returns the represented type.
   */
  public final Type getType() {
    return type;
  }

  /**
   * Resolves the type argument given to the direct subclass.
   */
  public final Type resolveSuperclassType() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      if (parameterized.getRawType() == TypeReference.class) {
        // Only the first type argument is used.
        return $Gson$Types.b(parameterized.getActualTypeArguments()[0]);
      }
    } else if (superclass == TypeReference.class) {
      throw new IllegalStateException(
              "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                      + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }
    // Reached for subclasses of subclasses, or for a parameterized superclass other than
    // TypeReference.
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  public TypeReference(Type type) {
    // A null type throws NullPointerException before any field is set.
    Objects.requireNonNull(type);
    this.type = $Gson$Types.b((Type)type);
    this.rawType = $Gson$Types.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeReference && $Gson$Types.equals(type, ((TypeReference) o).type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
