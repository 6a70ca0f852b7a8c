package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.view.View
import coil3.PlatformContext
import coil3.decode.ImageSource
import coil3.memory.MemoryCache
import coil3.request.Options
import coil3.toUri
import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.size.SizeResolver
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import okio.Buffer
import okio.FileSystem

// Stand-ins for coil3's internal RealImageLoader collaborators that ImageLoadEngine.kt names, under the names it
// uses (coil's own are internal or Android-only). Public coil types (SizeResolver, Scale, Precision, MemoryCache,
// NullRequestData, Uri) are the real ones. Members are the called ones only.

typealias ImageUri = coil3.Uri
typealias FilePath = okio.Path

fun <T> List<T>.toImmutableList(): List<T> = Collections.unmodifiableList(toList())

/** coil's Extras as the loader reads it: a key-to-value map. */
class ExtrasData(val data: Map<Any, Any?>)

/** RealImageLoader.Options: the registered components, request defaults and the lazy memory cache. */
class ImageLoaderRegistry(
    val components: ComponentRegistry,
    val defaults: ImageRequestDefaults,
    val memoryCache: Lazy<MemoryCache?>,
)

/** ImageRequest.Defaults: default extras and placeholder. */
class ImageRequestDefaults @JvmOverloads constructor(
    val extras: ExtrasData = ExtrasData(emptyMap()),
    val placeholderFactory: (ImageRequest) -> Any? = { null },
)

/** ComponentRegistry: interceptors, mappers, keyers, fetcher and decoder factories. */
class ComponentRegistry(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Pair<Any, KClass<*>>>,
    val fetcherFactories: List<Any>,
    val decoderFactories: List<Any>,
)

/** ComponentRegistry.Builder. */
class ComponentRegistryBuilder {
    var interceptors: MutableList<Any> = ArrayList()
    var mappers: MutableList<Any> = ArrayList()
    var keyers: MutableList<Pair<Any, KClass<*>>> = ArrayList()
    var lazyFetcherFactories: MutableList<() -> List<Any>> = ArrayList()
    var lazyDecoderFactories: MutableList<() -> List<Any>> = ArrayList()

    fun addMapper(mapper: Any, type: KClass<*>) {
        mappers.add(Pair(mapper, type))
    }

    fun addFetcher(factory: Any, type: KClass<*>) {
        lazyFetcherFactories.add { listOf(Pair(factory, type)) }
    }
}

/** coil's built-in mappers, keyers and fetcher factories, merged by kind. Of the mappers, kind 4 (StringMapper: a
 * string is a uri) maps here; the built-in fetchers (files, assets, content, resources) fetch nothing. */
class StandardMapper(val kind: Int) {
    fun map(data: Any): Any? = if (kind == 4) (data as String).toUri() else null
}
class StandardKeyer(val kind: Int)
class StandardFetcherFactory(val kind: Int) : FetcherFactory {
    override fun create(data: Any, options: LoadListener, imageLoader: ImageLoadEngine): ImageFetcher? = null
}

/** coil's Fetcher.Factory and Fetcher: a fetcher for the mapped data, or null when the factory doesn't handle it. */
interface FetcherFactory {
    fun create(data: Any, options: LoadListener, imageLoader: ImageLoadEngine): ImageFetcher?
}

interface ImageFetcher {
    suspend fun fetch(): Any?
}

/** coil's Decoder.Factory: the decoder (ImageLoader.kt's decoders) for a fetched source, or null. */
interface DecoderFactory {
    fun create(result: SourceFetchResult, options: LoadListener): ImageLoader?
}

/** coil-network-okhttp's OkHttpNetworkFetcherFactory: http(s) uris are fetched over the given okhttp client. */
class NetworkFetcherFactory(private val client: okhttp3.Call.Factory) : FetcherFactory {
    override fun create(data: Any, options: LoadListener, imageLoader: ImageLoadEngine): ImageFetcher? =
        (data as ImageUri).takeIf { it.scheme == "http" || it.scheme == "https" }?.let { NetworkFetcher(it.toString(), client) }
}

/** coil's NetworkFetcher: a GET over okhttp whose response its fetch lambda (CoroutineStep 20) reads; not 2xx fails. */
class NetworkFetcher(url: String, private val client: okhttp3.Call.Factory) : HttpFetcher(url), ImageFetcher {
    override suspend fun fetch(): Any? = client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${response.message}")
        val read = FetchResponse(response.body, ResponseHeaders(response.headers.toMap()))
        suspendCoroutineUninterceptedOrReturn { c -> CoroutineStep(this, null, 20.toByte()).invoke(read, c) }
    }

    /** The body read whole into a buffer, as the source of the fetch result. */
    override fun readBody(body: Any, c: Continuation<*>): Any? =
        k61(ImageSource(Buffer().also { (body as ResponseBody).source().readAll(it) }, FileSystem.SYSTEM))
}

