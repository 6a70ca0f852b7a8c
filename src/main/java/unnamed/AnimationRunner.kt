/*
 * Runs a decay or spring-like animation for a fling and reports the value it settles on. animate
 * calls computeTarget, which runs an AnimationBlock on a fixed dispatcher through withContext and
 * reads the result. animateToTarget picks an animation object from the travel distance and hands
 * the work to it. Two runners are equal when spec and context match and they share the same source
 * instance.
 */
package unnamed

class AnimationRunner(val source: do1, val context: t90, val spec: u93) : AnimationEntry {
    val dispatcher: ne0 = mz2.b

    override suspend fun animate(receiver: vz2, f: Float): Any? {
        val computeTarget = this.computeTarget(receiver, f, MathUtils.Y)
        return computeTarget

    }

    suspend fun runAnimation(receiver: dz2, f: Float, onUpdate: (Float) -> Unit): eg {
        val w = AnimationBlock(this, f, onUpdate, receiver, null)
        // withContext suspends until AnimationBlock finishes on the dispatcher, so the caller
        // resumes only after the whole run.
        val r = kotlinx.coroutines.withContext(this.dispatcher, w) as eg
        // This runs after the block completes, so the last value the callback sees is 0.
        onUpdate(0f)
        return r
    }

    suspend fun computeTarget(receiver: dz2, f: Float, onUpdate: (Float) -> Unit): Float {
        val result = runAnimation(receiver, f, onUpdate)
        // The float from result.b.a() is used only when result.a converts to a nonzero float;
        // otherwise the target is 0.
        val f1 = when {
            (result.a.toFloat() != 0f) -> {
                (result.b.a() as Number).toFloat()
            }
            else -> {
                0f
            }
        }

        return f1
    }

    suspend fun animateToTarget(receiver: dz2, f: Float, f1: Float, callback: v73): Any? {
        return when {
            ((Math.abs(f) == 0f) || (Math.abs(f1) == 0f)) -> {
                // If either value is zero, no animation object is built and lb1.e decides the
                // result.
                lb1.e(f, f1, 28)
            }
            else -> {

                val b = this.context
                // decide by how far a decay from the given speed would travel
                val decayed = (DecayAnimation(b.a, 10).A(ig(0.0f), ig(f1)) as ig).a
                // For example, if the decay from f1 would travel 120 and |f| is 80, a DecayFling
                // is used; if it would travel 30, ho built from spec is used.
                val cv = when {
                    (Math.abs(decayed) >= Math.abs(f)) -> DecayFling(b, 6)
                    else -> ho(this.spec, 16)
                }
                val l = cv.c(receiver, f, f1, callback)

                (l as eg).b
            }
        }

    }

    override fun equals(other: Any?): Boolean {

        return when {
            other is AnimationRunner -> {
                when {
                    ((other.spec == this.spec) &&
                        (mb1.G(other.context, this.context))) -> {
                        // Source is compared by identity, while spec uses equals and context goes
                        // through mb1.G.
                        return other.source === this.source
                    }
                    else -> {
                        return false
                    }
                }

            }
            else -> {
                return false
            }
        }

    }

    override fun hashCode(): Int {
        // Mixes spec, context and source with multiplier 31, in the same order that equals checks
        // them.
        val b = ((this.spec.hashCode() * 31 + this.context.hashCode()) * 31 + this.source.hashCode())
        return b
    }
}
