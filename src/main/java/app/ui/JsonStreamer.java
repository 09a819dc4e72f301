/*
 * Encodes a value as JSON into the writer through a JsonStreamEncoder started in object write mode
 * with the given serializer. Its array has one slot per entry of WriteMode.c().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonStreamer {
   public static final void writeJson(JsonFormat json, zc3Writer writer, ConstantValue serializer, Object value) {
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      (new JsonStreamEncoder(writer, json, WriteMode.OBJ, new ScopedSource[WriteMode.c().size()])).encodeSerializableValue(serializer, value);
   }
}
