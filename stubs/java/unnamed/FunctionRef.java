package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound method reference): its receiver and what it names. */
public abstract class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Object getBoundReceiver() {
        return receiver;
    }
}
