package unnamed;

import android.os.IBinder;

/** Stands in for Play services' base binder proxy under the name some files give it: it is BaseProxy; kind is the merged class's. */
public class BinderProxyBase extends BaseProxy {
    public final byte kind;

    public BinderProxyBase(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
