// Stands for Retrofit with its Gson converter and RxJava2 call adapter: a service interface's @GET/@POST methods become calls on an okhttp3 Call.Factory, answering a Single of the decoded JSON body.
package retrofit2

import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.net.URI
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class Retrofit private constructor(
  private val baseUrl: URI,
  private val callFactory: Call.Factory,
  private val gson: Gson,
  private val scheduler: Scheduler,
) {
  fun <T> create(service: Class<T>): T =
    service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
      call(method, args.orEmpty())
    })

  private fun call(method: Method, args: Array<out Any?>): Single<Any> {
    val get = method.getAnnotation(GET::class.java)
    val post = method.getAnnotation(POST::class.java)
    val path = get?.value ?: post?.value ?: error("$method has no HTTP method annotation")
    val request = Request.Builder().url(baseUrl.resolve(path).toString()).apply {
      if (post != null) {
        val body = args[method.parameterAnnotations.indexOfFirst { it.any { a -> a is Body } }]
        post(RequestBody("application/json; charset=UTF-8", gson.toJson(body).toByteArray()))
      }
    }.build()
    val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
    return Single.fromCallable<Any> {
      val response = callFactory.newCall(request).execute()
      if (!response.isSuccessful) throw HttpException(response.code)
      gson.fromJson(response.body!!.string(), type)
    }.subscribeOn(scheduler)
  }

  class Builder {
    private var baseUrl: URI? = null
    private var callFactory: Call.Factory? = null
    private var gson: Gson? = null
    private var scheduler: Scheduler? = null

    /**
     * No check that the base URL ends in a slash, unlike Retrofit, which throws
     * IllegalArgumentException when it does not.
     */
    fun baseUrl(baseUrl: String) = apply { this.baseUrl = URI(baseUrl) }

    fun callFactory(factory: Call.Factory) = apply { callFactory = factory }

    fun addConverterFactory(factory: GsonConverterFactory) = apply { gson = factory.gson }

    fun addCallAdapterFactory(factory: RxJava2CallAdapterFactory) = apply { scheduler = factory.scheduler }

    /**
     * Each setting is required here; Retrofit instead makes a new OkHttpClient when no call
     * factory is set.
     */
    fun build() = Retrofit(baseUrl!!, callFactory!!, gson!!, scheduler!!)
  }
}

class HttpException(val code: Int) : RuntimeException("HTTP $code")
