// Stands for Retrofit's Gson converter: bodies are read and written as JSON with this Gson.
package retrofit2.converter.gson

import com.google.gson.Gson

class GsonConverterFactory private constructor(val gson: Gson) {
  companion object {
    fun create(gson: Gson) = GsonConverterFactory(gson)
  }
}
