package com.squareup.comms.protos.common

import com.squareup.wire.Message

/** Asks the peer to show it is still there; the peer's bus answers with a [HealthCheckResponse]. */
class HealthCheckRequest : Message<HealthCheckRequest, Nothing>()

class HealthCheckResponse : Message<HealthCheckResponse, Nothing>()
