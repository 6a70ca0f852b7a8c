// Stand-ins for Compose foundation's focusable node pieces under the shrinker's names (ImageCompressFunction kind 5:
// FocusableNode.onFocusStateChange), and kotlinx.serialization's JsonElementMarker and a descriptor view (kind 6).
// They hold what those bodies read; nothing in the app creates a focusable node.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.serialization.descriptors.SerialDescriptor

/** A SerialDescriptor as v33. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class SerialDescriptorView private constructor(d: SerialDescriptor) : v33, SerialDescriptor by d {
    companion object {
        @JvmStatic
        fun of(d: SerialDescriptor): v33 = d as? v33 ?: SerialDescriptorView(d)
    }
}

/** kotlinx.serialization.json's JsonElementMarker: b is isUnmarkedNull. */
class yc1 {
    @JvmField var b = false
}

/** FocusState: a is isFocused. */
interface bu0 {
    fun a(): Boolean
}

/** MutableInteractionSource. */
interface ex1 {
    /** tryEmit of an interaction. */
    fun b(interaction: Any?): Boolean = false
}

/** FocusInteraction.Focus. */
class nt0

/** FocusInteraction.Unfocus of a Focus. */
class ot0(@JvmField val focus: nt0)

/** PinnableContainer.PinnedHandle: a pins (here: the handle taken), b releases. */
interface pi1 {
    fun a()
    fun b()
}

/** A Modifier.Node: u is isAttached; U0 the node it delegates to. */
open class h22 {
    @JvmField var u = false

    open fun U0(): h22 = this
}

/** FocusableNode: its focus callback, pinned handle, parent, interaction source and current focus interaction. */
open class gu0 : h22() {
    @JvmField var y: ux0? = null
    @JvmField var A: pi1? = null
    @JvmField var B: h22? = null
    @JvmField var x: ex1? = null
    @JvmField var z: nt0? = null
    private val scope = MainScope()

    fun A0(): CoroutineScope = scope

    /** invalidatePlacement. */
    fun Q0() {}

    /** emitWithFallback(source, interaction). */
    fun P0(source: ex1, interaction: Any) {}
}

/** The bring-into-view launch of a focused node (kind 6). */
class q2(private val node: gu0, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The observeReads block that looks up the pinnable container's handle into ref (kind 0). */
class fu0(private val ref: k81, private val node: gu0, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {}
}

/** ObserverModifierNode.observeReads. */
object kv {
    @JvmStatic
    fun A(node: Any, block: () -> Unit) = block()
}

/** SemanticsModifierNode.invalidateSemantics. */
object gq2 {
    @JvmStatic
    fun o(node: Any) {}
}

/** FunctionReferenceImpl under the shrinker's name: i is the bound receiver. */
abstract class jy0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionRef(arity, receiver, owner, name, signature, flags) {
    @JvmField val i: Any? = receiver
}
