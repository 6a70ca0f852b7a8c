/*
 * Lets code that holds only an Action2 pass a listing and an owner action kind on to the bound
 * view model's perform.
 */
package unnamed;

/** The bound reference MyListingsViewModel::perform (listing, action kind). */
public final class BinaryMethodRef extends FunctionRef implements Action2 {
    public final byte kind;

    public BinaryMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listing, Object action) {
        ((MyListingsViewModel) getBoundReceiver()).perform((CacheRecord) listing, (OwnerActionKind) action);
        return UnitValue.INSTANCE;
    }
}
