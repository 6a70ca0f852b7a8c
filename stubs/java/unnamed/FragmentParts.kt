package unnamed

import android.content.Intent
import java.util.ArrayDeque

// Stand-ins for the androidx.fragment pieces that StateHolder's fragment roles name (androidx.fragment is an Android
// library not on Maven Central): the IntentSender result callback of FragmentManager and what it reads.

/** androidx ActivityResultCallback.onActivityResult, as FragmentManager's IntentSender launcher registers it. */
interface IntentResultReceiver {
    fun deliverIntentSenderResult(result: Any?)
}

/** androidx ActivityResult: the result code and data an activity returned. */
class IntentResult(val resultCode: Int, val data: Intent?)

/** FragmentManager: the IntentSender requests started and not yet answered, and its fragment store. */
class FragmentManagerState(val fragments: FragmentStore) {
    val pendingIntentSenders = ArrayDeque<LaunchedFragmentInfo>()
}

/** FragmentManager.LaunchedFragmentInfo: who started a request, with which code. */
class LaunchedFragmentInfo(val who: String, val requestCode: Int)

/** FragmentStore: the active fragments by their who. */
class FragmentStore {
    val active = LinkedHashMap<String, FragmentRecord>()

    fun findFragmentByWho(who: String): FragmentRecord? = active[who]
}

/** Fragment.onActivityResult, the one member called. */
interface FragmentRecord {
    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** FragmentManager's host, whose controller runs the pending transactions. */
class ActionHost(val controller: PendingActions)

/** FragmentManager.execPendingActions under the name flush. */
interface PendingActions {
    fun flush()
}
