package unnamed

/*
 * Stand-ins for material3's bottom-sheet state and animation-core's infinite-transition pieces under the shrinker's
 * names: h63 SheetState over its anchored-draggable state, i63 SheetValue, bv1 the dismiss-on-completion callback,
 * pa3/cb2 State and MutableState (wt2.m is mutableStateOf), i81 InfiniteTransition, f81 its spec, ve3
 * TargetBasedAnimation.
 */

enum class i63 { Hidden, Expanded, PartiallyExpanded }

/** A snapshot MutableState. */
open class cb2(private var value: Any?) : pa3 {
    override fun getValue(): Any? = value

    fun setValue(value: Any?) {
        this.value = value
    }
}

interface pa3 : MutableStateHolder

object wt2 {
    @JvmStatic
    fun m(value: Any?): cb2 = cb2(value)
}

/** AnchoredDraggableState of a sheet: a = confirmValueChange, g = the current value. */
class SheetDragState(@JvmField val a: ux0) {
    @JvmField
    val g = cb2(i63.Hidden)

    fun moveTo(value: i63) {
        if (a.i(value) as Boolean) g.setValue(value)
    }
}

class h63(@JvmField val d: SheetDragState) : DataRefresher {
    override suspend fun load() = d.moveTo(i63.Expanded)
    override suspend fun refresh() = d.moveTo(i63.Hidden)
    override suspend fun sync() = d.moveTo(i63.PartiallyExpanded)
    override suspend fun reload() = d.moveTo(i63.Expanded)
}

/** After the hide job completes, calls onComplete once the sheet is hidden. */
class bv1(private val sheet: h63, private val onComplete: ComposableFunction0, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (sheet.d.g.getValue() == i63.Hidden) onComplete.a()
    }
}

class i81 {
    @JvmField val a = TransitionAnimations()
    @JvmField val b = StateBox(false)
}

/** InfiniteTransition's animations (i81.a): b adds one; b of i81 is its refresh flag. */
class TransitionAnimations {
    fun b(state: g81) {}
}

interface f81

object FloatVectorConverter

class ve3(val spec: f81, val converter: Any?, val initialValue: Any?, val targetValue: Any?, val initialVelocity: Any?)
