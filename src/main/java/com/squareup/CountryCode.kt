package com.squareup

/** A country, by its ISO 3166 alpha-2 code. */
enum class CountryCode {
  AU, CA, ES, FR, GB, IE, JP, US;

  companion object {
    fun parseCountryCode(code: String): CountryCode? = entries.firstOrNull { it.name == code.uppercase() }
  }
}
