package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under DelegatingAction's name:
 * the merged action classes extend it and invoke their own body. It is the function type the screens cast it to.
 */
public abstract class FunctionReference extends ComposableFunction0Cast implements FunctionBase, ComposableFunction0 {
    protected FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object a() {
        return invoke();
    }
}
