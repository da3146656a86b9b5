// Stands for Wire's Message: the base class of the protocol messages (plain Kotlin classes here).
package com.squareup.wire

abstract class Message<M : Message<M, B>, B>
