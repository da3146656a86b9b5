/*
 * Declares the lifecycle messages that create and clean up a reader's LCR features, with their
 * outputs, and the backend messages and outputs for the audio, BLE and USB transports. One
 * CreateFeatures variant is chosen per transport. Internal readers have a default form and a
 * virtual form with a secure session.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput

sealed interface Lifecycle : ReaderInput {
  /** Creates the LCR features of a reader for its transport. */
  sealed interface CreateFeatures : Lifecycle {
    data object CreateBleFeatures : CreateFeatures
    data object CreateUsbFeatures : CreateFeatures
    data object CreateAudioFeatures : CreateFeatures

    sealed interface CreateInternalFeatures : CreateFeatures {
      data object Default : CreateInternalFeatures
      data object VirtualWithSecureSession : CreateInternalFeatures
    }
  }

  data object CleanupFeatures : Lifecycle
}

sealed interface LifecycleOutput : ReaderOutput {
  data object CreatedFeatures : LifecycleOutput

  sealed interface Error : LifecycleOutput {
    data object DuplicateCardreader : Error
    data object NonExistantCardReader : Error
  }
}

sealed interface AudioBackendMessage : ReaderInput {
  data object AudioReaderFeatureInitialized : AudioBackendMessage
  /**
   * Audio arrives as 16-bit samples in a ShortArray.
   */
  class FeedSamples(val samples: ShortArray) : AudioBackendMessage
}

sealed interface BleBackendMessage : ReaderInput {
  /**
   * The comms version is a List<Byte> here but a ByteArray in OnCommsVersionAcquired, so passing
   * one to the other needs a conversion.
   */
  data class InitializeBleBackend(val commsVersion: List<Byte>) : BleBackendMessage
  class OnDataReceived(val data: ByteArray) : BleBackendMessage
  data class OnMtuReceived(val mtu: Int) : BleBackendMessage
}

sealed interface BleBackendOutput : ReaderOutput {
  data object OnBleBackendInitialized : BleBackendOutput
  /**
   * Bytes to write to the BLE characteristic; as a plain class, it compares by reference.
   */
  class WriteToCharacteristic(val data: ByteArray) : BleBackendOutput
}

sealed interface UsbBackendMessage : ReaderInput {
  data object InitializeUsbBackend : UsbBackendMessage
  class OnHidReportReceived(val bytes: ByteArray) : UsbBackendMessage
}

sealed interface UsbBackendOutput : ReaderOutput {
  data object OnUsbBackendInitialized : UsbBackendOutput
  /**
   * The USB counterpart of WriteToCharacteristic: bytes to write as a HID report.
   */
  class WriteToHidReport(val hidData: ByteArray) : UsbBackendOutput
}
