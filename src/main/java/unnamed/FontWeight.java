/*
 * Models a font weight as an int from 1 to 1000, with equality, hashing and ordering all taken
 * from that int alone. The static block builds the nine weights 100 through 900 in an array. It
 * exposes 400, 500, 600 and 700 as Normal, Medium, SemiBold and Bold, and makes SemiBoldAlias the
 * very same object as SemiBold. The array is then passed to ExceptionThrower.U, whose result is
 * not kept.
 */
package unnamed;

public final class FontWeight implements Comparable
{
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight Bold;
    public static final FontWeight SemiBold;
    public static final FontWeight SemiBoldAlias;
    public final int weight;
    
    public FontWeight(final int weight) {
        super();
        this.weight = weight;
        // Accepts 1 through 1000 inclusive; a value such as 0 or 1001 is reported through u81.a
        // after the field has already been set.
        if (!(1 <= weight && weight < 1001)) {
            u81.a("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }
    
    @Override
    public final int compareTo(final Object o) {
        // The cast throws ClassCastException for a non-FontWeight argument; the comparison of the
        // two weights is left to FontUtils.N.
        return FontUtils.N(this.weight, ((FontWeight)o).weight);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        final int weight = ((FontWeight)o).weight;
        // Two weights are equal exactly when their ints match, consistent with hashCode returning
        // that int.
        return this.weight == weight;
    }
    
    @Override
    public final int hashCode() {
        return this.weight;
    }
    
    @Override
    public final String toString() {
        return HashUtils.f(this.weight, "FontWeight(weight=", ")");
    }
    
    static {
        final FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        final FontWeight w400 = new FontWeight(400);
        final FontWeight w500 = new FontWeight(500);
        // SemiBold is assigned before SemiBoldAlias reads it, so both fields hold one instance and
        // occupy array slot 5 together.
        SemiBold = new FontWeight(600);
        final FontWeight w700 = new FontWeight(700);
        final FontWeight w800 = new FontWeight(800);
        final FontWeight w900 = new FontWeight(900);
        Normal = w400;
        Medium = w500;
        SemiBoldAlias = SemiBold;
        Bold = w700;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = SemiBoldAlias;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        ExceptionThrower.U(weights);
    }
}
