package unnamed

import java.io.IOException
import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * Stand-in for okhttp's internal Http1ExchangeCodec.AbstractSource: an okio Source over the exchange's
 * response source. `read(byteCount, sink)` is the body read, `notify(trailers)` is responseBodyComplete.
 */
abstract class BodySource(@JvmField val owner: SourceOwner, @JvmField val url: RequestUrl) : Source {
    @JvmField
    var closed = false

    override fun timeout(): Timeout = owner.source.timeout()

    open fun read(byteCount: Long, sink: DataBuffer): Long {
        try {
            val read = owner.source.read(sink.buffer, byteCount)
            sink.i = sink.buffer.size
            return read
        } catch (e: IOException) {
            notify(SourceOwner.noTrailers)
            throw e
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long = read(byteCount, DataBuffer(sink))

    fun notify(trailers: okhttp3.Headers) {
        owner.responseBodyComplete(trailers)
    }
}
