/*
 * Sets up an image loader on top of Coil types and runs single image requests through it. The
 * constructor merges the registry's interceptors, mappers, keyers, fetcher factories and decoder
 * factories with built-in ones into one fixed ComponentRegistry. EngineInterceptor is added last
 * to the interceptors. execute calls runRequest, which picks the dispatcher and calls
 * executeRequest. That method chooses a request tracker and fills in size, scale and precision
 * where the request left them unset. It then runs the interceptor chain and hands the success or
 * error image to the target. The scope, requestDelegate and components are set once in init and
 * shared by all requests.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import coil3.memory.MemoryCache
import coil3.request.NullRequestData
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class ImageLoadEngine(val registry: ImageLoaderRegistry) {
    companion object {
        const val INITIAL_STATE = 0

        /**
         * The updater looks the field up by its string name "e" and needs it to be a volatile Int.
         * Renaming or retyping the field would make class initialization throw.
         */
        init {
            AtomicIntegerFieldUpdater.newUpdater(ImageLoadEngine::class.java, "e")
        }
    }

    /**
     * Starts at INITIAL_STATE. It is volatile so the updater created in the companion can be bound
     * to it.
     */
    @Volatile
    @JvmField
    var e = INITIAL_STATE

    val scope: CoroutineScope

    val requestDelegate: RequestDelegate

    val components: ComponentRegistry

    init {
        // With a SupervisorJob, a failing child coroutine does not cancel the others in this
        // scope. The handler element receives their uncaught exceptions.
        scope = CoroutineScope(SupervisorJob() + ExceptionHandlerElement(SharedLambdas.uncaughtLogger, 1))
        val systemCallbacks = SystemCallbacks()
        // The callbacks hold the loader only through a weak reference, so they do not keep it
        // reachable on their own.
        systemCallbacks.imageLoaderRef = WeakReference(this)
        systemCallbacks.listener = SystemCallbacksListener(systemCallbacks, this)
        systemCallbacks.state = SystemCallbacksState(systemCallbacks)
        requestDelegate = RequestDelegate(this)

        val registered = registry.components
        val builder = ComponentRegistryBuilder()
        // Copying into new mutable lists lets the built-in components be appended without changing
        // the registry's own lists.
        builder.interceptors = registered.interceptors.toMutableList()
        builder.mappers = registered.mappers.toMutableList()
        builder.keyers = registered.keyers.toMutableList()
        val fetcherProviders = ArrayList<() -> List<Any>>()
        // Each registered fetcher pair is wrapped in a lambda that returns a one-element list.
        // This matches the lazy-provider shape that ServiceLoaderProvider entries also fill.
        for (pair in registered.fetcherFactories) {
            fetcherProviders.add { listOf(pair) }
        }
        builder.lazyFetcherFactories = fetcherProviders
        val decoderProviders = ArrayList<() -> List<Any>>()
        for (factory in registered.decoderFactories) {
            decoderProviders.add { listOf(factory) }
        }
        builder.lazyDecoderFactories = decoderProviders
        val interceptors = builder.interceptors
        val lazyFetcherFactories = builder.lazyFetcherFactories
        val keyers = builder.keyers
        val lazyDecoderFactories = builder.lazyDecoderFactories
        val defaults = registry.defaults
        // An absent option counts as enabled. Service-loaded fetchers and decoders therefore go
        // before the built-in ones in the lazy lists.
        if ((defaults.extras.data[LoaderOptions.serviceLoaderEnabled] ?: true) as Boolean) {
            lazyFetcherFactories.add(ServiceLoaderProvider(6))
            lazyDecoderFactories.add(ServiceLoaderProvider(7))
        }
        builder.addMapper(StandardMapper(0), Uri::class)
        builder.addMapper(StandardMapper(3), Int::class)
        keyers.add(Pair(StandardKeyer(0), ImageUri::class))
        builder.addFetcher(StandardFetcherFactory(0), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(4), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(9), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(6), Drawable::class)
        // An absent option gives 4. The single semaphore is passed to both the platform and the
        // bitmap decoder factories, so the limit applies to the two combined.
        val maxParallelism = ((defaults.extras.data[DecoderOptions.maxParallelism] ?: 4) as Number).toInt()
        val semaphore = Semaphore(maxParallelism)
        val defaultPolicy = ExifOrientationPolicy.DEFAULT
        // The platform decoder is only used when it can follow the default EXIF policy.
        if (Build.VERSION.SDK_INT >= 29) {
            if ((defaults.extras.data[DecoderOptions.imageDecoderEnabled] ?: true) as Boolean) {
                if ((defaults.extras.data[DecoderOptions.exifOrientationPolicy] ?: defaultPolicy) as ExifOrientationPolicy == defaultPolicy) {
                    // When it is added, the platform factory goes into the decoder list ahead of
                    // the bitmap factory.
                    val platformFactory = PlatformDecoderFactory(semaphore)
                    lazyDecoderFactories.add { listOf(platformFactory) }
                }
            }
        }
        // The bitmap factory is added on every SDK level and under any EXIF policy. It receives
        // whatever policy is configured, including non-default ones that kept the platform decoder
        // out.
        val exifPolicy = (defaults.extras.data[DecoderOptions.exifOrientationPolicy] ?: defaultPolicy) as ExifOrientationPolicy
        val bitmapFactory = BitmapDecoderFactory(semaphore, exifPolicy)
        lazyDecoderFactories.add { listOf(bitmapFactory) }
        builder.addMapper(StandardMapper(1), File::class)
        builder.addFetcher(StandardFetcherFactory(8), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(3), ByteBuffer::class)
        builder.addMapper(StandardMapper(4), String::class)
        builder.addMapper(StandardMapper(2), FilePath::class)
        keyers.add(Pair(StandardKeyer(1), ImageUri::class))
        keyers.add(Pair(StandardKeyer(2), ImageUri::class))
        builder.addFetcher(StandardFetcherFactory(7), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(2), ByteArray::class)
        builder.addFetcher(StandardFetcherFactory(5), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(1), Bitmap::class)
        // Added after all registered interceptors, so it is the final interceptor in the list.
        interceptors.add(EngineInterceptor(this, systemCallbacks, requestDelegate))
        // From here on the component lists are immutable, so every request sees the same set.
        components = ComponentRegistry(
            interceptors.toImmutableList(),
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            lazyFetcherFactories.toImmutableList(),
            lazyDecoderFactories.toImmutableList(),
        )
    }

    /**
     * Read through the registry's lazy holder each time, so the cache is created only when first
     * asked for.
     */
    fun getMemoryCache(): MemoryCache? = registry.memoryCache.value

    /**
     * A maxAttempts of 0 also makes the code look up a lifecycle for non-view targets and wait for
     * the tracker to start. runRequest always passes 1.
     */
    suspend fun executeRequest(request: ImageRequest, maxAttempts: Int): ImageResult {
        val job = coroutineContext.job
        val findLifecycle = maxAttempts == 0
        val imageLoader = requestDelegate.imageLoader as ImageLoadEngine
        val initialTarget = request.target
        val tracker: RequestTracker
        // View targets always get a view tracker. Other targets get a lifecycle tracker only if a
        // lifecycle is found, and a plain job tracker otherwise.
        if (initialTarget is ViewTarget) {
            val lifecycle = request.getExtra(ExtraKeys.lifecycle) as HostLifecycle?
            tracker = ViewTargetTracker(imageLoader, request, initialTarget, lifecycle ?: RequestDelegate.findLifecycle(request), job)
        } else {
            var lifecycle = request.getExtra(ExtraKeys.lifecycle) as HostLifecycle?
            if (lifecycle == null) {
                lifecycle = if (findLifecycle) RequestDelegate.findLifecycle(request) else null
            }
            tracker = if (lifecycle != null) LifecycleTracker(lifecycle, job) else JobTracker(job)
        }
        // Checked before the request is rebuilt, so the rest of the method only runs when the
        // tracker's assertActive check passes.
        tracker.assertActive()

        val builder = ImageRequest.newBuilder(request)
        val target = request.target
        builder.defaults = imageLoader.registry.defaults
        val defined = request.defined
        val definedSizeResolver = defined.sizeResolver
        val sizeResolver: SizeResolver
        // With no size resolver set, CENTER and MATRIX image views resolve to the original size,
        // and other views to the view's own size. Targets that are not views also use the original
        // size.
        if (definedSizeResolver == null) {
            sizeResolver = if (target is ViewTarget) {
                val view = target.view
                val scaleType = (view as? ImageView)?.scaleType
                if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                    SizeResolver.ORIGINAL
                } else {
                    ViewSizeResolver(view)
                }
            } else {
                SizeResolver.ORIGINAL
            }
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = definedSizeResolver
        }
        // Fit-type scale types map to FIT and every other ImageView scale type to FILL. A target
        // without an ImageView keeps request.scale.
        if (defined.scale == null) {
            val viewTarget = target as? ViewTarget
            val view: View? = viewTarget?.view
            val imageView = view as? ImageView
            builder.scale = if (imageView != null) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_END,
                    ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
                    else -> Scale.FILL
                }
            } else {
                request.scale
            }
        }
        // Example: with no resolver set, an ImageView target gets a ViewSizeResolver on that same
        // view, so the result is INEXACT. A custom resolver that is not a ViewSizeResolver gives
        // EXACT. With no resolver and a non-view target, ORIGINAL applies, so the result is
        // INEXACT.
        if (defined.precision == null) {
            var precision = Precision.INEXACT
            if (definedSizeResolver != null || sizeResolver != SizeResolver.ORIGINAL) {
                if (target is ViewTarget && sizeResolver is ViewSizeResolver) {
                    if (target.view !is ImageView || target.view !== sizeResolver.view) {
                        precision = Precision.EXACT
                    }
                } else {
                    precision = Precision.EXACT
                }
            }
            builder.precision = precision
        }
        val finalRequest = builder.build()
        val eventListener = SharedLambdas.noOpListener
        try {
            // The throw happens inside the try, so null data becomes an ErrorResult that is
            // delivered to the target rather than escaping.
            if (finalRequest.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            tracker.start()
            // Only the maxAttempts 0 path suspends until the tracker reports that it has started.
            if (maxAttempts == 0) {
                tracker.awaitStarted()
            }
            val startTarget = finalRequest.target
            if (startTarget != null) {
                // The request's own placeholder is used first, then the default factory's.
                val placeholder = finalRequest.placeholderFactory(finalRequest)
                startTarget.onStart(placeholder ?: finalRequest.defaults.placeholderFactory(finalRequest))
            }
            // The size is resolved once, before the chain runs, and the same value is passed to
            // every interceptor.
            val size = finalRequest.sizeResolver.size()
            val result = withContext(finalRequest.interceptorContext) {
                InterceptorChain(finalRequest, this@ImageLoadEngine, size, eventListener, null).proceed()
            }
            when (result) {
                is ImageSuccessResult -> {
                    val successTarget = finalRequest.target
                    val resultRequest = result.request
                    val image = result.image
                    if (successTarget !is ViewTarget) {
                        successTarget?.onSuccess(image)
                    } else {
                        resultRequest.getExtra(ExtraKeys.transitionFactory) as TransitionFactory
                        successTarget.onSuccess(image)
                    }
                }
                is ErrorResult -> notifyError(result, finalRequest.target, eventListener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's job cancels normally. Every other throwable
            // is turned into an ErrorResult below.
            if (e is CancellationException) {
                throw e
            }
            val errorResult = createErrorResult(finalRequest, e)
            notifyError(errorResult, finalRequest.target, eventListener)
            return errorResult
        } finally {
            // Runs after success, error or cancellation, so the tracker is always completed
            // exactly once per call.
            tracker.complete()
        }
    }

    /**
     * Hands the result's error image to the target. A null target is skipped.
     */
    fun notifyError(error: ErrorResult, listener: ImageTarget?, eventListener: SharedLambdas) {
        val request = error.request
        val image = error.image
        if (listener !is ViewTarget) {
            listener?.onError(image)
        } else {
            request.getExtra(ExtraKeys.transitionFactory) as TransitionFactory
            listener.onError(image)
        }
    }

    /**
     * A request with no view target, no view-based size resolver and no lifecycle extra runs in
     * the caller's context. Any other request runs on the main dispatcher, and the immediate
     * variant avoids a re-dispatch when the caller is already on the main thread.
     */
    suspend fun runRequest(request: ImageRequest): ImageResult {
        val isViewTarget = request.target is ViewTarget
        val isViewSized = request.sizeResolver is ViewSizeResolver

        if (!isViewTarget && !isViewSized && request.getExtra(ExtraKeys.lifecycle) as HostLifecycle? == null) {
            return executeRequest(request, 1)
        }

        return coroutineScope {
            async(Dispatchers.Main.immediate) { executeRequest(request, 1) }.await()
        }
    }

    /** ImageLoader.execute (ProcessCoroutine stage 0). */
    suspend fun execute(request: ImageRequest): ImageResult = runRequest(request)
}
