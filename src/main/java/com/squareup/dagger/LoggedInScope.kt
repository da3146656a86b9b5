package com.squareup.dagger

/** The scope of objects that live while a merchant is logged in. */
abstract class LoggedInScope private constructor()
