/*
 * Runs one of two small suspendable jobs as a hand-built coroutine, chosen by kind at
 * construction. Kind 0 takes a scroll delta and sends it as a vertical offset through the node's
 * scrollByOffset semantics action. It then returns the vertical part of the offset that action
 * reports back. Kind 1 settles an anchored sheet from a fling velocity. The started flag records
 * whether the single suspending call has been made, and continuation holds the delta or the
 * velocity.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FloatReader : ContinuationBase, Function2<Any?, Continuation<*>?, Any?> {
	var started: Boolean = false
	val kind: Byte
	/**
	 * A ScrollSemanticsScope for kind 0 or an AnchoredSheetState for kind 1, cast back in
	 * invokeSuspend.
	 */
	val caller: Any
	var continuation: Float = 0f

	constructor(caller: AnchoredSheetState, continuation: Float, completion: Continuation<*>?) : super(2, completion) {
		kind = 1
		this.caller = caller
		this.continuation = continuation
	}

	/**
	 * Kind 0 expects a number as its first argument and kind 1 a CoroutineScope; both run a fresh
	 * copy made by create.
	 */
	override operator fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
		return when (kind) {
			(0).toByte() -> {
				val floatValue = (p1 as Number).toFloat()
				(create(p2, floatValue) as FloatReader).invokeSuspend(Unit)
			}
			else -> (create(p2, p1 as CoroutineScope) as FloatReader).invokeSuspend(Unit)
		}
	}

	/**
	 * For kind 0, value becomes the copy's delta; kind 1 copies its own velocity and ignores
	 * value.
	 */
	override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
		return when (kind) {
			(0).toByte() -> {
				val reader = FloatReader(caller as ScrollSemanticsScope, completion)
				reader.continuation = (value as Number).toFloat()
				reader
			}
			else -> FloatReader(caller as AnchoredSheetState, continuation, completion)
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (kind) {
			(0).toByte() -> {
				val scope = caller as ScrollSemanticsScope
				val outcome: Any?
				if (started) {
					throwOnFailure(result)
					outcome = result
				} else {
					throwOnFailure(result)
					val delta = continuation
					val config = scope.node.config
					// checkNotNull throws when the node's config has no scrollByOffset action.
					@Suppress("UNCHECKED_CAST")
					val scrollBy = checkNotNull(config.values[SemanticsActionKeys.scrollByOffset] as Function2<Any?, Continuation<*>?, Any?>?)
					@Suppress("UNUSED_VARIABLE")
					val verticalRange = scope.node.config.get(SemanticsPropertyKeys.verticalScrollRange) as ScrollRange
					// Offset(0f, delta) packed into one long: x in the high 32 bits, y in the low 32 bits
					val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
					// Set before the call so that a resume skips straight to reading the result.
					// Because 0f has all-zero raw bits, the high half of packed is zero and the
					// low half is delta's bits.
					started = true
					outcome = scrollBy.invoke(PackedOffset(packed), this)
					if (outcome === suspended) {
						return suspended
					}
				}
				// The y part of the consumed offset
				return Float.fromBits(((outcome as PackedOffset).packedValue and 0xffffffffL).toInt())
			}
			else -> {
				if (started) {
					throwOnFailure(result)
				} else {
					throwOnFailure(result)
					val sheet = caller as AnchoredSheetState
					val velocity = continuation
					started = true
					val dragState = sheet.dragState
					val current = dragState.currentValue.value
					// The target comes from the current offset, the velocity and the current
					// value. If confirmValueChange rejects it, the sheet animates back to the
					// current value with the same velocity.
					val target = dragState.computeTarget(dragState.requireOffset(), velocity, current)
					val confirmed = dragState.confirmValueChange(target) as Boolean
					val outcome: Any? = if (confirmed) {
						dragState.anchoredDrag(target, DragPriority.Default, SettleAnimation(dragState, velocity, null), this)
					} else {
						dragState.anchoredDrag(current, DragPriority.Default, SettleAnimation(dragState, velocity, null), this)
					}
					if (outcome === suspended) {
						return suspended
					}
				}
				return Unit
			}
		}
	}

	/**
	 * Used for kind 0; continuation stays 0f until create assigns the delta.
	 */
	constructor(caller: ScrollSemanticsScope, completion: Continuation<*>?) : super(2, completion) {
		kind = 0
		this.caller = caller
	}
}
