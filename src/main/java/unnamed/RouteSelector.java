/*
 * Chooses which of three sources answers a route request and returns that source's result cast to
 * the type for kind. invoke reads the session's navigator from the RouteScope. It then calls
 * localSource.g with the timeout when usesLocal is set, otherwise backend when the settings flag
 * is true, otherwise fallback. Kind 0 reads the session from c() and casts to FormResult, and
 * every other kind reads it from a() and casts to ListingResult. All fields are final, and the
 * settings flag is read again on every call.
 */
package unnamed;

import java.util.Iterator;

public final class RouteSelector implements ClickAction {
   /**
    * 0 selects the form branch of invoke; any other value selects the listing branch.
    */
   public final byte kind;
   public final yx0 localSource;
   public final SettingsHolder settings;
   public final ClickAction backend;
   public final ClickAction fallback;
   /**
    * When true, localSource answers whatever the settings flag holds.
    */
   public final boolean usesLocal;
   /**
    * Boxed and passed as the second argument to localSource.g; the backend and fallback paths
    * ignore it.
    */
   public final int localTimeoutMs;

   /**
    * Stores every argument as given with no checks, so a null source fails only when the branch
    * that uses it runs.
    */
   public RouteSelector(boolean usesLocal, yx0 localSource, int localTimeoutMs, SettingsHolder settingsStore, ClickAction backend, ClickAction fallback, byte kind2) {
      this.kind = kind2;
      this.usesLocal = usesLocal;
      this.localSource = localSource;
      this.localTimeoutMs = localTimeoutMs;
      this.settings = settingsStore;
      this.backend = backend;
      this.fallback = fallback;
   }

   @Override
   public final Object invoke(Object p0) {
      byte b = this.kind;
      ClickAction fallbackSource = this.fallback;
      ClickAction backendSource = this.backend;
      SettingsHolder settingsStore = this.settings;
      int localTimeoutMs = this.localTimeoutMs;
      yx0 localSource = this.localSource;
      boolean usesLocal = this.usesLocal;
      // p0 must be a RouteScope; the assignment casts it and throws ClassCastException for any
      // other type.
      zl3 context = (RouteScope) p0;
      switch (b) {
         case 0:
            // The navigator must be non-null (getClass throws NullPointerException on null) and
            // must be a BoundComponent, or the cast fails before any source is asked.
            tz1 destination = ((Session2) context.c()).navigator;
            destination.getClass();
            BoundComponent ancestors = (BoundComponent) destination;
            if (usesLocal) {
               BoundComponent boundComponent = ancestors;
               int mode = tz1.l;
               Iterator it = Nodes.children(boundComponent).iterator();
               while (it.hasNext()) {
                  tz1 entity = (tz1) it.next();
               }
               // A source returning the wrong type fails here with ClassCastException rather than
               // later in the caller.
               return (FormResult) localSource.g(context, Integer.valueOf(localTimeoutMs));
            } else if (((Boolean) settingsStore.flag.getValue()).booleanValue()) {
               BoundComponent boundComponent2 = ancestors;
               int mode2 = tz1.l;
               Iterator it2 = Nodes.children(boundComponent2).iterator();
               while (it2.hasNext()) {
                  tz1 entity2 = (tz1) it2.next();
               }
               return (FormResult) backendSource.invoke(context);
            } else {
               BoundComponent boundComponent3 = ancestors;
               int mode3 = tz1.l;
               Iterator it3 = Nodes.children(boundComponent3).iterator();
               while (it3.hasNext()) {
                  tz1 entity3 = (tz1) it3.next();
               }
               return (FormResult) fallbackSource.invoke(context);
            }
         // Mirrors the kind 0 branch and differs only in the session accessor and the result cast.
         default:
            tz1 destination2 = ((Session2) context.a()).navigator;
            destination2.getClass();
            BoundComponent ancestors2 = (BoundComponent) destination2;
            if (usesLocal) {
               BoundComponent boundComponent4 = ancestors2;
               int mode4 = tz1.l;
               Iterator it4 = Nodes.children(boundComponent4).iterator();
               while (it4.hasNext()) {
                  tz1 entity4 = (tz1) it4.next();
               }
               return (ListingResult) localSource.g(context, Integer.valueOf(localTimeoutMs));
            } else if (((Boolean) settingsStore.flag.getValue()).booleanValue()) {
               BoundComponent boundComponent5 = ancestors2;
               int mode5 = tz1.l;
               Iterator it5 = Nodes.children(boundComponent5).iterator();
               while (it5.hasNext()) {
                  tz1 entity5 = (tz1) it5.next();
               }
               return (ListingResult) backendSource.invoke(context);
            } else {
               BoundComponent boundComponent6 = ancestors2;
               int mode6 = tz1.l;
               Iterator it6 = Nodes.children(boundComponent6).iterator();
               while (it6.hasNext()) {
                  tz1 entity6 = (tz1) it6.next();
               }
               return (ListingResult) fallbackSource.invoke(context);
            }
      }
   }
}
