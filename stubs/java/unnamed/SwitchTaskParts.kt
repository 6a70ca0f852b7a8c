// Stand-ins for the library pieces that SwitchTask's merged cases name under the shrinker's names: Compose popup,
// animation, draw, lazy-grid, saveable-registry and anchored-drag internals, the back-handler and navigation
// listener registrations, and kotlinx.serialization's descriptor builder. They hold what those bodies read and
// are inert; nothing in the app creates them.
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** The merged lambdas these cases create (kind byte picks a body) and DisposableEffect results: inert. */
class c91(@JvmField val a: Any?, @JvmField val b: Any?)

class RefreshAction(@JvmField val a: Any?, @JvmField val kind: Byte)

class ad(@JvmField val kind: Byte)

class pn(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Byte)

class ThemeSupplier(@JvmField val kind: Byte)

class sc(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Byte)

class qv0(@JvmField val a: Any?, @JvmField val kind: Byte)

class t31(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Byte)

/** Interaction, popup and animation pieces. */
class dh2

class ta1

class mi0

class og2

class lg2 {
    fun setPositionProvider(provider: og2?) {}

    fun r() {}
}

interface mk3 {
    fun b()
}

class dn(@JvmField var v: mk3?)

class en(@JvmField var i: ic1?)

/** The back-handler registration: a is the event processor, b the dispatcher's host; i20 the callback and its state. */
class ln(@JvmField val a: mo?, @JvmField val b: q42?)

class i20(@JvmField val a: l42, @JvmField val b: k42)

/** Placement: le2.n places a placeable at a position. */
class dq(@JvmField val v: Any?)

class le2 {
    companion object {
        @JvmStatic
        fun n(scope: le2?, placeable: me2?, position: Any?) {}
    }
}

/** A draw scope: a draws its content; ti0 draws a path (t) or a rectangle (U) with a brush. */
class ag1 {
    fun a() {}
}

object ti0 {
    @JvmStatic
    fun t(scope: ag1, path: mc?, brush: ds?, alpha: Float, style: Any?, mask: Int) {}

    @JvmStatic
    fun U(scope: ag1, brush: ds?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {}
}

class ik1(@JvmField val s: StateBox, @JvmField val t: StateBox)

class l50

class fy1 {
    fun j(job: l50) {}
}

/** Anchored dragging: p8 holds its state a (q8); w32.f packs two floats as an Offset does. */
class p8(@JvmField val a: q8)

class q8(@JvmField val c: ux0?, @JvmField val m: Any?) {
    fun e(offset: Float): Float = offset
}

class n8 {
    companion object {
        @JvmStatic
        fun a(target: n8?, delta: Float) {}
    }
}

class kh0(@JvmField val a: Float)

class ki0

object li0 {
    @JvmField
    val a = ki0()
}

object w32 {
    @JvmStatic
    fun f(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

class yo0(@JvmField val a: Boolean)

/** Navigation: c02 the controller (b its delegate nz1 with listeners p, back stack f, owner a), gz1 an entry. */
class c02(@JvmField val b: nz1)

class nz1(@JvmField val a: c02?) {
    @JvmField val p: MutableList<Any?> = ArrayList()
    @JvmField val f = di()
}

class di {
    private val items = ArrayList<Any?>()

    fun isEmpty(): Boolean = items.isEmpty()

    fun last(): Any? = items.last()
}

class gz1(@JvmField val i: tz1) {
    fun a() {}
}

class wf0

class e21(@JvmField val j: android.os.Handler)

class ia : Runnable {
    override fun run() {}
}

/** Lazy grid: jj1.U adds count items with a key, content type and content. */
class w31(@JvmField val a: List<Any?>)

class jj1 {
    fun U(count: Int, key: Any?, contentType: Any?, content: y10) {}
}

class g81

/** Lazy layout spans: nh1 maps lines (d10: first index b, spans c of width u11.a), eh1 the layout, dh1 the provider. */
class nh1(@JvmField val i: Int) {
    fun b(line: Int?): d10 = d10(0, emptyList<Any?>())

    fun e(index: Int): Int = 1
}

class d10(@JvmField val b: Int, @JvmField val c: Any?)

class u11(@JvmField val a: Long)

class a50(@JvmField val a: Long)

class eh1(@JvmField val e: nh1) {
    fun a(start: Int, span: Int): Int = 0
}

class dh1(@JvmField val d: Any?) {
    fun o(index: Int, dataIndex: Int, offset: Int, span: Int, constraints: Any?): Any? = null
}

/** Saveable state: rv2 the registry, pv2 an entry, vj1 their holder (j its unregister). */
class rv2

class pv2

class vj1(@JvmField val registry: rv2?, @JvmField val restored: Map<*, *>?, @JvmField val entry: pv2?) {
    @JvmField val j: ux0 = ux0 { vo3.a }
}

class qo0

/** kotlinx.serialization's ClassSerialDescriptorBuilder: a adds an element. */
class jy(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun a(builder: jy, name: String, descriptor: SerialDescriptor) = builder.builder.element(name, descriptor)
    }
}
