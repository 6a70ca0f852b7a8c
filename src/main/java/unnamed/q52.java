/*
 * Singleton built with (0, 1, 1). a reads element 0 of the node as ny0, converts it with cut.c and
 * passes the result to cut.k.
 */
package unnamed;

public final class q52 extends k62 {
    public static final q52 c = new q52(0, 1, 1);

    @Override
    public final void a(oy0 node, sh gamma, s73 cut, dq2 params, l62 builder) {
        cut.k(cut.c((ny0) node.d(0)));
    }

    public q52(int first, int second, int third) {
        super(first, second, third);
    }
}
