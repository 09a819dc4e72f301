/*
 * Defines twelve protobuf extensions on Kotlin metadata messages and adds them all to a registry,
 * so that a parser using that registry returns them as typed extension values. Each field pairs a
 * containing message type with a field number and a wire type. Most are repeated lists of
 * Annotation messages at number 150, while the property getter and setter lists use 152 and 153.
 * registerAllExtensions must run on the registry before parsing for these fields to be recognized.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ExtensionRegistrar {
    /**
     * Singular INT32 extension on Package at number 151 with default 0; it holds one integer, not
     * a list of Annotation messages.
     */
    public static final GeneratedMessageLite.GeneratedExtension packageAnnotation =
            GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Package.getDefaultInstance(), 0, null, null, 151,
                    WireFormat.FieldType.INT32, Integer.class);
    /**
     * Repeated Annotation messages on Class; the false argument marks the list as unpacked, which
     * is the only form message fields can take.
     */
    public static final GeneratedMessageLite.GeneratedExtension classAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension constructorAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Constructor.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension functionAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Function.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension propertyAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    /**
     * Property carries four extensions at distinct numbers: 150, 151, 152 and 153. The registry
     * keys each one by containing type and number, so reusing a number on the same type would let
     * one entry replace another.
     */
    public static final GeneratedMessageLite.GeneratedExtension propertyGetterAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 152,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension propertySetterAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 153,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    /**
     * Singular message extension on Property at 151, holding one Annotation.Argument.Value whose
     * default instance is returned when the field is absent.
     */
    public static final GeneratedMessageLite.GeneratedExtension argumentAnnotation =
            GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.Argument.Value.getDefaultInstance(),
                    ProtoBuf$Annotation.Argument.Value.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE,
                    ProtoBuf$Annotation.Argument.Value.class);
    public static final GeneratedMessageLite.GeneratedExtension enumEntryAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$EnumEntry.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension parameterAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$ValueParameter.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    /**
     * Types and type parameters each get their own number-150 list; sharing the number is allowed
     * because the containing types differ.
     */
    public static final GeneratedMessageLite.GeneratedExtension typeAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Type.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    public static final GeneratedMessageLite.GeneratedExtension typeParameterAnnotation =
            GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$TypeParameter.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150,
                    WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);

    /**
     * Adds every extension declared above; a field left out here is not read as an extension, so
     * each new extension field needs a matching add call.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(packageAnnotation);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        // The order of these calls does not matter, because lookups go by containing type and
        // number.
        registry.add(argumentAnnotation);
        registry.add(enumEntryAnnotation);
        registry.add(parameterAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}
