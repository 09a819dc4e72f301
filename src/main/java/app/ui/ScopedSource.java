/*
 * Encoder for both values and structures that exposes its Json instance.
 */
package app.ui;

import kotlinx.serialization.json.Json;

public interface ScopedSource extends ValueEncoder, StructureEncoder {
   Json scope();
}
