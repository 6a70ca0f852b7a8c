/*
 * Immutable state of eight fields covering sign-in methods, the current step, three text inputs, a
 * busy flag, an optional error and a saved flag. Changes go through the static copy, which takes a
 * keep-mask, so a caller can replace any subset of fields. The no-arg constructor starts from the
 * initial singletons, empty inputs, no error and both flags false. equals, hashCode and toString
 * cover all eight fields in declaration order.
 */
package unnamed;

public final class SignInMethodsState {
    public final MethodsState methods;
    public final SignInStep step;
    public final String password;
    public final String confirm;
    public final String code;
    public final boolean busy;
    public final ValidationError error;
    public final boolean saved;

    public SignInMethodsState(MethodsState methods, SignInStep step, String password, String confirm, String code,
            boolean busy, ValidationError error, boolean saved) {
        this.methods = methods;
        this.step = step;
        this.password = password;
        this.confirm = confirm;
        this.code = code;
        this.busy = busy;
        this.error = error;
        this.saved = saved;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static SignInMethodsState copy(SignInMethodsState state, MethodsState methods, SignInStep step,
            String password, String confirm, String code, boolean busy, ValidationError error, boolean saved, int mask) {
        // Bits run in parameter order, from bit 0 for methods up to 0x80 for saved. For example,
        // mask 0xDF sets every bit except 0x20, so only busy takes the passed value. Mask 0
        // replaces all eight fields.
        MethodsState newMethods = (mask & 1) != 0 ? state.methods : methods;
        SignInStep newStep = (mask & 2) != 0 ? state.step : step;
        String newPassword = (mask & 4) != 0 ? state.password : password;
        String newConfirm = (mask & 8) != 0 ? state.confirm : confirm;
        String newCode = (mask & 0x10) != 0 ? state.code : code;
        boolean newBusy = (mask & 0x20) != 0 ? state.busy : busy;
        ValidationError newError = (mask & 0x40) != 0 ? state.error : error;
        boolean newSaved = (mask & 0x80) != 0 ? state.saved : saved;
        return new SignInMethodsState(newMethods, newStep, newPassword, newConfirm, newCode, newBusy, newError,
                newSaved);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignInMethodsState)) {
            return false;
        }
        SignInMethodsState other = (SignInMethodsState) o;
        if (!mb1.G(methods, other.methods)) {
            return false;
        }
        if (!mb1.G(step, other.step)) {
            return false;
        }
        if (!mb1.G(password, other.password)) {
            return false;
        }
        if (!mb1.G(confirm, other.confirm)) {
            return false;
        }
        if (!mb1.G(code, other.code)) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        // error is compared by reference, not through mb1.G as the other objects are.
        if (error != other.error) {
            return false;
        }
        return saved == other.saved;
    }

    @Override
    public final int hashCode() {
        // methods.hashCode() and step.hashCode() are called directly, so both must be non-null.
        // Only error gets a null check and contributes 0 when absent.
        int result = methods.hashCode() * 31;
        int combined = o32.c(o32.b(o32.b(o32.b((step.hashCode() + result) * 31, 31, this.password), 31, confirm), 31,
                code), 31, busy);
        ValidationError error = this.error;
        int withError = (combined + (error == null ? 0 : error.hashCode())) * 31;
        // saved is added last without a further *31, which closes the fold.
        return Boolean.hashCode(saved) + withError;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SignInMethodsState(methods=");
        builder.append(methods);
        builder.append(", step=");
        builder.append(step);
        builder.append(", password=");
        // p93.w appends password, then the confirm label, confirm, and the code label, so the
        // output keeps declaration order.
        p93.w(builder, password, ", confirm=", confirm, ", code=");
        return builder.append(code).append(", busy=").append(busy).append(", error=").append(error)
                .append(", saved=").append(saved).append(")").toString();
    }

    public SignInMethodsState() {
        // The defaults are InitialMethodsState, InitialSignInStep, three empty strings, not busy,
        // no error and not saved.
        this(InitialMethodsState.INSTANCE, InitialSignInStep.INSTANCE, "", "", "", false, null, false);
    }
}
