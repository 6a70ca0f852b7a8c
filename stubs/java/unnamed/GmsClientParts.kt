package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

// Stand-ins for the Google Play services pieces that StateHolder's binder roles name (play-services is not on Maven
// Central): a remote call that writes a request to a service binder, and the connection-report callback.

/** GMS RemoteCall.accept(client, taskCompletionSource). */
interface BiAcceptor {
    fun accept(target: Any?, completion: Any?)
}

/** GMS BaseGmsClient.ConnectionProgressReportCallbacks.onReportServiceBinding(ConnectionResult). */
interface ConnectionReportHandler {
    fun handleEvent(event: Event)
}

/** GMS ConnectionResult: code 0 is success. */
class Event(val code: Int)

/** GMS OnConnectionFailedListener.onConnectionFailed. */
interface Listener {
    fun handle(event: Event)
}

/** GMS TaskCompletionSource: the task that a remote call's result completes. */
class CompletionSource

/** A GMS client whose q (getService) gives the service proxy. */
abstract class ServiceClient {
    abstract fun q(): Any
}

/** A second GMS client whose q (getService) gives the service proxy. */
abstract class RemoteClient {
    abstract fun q(): Any
}

/** GMS's base binder proxy: obtainParcel writes the interface token; transact sends and reads the reply's exception. */
open class BaseProxy(val remote: IBinder, val descriptor: String) {
    fun obtainParcel(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** The service proxy of ServiceClient. */
class ServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)

/** The service proxy of RemoteClient: its binder and interface descriptor. */
class RemoteServiceProxy(val remote: IBinder, val descriptor: String)

/** The request a remote call writes (a Parcelable). */
interface Payload : Parcelable

/** The request a remote call writes (a Parcelable). */
interface ParcelableRequest : Parcelable

/** The callback binder a remote call hands the service; kind picks the merged stub. */
class ResultStub(val source: CompletionSource, val kind: Int) : Binder()

/** The callback binder a remote call hands the service. */
class ResultBinder(val source: CompletionSource) : Binder()