/** Service-loader discovered factories (none are registered here). */
class ServiceLoaderProvider(val kind: Int) : () -> List<Any> {
    override fun invoke(): List<Any> = emptyList()
}

/** Extras keys the loader reads. */
object LoaderOptions {
    val serviceLoaderEnabled = Any()
}

object DecoderOptions {
    val maxParallelism = Any()
    val imageDecoderEnabled = Any()
    val exifOrientationPolicy = Any()
}

/** An extras key with the value a request gets when neither it nor its defaults set one. */
class ExtraKey(val default: Any?)

object ExtraKeys {
    val lifecycle = ExtraKey(null)
    val transitionFactory = ExtraKey(TransitionFactory.NONE)
}

/** ExifOrientationStrategy; it is what the bitmap decoder takes as its fourth argument. */
class ExifOrientationPolicy private constructor() : ResourceHandle {
    companion object {
        val DEFAULT = ExifOrientationPolicy()
    }
}

/** StaticImageDecoder.Factory (a source backed by a file) and BitmapFactoryDecoder.Factory (any source). */
class PlatformDecoderFactory(val parallelismLock: Semaphore) : DecoderFactory {
    override fun create(result: SourceFetchResult, options: LoadListener): ImageLoader? =
        result.source.source.let { source ->
            source.fileOrNull()?.let { ImageLoader(ImageDecoder.createSource(it.toFile()), source, options, parallelismLock) }
        }
}

class BitmapDecoderFactory(val parallelismLock: Semaphore, val exifOrientationPolicy: ExifOrientationPolicy) : DecoderFactory {
    override fun create(result: SourceFetchResult, options: LoadListener): ImageLoader =
        ImageLoader(result.source.source, options, parallelismLock, exifOrientationPolicy)
}

/**
 * EngineInterceptor: maps the request's data, fetches it with the first fetcher factory that takes it and decodes the
 * fetched source with the first decoder factory that takes it, both on the IO dispatcher. Data already decoded (a
 * bitmap, which coil's BitmapFetcher passes on) is the image.
 */
class EngineInterceptor(val imageLoader: ImageLoadEngine, val systemCallbacks: SystemCallbacks, val requestService: RequestDelegate) {
    @Suppress("UNCHECKED_CAST")
    suspend fun intercept(chain: InterceptorChain): ImageResult {
        val request = chain.request
        val components = imageLoader.components
        var data = request.data
        for ((mapper, type) in components.mappers as List<Pair<StandardMapper, KClass<*>>>) {
            if (type.isInstance(data)) data = mapper.map(data!!) ?: data
        }
        when (data) {
            is DecodedBitmap -> return ImageSuccessResult(data, request)
            is Bitmap -> return ImageSuccessResult(DecodedBitmap(data), request)
        }
        val options = LoadListener(Options(PlatformContext.INSTANCE, chain.size, request.scale, request.precision))
        return withContext(Dispatchers.IO) {
            val fetcher = components.fetcherFactories.flatMap { (it as () -> List<Pair<Any, KClass<*>>>)() }
                .filter { it.second.isInstance(data) }
                .firstNotNullOfOrNull { (it.first as FetcherFactory).create(data!!, options, imageLoader) }
                ?: throw IllegalStateException("Unable to create a fetcher that supports: $data")
            val fetched = fetcher.fetch() as SourceFetchResult
            val decoder = components.decoderFactories.flatMap { (it as () -> List<DecoderFactory>)() }
                .firstNotNullOfOrNull { it.create(fetched, options) }
                ?: throw IllegalStateException("Unable to create a decoder that supports: ${fetched.mimeType}")
            ImageSuccessResult(decoder.load().image, request)
        }
    }
}

/** SystemCallbacks and its listener/state parts. */
class SystemCallbacks {
    var imageLoaderRef: WeakReference<ImageLoadEngine>? = null
    var listener: SystemCallbacksListener? = null
    var state: SystemCallbacksState? = null
}

class SystemCallbacksListener(val callbacks: SystemCallbacks, val imageLoader: ImageLoadEngine)
class SystemCallbacksState(val callbacks: SystemCallbacks)

/** CoroutineExceptionHandler built from a handler function. */
class ExceptionHandlerElement(private val handler: (CoroutineContext, Throwable) -> Unit, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = handler(context, exception)
}

