package app.ui

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The JSON form comes from ColorSerializer, not from these four field names.
 */
@Serializable(ColorSerializer::class)
data class TradingViewColor(
  val red: Float,
  val green: Float,
  val blue: Float,
  val alpha: Float,
) {
  fun serializeToString(): String {
    // Encodes through the custom serializer, then unwraps the resulting JSON string literal.
    val encoded = Json.encodeToString(this)
    // Throws if the serializer writes anything other than a JSON string.
    return Json.decodeFromString<String>(encoded)
  }
}
