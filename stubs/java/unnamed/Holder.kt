package unnamed

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under the name the code gives it: value is the held value. */
class Holder {
    @JvmField var value: Any? = null
}
