/*
 * Lets a no-argument callback run load on a bound MyListingsViewModel; the FunctionRef superclass
 * keeps the receiver, and invoke casts it back and returns Unit.
 */
package unnamed;

/** The bound reference MyListingsViewModel::load. */
public final class NullaryMethodRef extends FunctionRef implements Action0 {
    public final byte kind;

    public NullaryMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MyListingsViewModel) getBoundReceiver()).load();
        return UnitValue.INSTANCE;
    }
}
