package com.squareup.attestedkeys

/** The device's attested keys, by usage. */
interface AttestedKeyService {
  /** The certificate leaf of the key for [usage], made for [challenges]; null when there is none. */
  suspend fun getCachedAttestedKeyLeaf(usage: String, challenges: List<ByteArray>): ByteArray?
}

/** Signs with the attested key of a usage. */
interface MessageSigner {
  suspend fun signMessage(usage: String, message: ByteArray): ByteArray?
}
