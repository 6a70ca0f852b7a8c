package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image loader engine: its component assembly and how it completes a request for a target. */
@RunWith(RobolectricTestRunner::class)
class ImageLoadEngineTest {

    private fun engine(vararg extras: Pair<Any, Any?>) = ImageLoadEngine(
        ImageLoaderRegistry(
            ComponentRegistry(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
            ImageRequestDefaults(ExtrasData(mapOf(*extras))),
            lazy { null },
        ),
    )

    @Suppress("UNCHECKED_CAST")
    private fun decoders(engine: ImageLoadEngine) =
        engine.components.decoderFactories.flatMap { (it as () -> List<Any>)() }

    private class Recorder(override val view: ImageView) : ViewTarget {
        val events = ArrayList<String>()
        override fun onStart(placeholder: Any?) { events += "start" }
        override fun onSuccess(image: Any?) { events += "success" }
        override fun onError(image: Any?) { events += "error" }
    }

    @Test
    fun decodersShareOneLimiterAndThePlatformDecoderCanBeTurnedOff() {
        val all = decoders(engine())
        val platform = all[0] as PlatformDecoderFactory
        val bitmap = all[1] as BitmapDecoderFactory
        assertSame(platform.parallelismLock, bitmap.parallelismLock)
        assertEquals(4, bitmap.parallelismLock.availablePermits)
        assertTrue(engine().components.interceptors.last() is EngineInterceptor)

        val only = decoders(engine(DecoderOptions.imageDecoderEnabled to false, DecoderOptions.maxParallelism to 2))
        assertEquals(1, only.size)
        assertEquals(2, (only[0] as BitmapDecoderFactory).parallelismLock.availablePermits)
    }

    @Test
    fun viewTargetRequestTakesScaleAndPrecisionFromTheImageView() = runBlocking {
        val view = ImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 20, 20)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        val target = Recorder(view)
        val request = ImageRequest(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), target)

        val result = ActionCoroutine(engine(), request, 1).invoke(this)
        assertTrue(result is ImageSuccessResult)
        assertEquals(Scale.FILL, result.request.scale)
        assertEquals(Precision.INEXACT, result.request.precision)
        assertTrue(result.request.sizeResolver is ViewSizeResolver)
        assertEquals(listOf("start", "success"), target.events)

        view.scaleType = ImageView.ScaleType.CENTER
        val centered = engine().runRequest(request)
        assertEquals(Scale.FILL, centered.request.scale)
        assertSame(SizeResolver.ORIGINAL, centered.request.sizeResolver)
    }

    @Test
    fun nullDataFailsBeforeTheTargetStarts() = runBlocking {
        val view = ImageView(RuntimeEnvironment.getApplication())
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val target = Recorder(view)
        val result = engine().executeRequest(ImageRequest(coil3.request.NullRequestData, target), 1)
        assertTrue(result is ErrorResult)
        assertEquals("The request's data is null.", (result as ErrorResult).throwable.message)
        assertEquals(Scale.FIT, result.request.scale)
        assertEquals(listOf("error"), target.events)
    }

    @Test
    fun explicitSizeOnANonViewTargetIsExact() = runBlocking {
        val sized = ImageRequest(
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            defined = ImageRequest.Defined(sizeResolver = SizeResolver(coil3.size.Size(10, 10))),
            sizeResolver = SizeResolver(coil3.size.Size(10, 10)),
        )
        assertEquals(Precision.EXACT, engine().runRequest(sized).request.precision)
        val plain = ImageRequest(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertEquals(Precision.INEXACT, engine().runRequest(plain).request.precision)
    }
}
