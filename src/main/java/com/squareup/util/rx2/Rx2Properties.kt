package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties
import kotlin.jvm.JvmStatic

object Rx2Properties {
  /**
   * Creates a Properties object from a [File].
   *
   * You should not cache the result and resubscribe later, make the operation more explicit with [Single.create]
   *
   * @param file File to build the Properties object from.
   */
  @CheckReturnValue
  @JvmStatic
  fun load(file: File): Single<Properties> {
    // fromCallable reads the file on each subscription, so every subscriber sees the file as it is
    // at that moment.
    return Single.fromCallable {
      Properties().apply {
        // A missing or unreadable file yields empty Properties rather than an error, which lets
        // update create the file.
        if (file.exists() && file.canRead()) {
          FileInputStream(file).use { load(it) }
        }
      }
    }
  }

  /**
   * Saves a Properties object to a file.
   *
   * Callers should not cache the result and resubscribe later, make the operation more
   * explicit by calling this function in a [Completable.create].
   *
   * @param file File to save the Properties to.
   * @param props Properties to save to the file.
   */
  @CheckReturnValue
  fun save(file: File, props: Properties): Completable {
    return Completable.fromAction {
      // FileOutputStream truncates the file before store writes, so all earlier contents are
      // replaced rather than merged.
      FileOutputStream(file).use { fos ->
        props.store(fos, null)
      }
    }
  }

  /**
   * Reads {@link Properties} from the file, let {@code update} modify them, and then save them.
   *
   * Callers should not cache the result and resubscribe later, make the operation more explicit by calling
   * this function in a [Completable.create].
   *
   * Use this to easily incrementally modify a {@link Properties} file, like this:
   *
   * <pre class="prettyprint">
   *   <code class="language-java">
   *     Rx2Properties.update(file, p -> p.setProperty("key", "value"));
   *   </code>
   * </pre>
   *
   * @param file File to read the {@link Properties} from.
   * @param update Closure that takes a {@link Properties} as input and modifies it in place.
   */
  @CheckReturnValue
  @JvmStatic
  fun update(file: File, update: (Properties) -> Unit): Completable {
    return load(file)
        .flatMapCompletable { properties: Properties ->
          update(properties)
          // The Completable is returned, not subscribed here. flatMapCompletable subscribes to it
          // only after update has modified the loaded properties.
          save(file, properties)
        }
  }

  /**
   * Replaces any contents that the file already had with an empty Properties object.
   *
   * Overwriting a file with empty properties instead of deleting the file is useful where the
   * existence of the file is used as a toggle.
   *
   * @param file File to save the (empty) Properties to.
   */
  @CheckReturnValue
  fun clear(file: File): Completable = save(file, Properties())
}
