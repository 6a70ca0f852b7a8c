/*
 * Each case either builds a new ListingDraft through ListingDraft.copy, or writes value into a d33
 * receiver under an a33 key, or adds an idempotencyKey entry to an nd1 builder. In every copy
 * call, the bits cleared in the final mask are exactly the argument positions this call supplies.
 * For example, 2043 = 2047 − 4 clears only bit 2, matching the third argument. Cases 6 to 9 pass
 * value through tb3.j0 with 15, 160, 160 or 4000 before storing it.
 */
package unnamed;

/**
 * Applies value in a way picked by type. Cases taking a ListingDraft return a new or the same
 * state, and cases taking a d33 return unit.
 */
public final class FieldUpdateLambda implements ux0, ClickAction {
    public final byte type;
    public final String value;

    public FieldUpdateLambda(String value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object i(Object argument) {
        vo3 unit = vo3.a;
        String value = this.value;
        switch (type) {
            case 0:
                {
                    ListingDraft state = (ListingDraft) argument;
                    String current = state.getCategoryId();
                    String newValue = this.value;
                    // The draft is rebuilt only when the category changes, and the same instance
                    // is returned otherwise. On a change, mask 1020 clears bits 0, 1 and 10,
                    // matching newValue, the null second argument and jl0.h.
                    return !mb1.G(current, newValue)
                            ? ListingDraft.copy(state, newValue, null, null, null, null, null, null, null, null, null,
                                    jl0.h, 1020)
                            : state;
                }
            case 1:
                {
                    ListingDraft state = (ListingDraft) argument;
                    String current = state.getSubcategoryId();
                    String newValue = this.value;
                    // Mask 1021 keeps bit 0 set, unlike case 0. The first position is left alone,
                    // and only positions 2 and 11 are supplied.
                    return !mb1.G(current, newValue)
                            ? ListingDraft.copy(state, null, newValue, null, null, null, null, null, null, null, null,
                                    jl0.h, 1021)
                            : state;
                }
            case 2:
                {
                    d33 receiver = (d33) argument;
                    // b33.e runs with 1 before value is written under a33.d. Case 4 does the same
                    // write without this call.
                    b33.e(receiver, 1);
                    c33 key = a33.d;
                    de1 property = b33.a[2];
                    receiver.a(key, value);
                    return unit;
                }
            case 3:
                b33.c((d33) argument, value);
                return unit;
            case 4:
                {
                    d33 receiver = (d33) argument;
                    de1[] properties = b33.a;
                    c33 key = a33.d;
                    de1 property = b33.a[2];
                    receiver.a(key, value);
                    return unit;
                }
            case 5:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    return unit;
                }
            case 6:
                {
                    ListingDraft state = (ListingDraft) argument;
                    // value first goes through r40.O and then tb3.j0 with 15. Mask 1919 = 2047 −
                    // 128 clears bit 7, the eighth argument.
                    return ListingDraft.copy(state, null, null, null, null, null, null, null, tb3.j0(r40.O(value), 15),
                            null, null, null, 1919);
                }
            case 7:
                {
                    ListingDraft state = (ListingDraft) argument;
                    return ListingDraft.copy(state, null, null, tb3.j0(value, 160), null, null, null, null, null, null,
                            null, null, 2043);
                }
            case 8:
                {
                    ListingDraft state = (ListingDraft) argument;
                    // Mask 2015 = 2047 − 32 clears bit 5, matching value in the sixth position.
                    return ListingDraft.copy(state, null, null, null, null, null, tb3.j0(value, 160), null, null, null,
                            null, null, 2015);
                }
            case 9:
                {
                    ListingDraft state = (ListingDraft) argument;
                    // Mask 2039 = 2047 − 8 clears bit 3. This case uses the largest tb3.j0
                    // argument, 4000.
                    return ListingDraft.copy(state, null, null, null, tb3.j0(value, 4000), null, null, null, null, null,
                            null, null, 2039);
                }
            case 10:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    // b33.f runs with 5 after b33.c has stored value, in that order.
                    b33.f(receiver, 5);
                    return unit;
                }
            case 11:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    return unit;
                }
            case 12:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    return unit;
                }
            case 13:
                {
                    d33 receiver = (d33) argument;
                    de1[] properties = b33.a;
                    c33 key = a33.d;
                    de1[] allProperties = b33.a;
                    de1 property = allProperties[2];
                    // value goes under a33.d, and then a33.u is set to 0.0F in the same call.
                    receiver.a(key, value);
                    c33 secondKey = a33.u;
                    de1 secondProperty = allProperties[11];
                    Float zero = 0.0F;
                    receiver.a(secondKey, zero);
                    return unit;
                }
            case 14:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    return unit;
                }
            case 15:
                {
                    nd1 builder = (nd1) argument;
                    // value is wrapped by xc1.a and stored under the name "idempotencyKey".
                    builder.a(xc1.a(value), "idempotencyKey");
                    return unit;
                }
            case 16:
                {
                    d33 receiver = (d33) argument;
                    b33.c(receiver, value);
                    return unit;
                }
            case 17:
                b33.c((d33) argument, value);
                return unit;
            default:
                {
                    d33 receiver = (d33) argument;
                    de1[] properties = b33.a;
                    // Any type above 17 writes value under a33.O.
                    receiver.a(a33.O, value);
                    return unit;
                }
        }
    }
}
