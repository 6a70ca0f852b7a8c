/*
 * Node that hands its hooks to the ej controller. E0 gives it the A0() scope before calling a().
 * F0 calls f(), G0 calls l(null), and N0 returns the controller.
 */
package unnamed;

public final class q50 extends v {
    public final ej A;

    public q50(ej controller, v7 parent, s50 childConstraints, d50 flags) {
        super(parent, childConstraints, 1.0F, true, flags);
        A = controller;
    }

    @Override
    public final void E0() {
        a80 scope = A0();
        ej controller = A;
        // The scope is stored on the controller before a() runs, so a() can use it.
        controller.s = scope;
        controller.a();
    }

    @Override
    public final void F0() {
        A.f();
    }

    @Override
    public final void G0() {
        A.l(null);
    }

    @Override
    public final ma2 N0() {
        return A;
    }
}
