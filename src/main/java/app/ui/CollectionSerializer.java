/*
 * A base for serializers of collections in which every element goes through one shared element
 * serializer. serialize opens a collection structure sized by collectionSize, writes the elements
 * in iterator order at indices 0 to size minus 1, and then ends the structure. Decoding either
 * reads a known count in bulk through decodeElements or one element at a time through readElement.
 * Both paths hand each decoded value to insertElement, where the subclass stores it into its own
 * builder object.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;

public abstract class CollectionSerializer extends SerialBase {
    public final TypeSerializer elementSerializer;

    /**
     * The DefaultsMarker argument takes no part in construction, and this delegates to the
     * one-argument constructor.
     */
    public CollectionSerializer(TypeSerializer typeSerializer, DefaultsMarker defaultsMarker) {
        this(typeSerializer);
    }

    public static final TypeSerializer elementSerializerOf(CollectionSerializer collectionSerializer) {
        return collectionSerializer.elementSerializer;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object collection) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        int size = collectionSize(collection);
        SerialDescriptor descriptor = getDescriptor();
        StructureEncoder compositeEncoderBeginCollection = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(collection);
        // The loop runs on size rather than on iterator.hasNext. collectionSize must therefore
        // equal the number of elements the iterator yields, or next() throws or trailing elements
        // are left out.
        for (int i = 0; i < size; i++) {
            compositeEncoderBeginCollection.encodeSerializableElement(getDescriptor(), i, elementSerializerOf(this), iterator.next());
        }
        compositeEncoderBeginCollection.endStructure(descriptor);
    }

    @Override
    public final void decodeElements(StructureDecoder compositeDecoder, Object builder, int i, int i2) {
        NullChecks.checkNotNullParameter(compositeDecoder, "decoder");
        // i2 is the element count, and a negative count means unknown, which this bulk path
        // rejects.
        if (i2 < 0) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL".toString());
        }
        for (int i4 = 0; i4 < i2; i4++) {
            // Indices are offset by the start index i. For example, i = 3 and i2 = 2 reads indices
            // 3 and 4.
            readElement(compositeDecoder, i + i4, builder, false);
        }
    }

    @Override
    public void readElement(StructureDecoder compositeDecoder, int i, Object builder, boolean z) {
        NullChecks.checkNotNullParameter(compositeDecoder, "decoder");
        // This decodes with the element serializer at index i and inserts the result into the
        // builder at that same index.
        insertElement(builder, i, StructureDecoder.DefaultImpls.decodeSerializableElement$default(compositeDecoder, getDescriptor(), i, this.elementSerializer, null, 8, null));
    }

    public CollectionSerializer(TypeSerializer typeSerializer) {
        super(null);
        this.elementSerializer = typeSerializer;
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    /**
     * A subclass hook that stores one decoded element into the builder at index i.
     */
    public abstract void insertElement(Object builder, int i, Object element);
}
