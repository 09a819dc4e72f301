/*
 * Wraps a JSON value adapter so that writes can use a value's runtime class instead of its
 * declared type. read always goes straight to the delegate. write asks the converter for an
 * adapter for the runtime type, then chooses between that adapter and the delegate.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends ValueAdapter<T> {
    public final JsonConverter gson;
    public final ValueAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(JsonConverter gson, ValueAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonInput in) throws IOException {
        return (T) this.delegate.read(in);
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        ValueAdapter<T> chosen = this.delegate;
        Type runtimeType = getRuntimeType(this.declaredType, value);
        if (runtimeType != this.declaredType) {
            ValueAdapter<T> runtimeTypeAdapter = this.gson.getAdapter(TypeReference.fromType(runtimeType));
            // Prefer a delegate that is not reflective over a reflective adapter for the runtime type
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.FieldAdapter) || isReflectiveAdapter(this.delegate)) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    public static <T> Type getRuntimeType(Type type, T value) {
        // The runtime class replaces the declared type only for a non-null value declared as a
        // plain Class or a TypeVariable. Example: declared Object holding a String gives
        // String.class, whereas a ParameterizedType such as List<String> is kept as declared.
        boolean z = value != null && (type instanceof Class ? true : type instanceof TypeVariable);
        if (z) {
            return value.getClass();
        }
        return type;
    }

    public static <T> boolean isReflectiveAdapter(ValueAdapter<T> adapter) {
        ValueAdapter<T> delegate;
        // Follows getDelegate links until it reaches an adapter that is not a DelegatingAdapter,
        // or one whose delegate is itself; either case ends the loop.
        while ((adapter instanceof DelegatingAdapter) && (delegate = ((DelegatingAdapter) adapter).getDelegate()) != adapter) {
            adapter = delegate;
        }
        return adapter instanceof ReflectiveAdapterFactory.FieldAdapter;
    }
}
