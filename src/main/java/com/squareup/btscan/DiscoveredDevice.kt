package com.squareup.btscan

/** A device found by a Bluetooth scan. */
interface DiscoveredDevice
