/*
 * Base of a JSON element tree whose kind is found by instanceof on the concrete subclass. The
 * as-methods cast after checking the kind, and otherwise throw IllegalStateException naming the
 * element. toString renders the element as JSON text through JsonElementWriter.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public JsonArray asJsonArray() {
        if (isJsonArray()) {
            return (JsonArray) this;
        }
        // The message includes this element's toString, so it shows the offending JSON text.
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonObject asJsonObject() {
        if (isJsonObject()) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonPrimitive asJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    @Override
    public String toString() {
        try {
            // The text is collected in memory and returned once JsonElementWriter finishes.
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            JsonElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e2) {
            // StringWriter itself never throws IOException, so any such failure surfaces as an
            // AssertionError and not a checked exception.
            throw new AssertionError(e2);
        }
    }
}
