// Stand-in for the trading platform's protocol library, which can't be had: the stand-in's own wire encoding, shared
// by the app and the stand-in server.
package com.fenvetro.pipestone.common.io;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Encodes the protocol's messages: frames of an int length and a body. A body is a tagged value; objects are their
 * class name and then their instance fields, superclass fields first, in declaration order. Only the protocol's own
 * classes, boxed primitives, strings, lists and maps are read back.
 */
public final class WireCodec {
    private static final int NULL = 0, BOOLEAN = 1, INT = 2, LONG = 3, DOUBLE = 4, STRING = 5, ENUM = 6, LIST = 7,
            MAP = 8, OBJECT = 9, BYTES = 10, JAVA_ENUM = 11;
    private static final int MAX_FRAME = 16 << 20;
    private static final String[] PACKAGES = {"com.fenvetro.pipestone.", "com.fenvetro.mobile.dxplatform."};
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private WireCodec() {
    }

    public static void writeFrame(OutputStream out, Object message) throws IOException {
        byte[] body = encode(message);
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(body.length);
        data.write(body);
        data.flush();
    }

    public static Object readFrame(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        int length = data.readInt();
        if (length < 0 || length > MAX_FRAME) throw new IOException("Bad frame length " + length);
        byte[] body = new byte[length];
        data.readFully(body);
        return decode(body);
    }

    public static byte[] encode(Object value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        write(new DataOutputStream(bytes), value);
        return bytes.toByteArray();
    }

    public static Object decode(byte[] body) throws IOException {
        return read(new DataInputStream(new ByteArrayInputStream(body)));
    }

    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            out.writeUTF((String) value);
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof BaseEnum) {
            out.writeByte(ENUM);
            out.writeUTF(value.getClass().getName());
            out.writeUTF(((BaseEnum<?>) value).name());
        } else if (value instanceof Enum) {
            out.writeByte(JAVA_ENUM);
            out.writeUTF(((Enum<?>) value).getDeclaringClass().getName());
            out.writeUTF(((Enum<?>) value).name());
        } else if (value instanceof Collection) {
            out.writeByte(LIST);
            out.writeUTF(isOwn(value.getClass().getName()) ? value.getClass().getName() : "");
            out.writeInt(((Collection<?>) value).size());
            for (Object item : (Collection<?>) value) write(out, item);
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else if (isOwn(value.getClass().getName())) {
            out.writeByte(OBJECT);
            out.writeUTF(value.getClass().getName());
            try {
                for (Field field : fields(value.getClass())) write(out, field.get(value));
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
        } else {
            throw new IOException("Cannot encode " + value.getClass().getName());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case NULL: return null;
            case BOOLEAN: return in.readBoolean();
            case INT: return in.readInt();
            case LONG: return in.readLong();
            case DOUBLE: return in.readDouble();
            case STRING: return in.readUTF();
            case BYTES: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            case ENUM: {
                Class<?> type = ownClass(in.readUTF());
                String name = in.readUTF();
                try {
                    Method valueOf = type.getMethod("valueOf", String.class);
                    return valueOf.invoke(null, name);
                } catch (ReflectiveOperationException e) {
                    throw new IOException("Unknown constant " + type.getName() + "." + name, e);
                }
            }
            case JAVA_ENUM: {
                Class type = ownClass(in.readUTF());
                return Enum.valueOf(type, in.readUTF());
            }
            case LIST: {
                String name = in.readUTF();
                Collection list = name.isEmpty() ? new ArrayList<>() : (Collection) instantiate(ownClass(name));
                int size = in.readInt();
                for (int i = 0; i < size; i++) list.add(read(in));
                return list;
            }
            case MAP: {
                Map map = new LinkedHashMap<>();
                int size = in.readInt();
                for (int i = 0; i < size; i++) map.put(read(in), read(in));
                return map;
            }
            case OBJECT: {
                Class<?> type = ownClass(in.readUTF());
                Object value = instantiate(type);
                try {
                    for (Field field : fields(type)) {
                        Object fieldValue = read(in);
                        if (fieldValue == null && field.getType().isPrimitive()) continue;
                        if (fieldValue instanceof Map && field.getType() == HashMap.class) fieldValue = new HashMap<>((Map) fieldValue);
                        field.set(value, fieldValue);
                    }
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IOException("Cannot decode " + type.getName(), e);
                }
                return value;
            }
            default:
                throw new IOException("Bad tag " + tag);
        }
    }

    private static boolean isOwn(String className) {
        for (String prefix : PACKAGES) if (className.startsWith(prefix)) return true;
        return false;
    }

    private static Class<?> ownClass(String name) throws IOException {
        if (!isOwn(name)) throw new IOException("Not a protocol class: " + name);
        try {
            return Class.forName(name, false, WireCodec.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IOException("Unknown class " + name, e);
        }
    }

    private static Object instantiate(Class<?> type) throws IOException {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot create " + type.getName(), e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> c = t; c != null && c != Object.class && isOwn(c.getName()); c = c.getSuperclass()) {
                List<Field> own = new ArrayList<>();
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
                    field.setAccessible(true);
                    own.add(field);
                }
                result.addAll(0, own);
            }
            return result;
        });
    }
}