/** Shared lambdas: the uncaught-exception handler and EventListener.NONE. */
class SharedLambdas private constructor() {
    companion object {
        val uncaughtLogger: (CoroutineContext, Throwable) -> Unit = { _, _ -> }
        val noOpListener = SharedLambdas()
    }
}

/** androidx Lifecycle as a request carries it. */
class HostLifecycle

/** RequestService: owns the loader and finds a request's lifecycle (none here). */
class RequestDelegate(val imageLoader: Any) {
    companion object {
        fun findLifecycle(request: ImageRequest): HostLifecycle? = null
    }
}

/** RequestDelegate variants: track the request's job. */
open class RequestTracker(val job: Job) {
    fun assertActive() {
        check(job.isActive) { "The request's job is not active." }
    }

    fun start() {}

    suspend fun awaitStarted() {}

    fun complete() {}
}

class JobTracker(job: Job) : RequestTracker(job)
class LifecycleTracker(val lifecycle: HostLifecycle, job: Job) : RequestTracker(job)
class ViewTargetTracker(
    val imageLoader: ImageLoadEngine,
    val request: ImageRequest,
    val target: ViewTarget,
    val lifecycle: HostLifecycle?,
    job: Job,
) : RequestTracker(job)

/** coil3 Target. */
interface ImageTarget {
    fun onStart(placeholder: Any?) {}
    fun onSuccess(image: Any?) {}
    fun onError(image: Any?) {}
}

/** coil3 ViewTarget. */
interface ViewTarget : ImageTarget {
    val view: View
}

/** coil3 ViewSizeResolver: the view's laid-out size. */
class ViewSizeResolver(val view: View) : SizeResolver {
    override suspend fun size(): Size = Size(view.width, view.height)
}

/** coil3 Transition.Factory; NONE is its no-transition default. */
interface TransitionFactory {
    companion object {
        val NONE = object : TransitionFactory {}
    }
}

/** coil3 ImageRequest with the fields the loader reads and its Builder. */
class ImageRequest(
    val data: Any?,
    val target: ImageTarget? = null,
    val defined: Defined = Defined(),
    val sizeResolver: SizeResolver = SizeResolver.ORIGINAL,
    val scale: Scale = Scale.FIT,
    val precision: Precision = Precision.EXACT,
    val defaults: ImageRequestDefaults = ImageRequestDefaults(),
    val extras: Map<Any, Any?> = emptyMap(),
    val placeholderFactory: (ImageRequest) -> Any? = { null },
    val interceptorContext: CoroutineContext = EmptyCoroutineContext,
) {
    /** The values the caller set explicitly. */
    class Defined(val sizeResolver: SizeResolver? = null, val scale: Scale? = null, val precision: Precision? = null)

    fun getExtra(key: Any): Any? = when {
        extras.containsKey(key) -> extras[key]
        defaults.extras.data.containsKey(key) -> defaults.extras.data[key]
        else -> (key as? ExtraKey)?.default
    }

    class Builder(private val request: ImageRequest) {
        var defaults: ImageRequestDefaults = request.defaults
        var sizeResolver: SizeResolver = request.sizeResolver
        var scale: Scale = request.scale
        var precision: Precision = request.precision

        fun build() = ImageRequest(
            request.data, request.target, request.defined, sizeResolver, scale, precision, defaults,
            request.extras, request.placeholderFactory, request.interceptorContext,
        )
    }

    companion object {
        fun newBuilder(request: ImageRequest) = Builder(request)
    }
}

/** coil3 ImageResult, SuccessResult and ErrorResult. */
sealed interface ImageResult {
    val request: ImageRequest
    val image: Any?
}

class ImageSuccessResult(override val image: Any?, override val request: ImageRequest) : ImageResult
class ErrorResult(override val image: Any?, override val request: ImageRequest, val throwable: Throwable) : ImageResult

/** The error result for a failed request (coil's ErrorResult(request, throwable) helper). */
fun createErrorResult(request: ImageRequest, throwable: Throwable) = ErrorResult(null, request, throwable)

class NullRequestDataException(message: String) : RuntimeException(message)

/** RealInterceptorChain: the app registers no interceptor, so the chain is the engine interceptor, last in the list. */
class InterceptorChain(
    val request: ImageRequest,
    val imageLoader: ImageLoadEngine,
    val size: Size,
    val eventListener: SharedLambdas,
    val index: Int?,
) {
    suspend fun proceed(): ImageResult = (imageLoader.components.interceptors.last() as EngineInterceptor).intercept(this)
}
