package com.squareup.cardreader

import kotlinx.serialization.json.Json

/**
 * Factory class for getting different kinds of serializers for Card Reader data types.
 */
object CardreaderSerializerFactory {

  /**
   * Return a [Json] object containing a serializer for card reader data. Default behavior is
   * to ignore unknown input key/value pairs in json input and to omit null values from output.
   */
  fun json(): Json = Json {
    // Unknown keys in input are skipped instead of failing the decode.
    ignoreUnknownKeys = true
    // Null properties are left out of the encoded output.
    explicitNulls = false
  }
}
