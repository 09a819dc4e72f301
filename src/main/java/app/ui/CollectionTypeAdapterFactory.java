/*
 * Builds JSON adapters for any type whose raw class is a Collection, and returns null for every
 * other type. For a collection type, create resolves the element type and asks the mapper for that
 * element's adapter. It also takes an instance factory for the concrete collection class from the
 * InstanceCreators. The nested Adapter reads a JSON array into a freshly constructed collection
 * one element at a time, writes a collection out as an array, and maps JSON null to and from a
 * Java null.
 */
package app.ui;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/** Adapt a collection. */
public final class CollectionTypeAdapterFactory implements AdapterFactory {

  public final InstanceCreators constructorConstructor;

  public CollectionTypeAdapterFactory(InstanceCreators constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public ValueAdapter create(JsonMapper gson, TypeReference typeToken) {

    Type type = typeToken.getType();

    Class rawType = typeToken.getRawType();
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // The element type comes from the declared type, not from the values; for List<String> it is
    // String.
    Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
    ValueAdapter elementTypeAdapter = gson.getAdapter(TypeReference.fromType(elementType));
    InstanceFactory constructor = constructorConstructor.get(typeToken);

    return new Adapter(gson, elementType, elementTypeAdapter, constructor);
  }

  public static final class Adapter extends ValueAdapter {

    public final ValueAdapter elementAdapter;

    public final InstanceFactory constructor;

    public Adapter(JsonMapper context, Type elementType,
                   ValueAdapter elementAdapter,
                   InstanceFactory constructor) {
      this.elementAdapter =
              new RuntimeTypeAdapter(context, elementAdapter, elementType);
      this.constructor = constructor;
    }

    @Override
    public void write(JsonOutput out, Object collection) throws IOException {
      writeCollection(out, (Collection) collection);
    }

    @Override
    public Collection read(JsonInput in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // A new collection is made on every read, and elements are added in array order. For
      // example, [1,1,2] gives three entries in a list but only two in a set.
      Collection<Object> collection = (Collection) constructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        Object instance = elementAdapter.read(in);
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }

    /**
     * A null collection writes a JSON null, which read turns back into null, so a null value
     * survives a round trip.
     */
    public void writeCollection(JsonOutput writer, Collection collection) throws IOException {
      if (collection == null) {
        writer.nullValue();
        return;
      }

      writer.beginArray();
      for (Object element : collection) {
        elementAdapter.write(writer, element);
      }
      writer.endArray();
    }

  }

}
