package com.squareup.protos.client.store_and_forward.v2payments

/** The encrypted payment a store-and-forward upload sends. */
class StoreAndForwardV2Payment(val encrypted_payload: ByteArray)
