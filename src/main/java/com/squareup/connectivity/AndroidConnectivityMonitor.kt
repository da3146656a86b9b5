/*
 * The state is read once at construction and re-read on each default-network callback, so it
 * always reflects activeNetworkInfo rather than the callback's network. StateFlow skips equal
 * values, so repeated callbacks with no change emit nothing.
 */
package com.squareup.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The internet state as Android's [ConnectivityManager] tells it. */
class AndroidConnectivityMonitor(context: Context) : ConnectivityMonitor {
  /**
   * Throws at construction if the service is unavailable.
   */
  private val manager = context.getSystemService(ConnectivityManager::class.java)!!
  /**
   * Declared before init, so state exists before the callback can write it.
   */
  private val state = MutableStateFlow(current())

  init {
    manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) { state.value = current() }
      override fun onLost(network: Network) { state.value = current() }
    })
  }

  /**
   * A null active network counts as NOT_CONNECTED.
   */
  private fun current() =
    @Suppress("DEPRECATION")
    if (manager.activeNetworkInfo?.isConnected == true) {
      InternetState.CONNECTED
    } else {
      InternetState.NOT_CONNECTED
    }

  override fun internetState(): StateFlow<InternetState> = state
}
