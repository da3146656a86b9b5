package com.squareup.protos.common.countries

/** A country as the server names it; [value] is its ISO 3166 numeric code. */
enum class Country(val value: Int) {
  AU(36), CA(124), ES(724), FR(250), GB(826), IE(372), JP(392), US(840)
}
