/*
 * Serializes a four-field DTO (bu1) holding an email string and password, google and phone flags.
 * It uses a descriptor built once in the static block, where every field is marked optional.
 * Decoding records in a bit mask which fields appeared, so bu1 can tell absent fields from given
 * ones. Encoding leaves out fields at their defaults unless the encoder asks for every field.
 */
package unnamed;

public final class MethodsDataDtoSerializer implements dz0 {
    public static final MethodsDataDtoSerializer INSTANCE;
    private static final v33 descriptor;

    static {
        INSTANCE = new MethodsDataDtoSerializer();
        // The order of the l calls fixes element indices 0 to 3, which a, b and d all rely on.
        final rf2 generatedDescriptor = new rf2("com.freemesy.android.core.network.dto.MethodsDataDto", INSTANCE, 4);
        generatedDescriptor.l("email", true);
        generatedDescriptor.l("password", true);
        generatedDescriptor.l("google", true);
        generatedDescriptor.l("phone", true);
        descriptor = generatedDescriptor;
    }

    public MethodsDataDtoSerializer() {
        super();
    }

    @Override
    public final ee1[] a() {
        // Returns one serializer per element in descriptor order: index 0 uses
        // CoroutineScopeProvider.w around sb3.a for the email, and indexes 1 to 3 share the
        // boolean serializer lq.a.
        final ee1[] array = new ee1[4];
        array[0] = CoroutineScopeProvider.w(sb3.a);
        final lq booleanSerializer = lq.a;
        array[1] = booleanSerializer;
        array[2] = booleanSerializer;
        array[3] = booleanSerializer;
        return array;
    }

    @Override
    public final Object b(final w90 decoder) {
        final v33 descriptor = MethodsDataDtoSerializer.descriptor;
        final ReadCursor composite = decoder.A(descriptor);
        int reading = 1;
        int mask = 0;
        boolean password = false;
        boolean google = false;
        boolean phone = false;
        Object email = null;
        // Reads element indices until h reports -1; fields may arrive in any order, and each one
        // sets its own bit. Example: input holding only email and phone gives mask 0x1 | 0x8 =
        // 0x9.
        while (reading != 0) {
            final int index = composite.h(descriptor);
            if (index != -1) {
                if (index == 0) {
                    email = composite.g(descriptor, 0, sb3.a, email);
                    mask |= 0x1;
                }
                else if (index == 1) {
                    password = composite.r(descriptor, 1);
                    mask |= 0x2;
                }
                else if (index == 2) {
                    google = composite.r(descriptor, 2);
                    mask |= 0x4;
                }
                else {
                    if (index != 3) {
                        // An index outside 0 to 3 goes to Errors.d, and decoding returns null
                        // without ending the structure.
                        Errors.d(index);
                        return null;
                    }
                    phone = composite.r(descriptor, 3);
                    mask |= 0x8;
                }
            }
            else {
                reading = 0;
            }
        }
        // The structure is ended before the DTO is built, with the mask passed first so bu1 knows
        // which fields were read.
        composite.p(descriptor);
        return new bu1(mask, (String)email, password, google, phone);
    }

    @Override
    public final v33 c() {
        return MethodsDataDtoSerializer.descriptor;
    }

    @Override
    public final void d(final MathUtils encoder, final Object o) {
        final bu1 dto = (bu1)o;
        dto.getClass();
        final boolean phone = dto.d;
        final boolean google = dto.c;
        final boolean password = dto.b;
        final String email = dto.a;
        final v33 descriptor = MethodsDataDtoSerializer.descriptor;
        final MathUtils composite = encoder.k(descriptor);
        // Each field is written when composite.X(descriptor) returns true or when it differs from
        // its default, meaning a non-null email or a true flag. Example: with X false, a null
        // email and only phone true write just element 3.
        if (composite.X(descriptor) || email != null) {
            composite.C(descriptor, 0, sb3.a, email);
        }
        if (composite.X(descriptor) || password) {
            composite.p(descriptor, 1, password);
        }
        if (composite.X(descriptor) || google) {
            composite.p(descriptor, 2, google);
        }
        if (composite.X(descriptor) || phone) {
            composite.p(descriptor, 3, phone);
        }
        // J closes the structure opened by k, so it has to follow the last field.
        composite.J(descriptor);
    }
}
