package com.squareup.connectivity

import kotlinx.coroutines.flow.StateFlow

enum class InternetState { CONNECTED, NOT_CONNECTED }

/** Whether this device reaches the internet. */
interface ConnectivityMonitor {
  fun internetState(): StateFlow<InternetState>
}
