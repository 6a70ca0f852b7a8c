package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import androidx.compose.ui.geometry.Size
import coil3.Extras
import coil3.PlatformContext
import coil3.decode.DataSource
import coil3.request.Options
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.yield
import okio.Buffer
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The image pieces: decoders over a generated PNG, the bitmap-config option, the fetch result and size emit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePiecesTest {

    private fun png(width: Int, height: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun options(config: Bitmap.Config? = null): LoadListener {
        val extras = Extras.Builder()
        if (config != null) extras[ImageOptions.BITMAP_CONFIG.key] = config
        return LoadListener(Options(PlatformContext.INSTANCE, extras = extras.build()))
    }

    private fun source(bytes: ByteArray) = coil3.decode.ImageSource(Buffer().write(bytes), FileSystem.SYSTEM)

    @Test
    fun bitmapConfigFallsBackToArgb8888AndFollowsTheOption() {
        assertEquals(Bitmap.Config.ARGB_8888, ImageOptions.getBitmapConfig(options()))
        assertEquals(Bitmap.Config.RGB_565, ImageOptions.getBitmapConfig(options(Bitmap.Config.RGB_565)))
    }

    @Test
    fun bitmapFactoryDecoderDecodesThePngAndReturnsThePermit() = runBlocking {
        val limiter = Semaphore(1)
        val loader = ImageLoader(source(png(7, 5)), options(Bitmap.Config.RGB_565), limiter, object : ResourceHandle {})
        val result = loader.load()
        assertEquals(7, result.image.bitmap.width)
        assertEquals(5, result.image.bitmap.height)
        assertFalse(result.isSampled)
        assertEquals(1, limiter.availablePermits)
    }

    @Test
    fun decodersShareThePermitAndReleaseItOnFailure() = runBlocking {
        val limiter = Semaphore(1)
        val broken = ImageLoader(source(byteArrayOf(1, 2, 3)), options(), limiter, object : ResourceHandle {})
        val failure = runCatching { broken.load() }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, failure?.javaClass)
        assertEquals(1, limiter.availablePermits)
    }

    @Test
    fun imageDecoderDecodesThePngAndClosesTheHandle() = runBlocking {
        var closed = false
        val src = ImageDecoder.createSource(ByteBuffer.wrap(png(4, 6)))
        val result = ImageLoader(src, AutoCloseable { closed = true }, options(), Semaphore(2)).load()
        assertEquals(4, result.image.bitmap.width)
        assertEquals(6, result.image.bitmap.height)
        assertFalse(result.isSampled)
        assertEquals(true, closed)
    }

    @Test
    fun sourceFetchResultComparesSourceMimeTypeAndDataSource() {
        val source = k61(source(png(1, 1)))
        val a = SourceFetchResult(source, "image/png", n90.NETWORK)
        assertEquals(a, SourceFetchResult(source, "image/png", n90.NETWORK))
        assertEquals(a.hashCode(), SourceFetchResult(source, "image/png", n90.NETWORK).hashCode())
        assertNotEquals(a, SourceFetchResult(source, null, n90.NETWORK))
        assertNotEquals(a, SourceFetchResult(source, "image/png", n90.DISK))
        assertEquals(DataSource.NETWORK, a.dataSource.source)
    }

    @Test
    fun updateSizeEmitsWidthAndHeightAsOneSize() = runBlocking {
        val target = object : SizeTarget {
            override val sizeFlow = MutableSharedFlow<Size>()
        }
        val seen = async { target.sizeFlow.first() }
        yield()
        updateSize(target, 120f, 80f)
        assertEquals(Size(120f, 80f), seen.await())
    }
}
