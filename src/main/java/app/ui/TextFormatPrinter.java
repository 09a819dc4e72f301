/*
 * Renders a message object as indented text by reflection: a "# name" header, then one line for
 * each field that is set. appendMessage takes the message's declared zero-argument getters in
 * sorted name order and sorts each into a repeated field, a map field or a single field. It passes
 * each value with a snake_case name to appendField. appendField flattens lists and maps into
 * repeated entries and calls back into appendMessage for nested messages, adding two spaces of
 * indent per level.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzjd;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public abstract class TextFormatPrinter {
    
    /**
     * Inserts an underscore before every uppercase letter and lowercases that letter, so "userId"
     * becomes "user_id" and "getURL" becomes "get_u_r_l". Callers lowercase the first letter
     * beforehand, so names get no leading underscore.
     */
    public static final String toSnakeCase(String str) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (; index < str.length(); ++index) {
            char c = str.charAt(index);
            if (Character.isUpperCase(c)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(c));
        }
        return builder.toString();
    }

    /**
     * The header ends without a newline because every field line that appendField writes starts
     * with its own newline.
     */
    public static String toTextFormat(AnalyticsTracker message, String className) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ").append(className);
        appendMessage(message, sb, 0);
        return sb.toString();
    }

    public static final void appendField(StringBuilder builder, int indentLevel, String fieldName, Object value) {
        int i;
        if (value instanceof List) {
            // Each list element is written as its own line under the same field name, so an empty
            // list writes nothing.
            for (Object listItem : (List<?>) value) {
                appendField(builder, indentLevel, fieldName, listItem);
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(builder, indentLevel, fieldName, entry);
            }
        } else {
            builder.append('\n');
            for (i = 0; i < indentLevel; i++) {
                builder.append(' ');
            }
            builder.append(fieldName);
            if (value instanceof String) {
                builder.append(": \"");
                // Strings pass through zzjd.D first, so they use the same escaping path as zzjd
                // values.
                builder.append(TextEscaper.escapeBytes(zzjd.D((String) value)));
                builder.append('\"');
            } else if (value instanceof zzjd) {
                builder.append(": \"");
                builder.append(TextEscaper.escapeBytes((zzjd) value));
                builder.append('\"');
            } else if (value instanceof GeneratedMessageLite2) {
                builder.append(" {");
                // The fields of a nested message are indented two spaces deeper than the field
                // name, and the closing brace returns to this field's indent.
                appendMessage((GeneratedMessageLite2) value, builder, indentLevel + 2);
                builder.append("\n");
                for (i = 0; i < indentLevel; i++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else if (value instanceof Map.Entry) {
                builder.append(" {");
                Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) value;
                int nextIndentLevel = indentLevel + 2;
                // An entry "a" -> 1 under field "tags" at indent 0 prints tags { on one line, then
                // key: "a" and value: 1 at indent 2, then a closing brace.
                appendField(builder, nextIndentLevel, "key", mapEntry.getKey());
                appendField(builder, nextIndentLevel, "value", mapEntry.getValue());
                builder.append("\n");
                for (i = 0; i < indentLevel; i++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else {
                builder.append(": ").append(value);
            }
        }
    }

    public static void appendMessage(AnalyticsTracker message, StringBuilder sb, int indentLevel) {
        // declaredMethods holds only zero-argument methods, while publicMethods holds every
        // declared method whatever its parameters. Both are keyed by name, so overloads share one
        // slot.
        HashMap<String, Method> declaredMethods = new HashMap<>();
        HashMap<String, Method> publicMethods = new HashMap<>();
        // The sorted set makes the output follow alphabetical getter order rather than reflection
        // order.
        TreeSet<String> getterNames = new TreeSet<>();

        for (Method method : message.getClass().getDeclaredMethods()) {
            publicMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                declaredMethods.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }

        for (String getterName : getterNames) {
            String fieldName = getterName.startsWith("get")
                    ? getterName.substring(3) : getterName;

            // Repeated fields: the getter getTagsList gives fieldName "TagsList" and the printed
            // name "tags". Builder-list getters and a bare getList are not treated as repeated.
            if (fieldName.endsWith("List")
                    && !fieldName.endsWith("OrBuilderList")
                    && !fieldName.equals("List")) {
                String listFieldName = fieldName.substring(0, 1).toLowerCase()
                        + fieldName.substring(1, fieldName.length() - 4);
                Method listGetter = declaredMethods.get(getterName);
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(sb, indentLevel,
                            toSnakeCase(listFieldName),
                            GeneratedMessageLite2.invokeMethod(listGetter, message));
                    continue;
                }
            }

            // Map fields: getLabelsMap returning Map prints as "labels", but only when the getter
            // is public and not marked @Deprecated.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                String mapFieldName = fieldName.substring(0, 1).toLowerCase()
                        + fieldName.substring(1, fieldName.length() - 3);
                Method mapGetter = declaredMethods.get(getterName);
                if (mapGetter != null
                        && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(sb, indentLevel,
                            toSnakeCase(mapFieldName),
                            GeneratedMessageLite2.invokeMethod(mapGetter, message));
                    continue;
                }
            }

            // A single field prints only if a method named "set" plus the field name is declared,
            // whatever its parameters.
            if (publicMethods.get("set" + fieldName) != null) {
                boolean hasGetter = fieldName.endsWith("Bytes");
                // A getter ending in "Bytes" is skipped when a getter for the name without that
                // suffix exists, so getNameBytes is dropped and getName prints instead.
                if (hasGetter) {
                    String baseName = fieldName.substring(0, fieldName.length() - 5);
                    hasGetter = declaredMethods.containsKey("get" + baseName);
                }
                if (!hasGetter) {
                    String camelName = fieldName.substring(0, 1).toLowerCase()
                            + fieldName.substring(1);
                    Method getter = declaredMethods.get("get" + fieldName);
                    Method hasMethod = declaredMethods.get("has" + fieldName);
                    if (getter != null) {
                        Object fieldValue = GeneratedMessageLite2.invokeMethod(getter, message);
                        if (hasMethod == null) {
                            // Without a has-method, a field is printed only when it differs from its default.
                            boolean isDefault;
                            // Float and double zero are tested by raw bits, so 0.0 counts as the
                            // default but -0.0 is printed.
                            if (fieldValue instanceof Boolean) {
                                isDefault = (Boolean) fieldValue == false;
                            } else if (fieldValue instanceof Integer) {
                                isDefault = (Integer) fieldValue == 0;
                            } else if (fieldValue instanceof Float) {
                                isDefault = Float.floatToRawIntBits((Float) fieldValue) == 0;
                            } else if (fieldValue instanceof Double) {
                                isDefault = Double.doubleToRawLongBits((Double) fieldValue) == 0L;
                            } else if (fieldValue instanceof String) {
                                isDefault = fieldValue.equals("");
                            } else if (fieldValue instanceof zzjd) {
                                isDefault = fieldValue.equals(zzjd.r);
                            } else if (fieldValue instanceof AnalyticsTracker) {
                                // A nested message counts as default only when it is the very same
                                // object as its default instance.
                                isDefault = fieldValue == ((AnalyticsTracker) fieldValue).getDefaultInstance();
                            } else {
                                // An enum is default at ordinal 0. A type not listed above, such
                                // as Long, is never default and always prints.
                                isDefault = fieldValue instanceof Enum
                                        && ((Enum<?>) fieldValue).ordinal() == 0;
                            }
                            if (isDefault) {
                                continue;
                            }
                        } else {
                            // When a has-method exists, its boolean result alone decides whether
                            // the field prints, even if the value equals its default.
                            if (!((Boolean) GeneratedMessageLite2.invokeMethod(hasMethod, message))) {
                                continue;
                            }
                        }
                        appendField(sb, indentLevel, toSnakeCase(camelName), fieldValue);
                    }
                }
            }
        }

        UnknownFields unknownFields = ((GeneratedMessageLite2) message).unknownFields;
        // Unknown fields, when present, print after all known fields at the same indent.
        if (unknownFields != null) {
            unknownFields.printWithIndent(sb, indentLevel);
        }
    }
}
