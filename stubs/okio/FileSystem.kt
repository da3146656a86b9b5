// Stands for okio's FileSystem: the system file system that coil3 takes as its default when it builds a loader.
package okio

abstract class FileSystem {
  companion object {
    @JvmField val SYSTEM: FileSystem = object : FileSystem() {}
  }
}
