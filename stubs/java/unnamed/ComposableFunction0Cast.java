package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands in for kotlin's FunctionReferenceImpl under the shrinker's name: a bound method reference, called by name. */
public class ComposableFunction0Cast extends FunctionReferenceImpl {
    public ComposableFunction0Cast(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** Calls the named method of the bound receiver with args. */
    public Object call(Object... args) {
        for (Method method : ((Class<?>) ((kotlin.jvm.internal.ClassReference) getOwner()).getJClass()).getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(getBoundReceiver(), args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + getName());
    }
}
