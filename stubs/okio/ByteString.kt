// Stands for okio's ByteString: an immutable sequence of bytes, made from a ByteArray by toByteString().
package okio

class ByteString private constructor(private val data: ByteArray) {
  val size: Int get() = data.size

  fun toByteArray(): ByteArray = data.copyOf()

  override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

  override fun hashCode(): Int = data.contentHashCode()

  override fun toString(): String = "[hex=${data.joinToString("") { "%02x".format(it) }}]"

  companion object {
    fun ByteArray.toByteString(): ByteString = ByteString(copyOf())
  }
}
