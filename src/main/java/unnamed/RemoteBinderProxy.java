/*
 * Final subclass of BinderProxyBase that hands the binder, interface name and mode byte unchanged
 * to its superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase {
   public RemoteBinderProxy(IBinder binder, String iface, byte legacyMode) {
      super(binder, iface, legacyMode);
   }
}
