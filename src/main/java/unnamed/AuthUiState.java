/*
 * Immutable snapshot of an authentication screen: mode, step, typed credentials, country, attempt
 * count, busy flag, error and notice, resend countdown and sign-in result. New states come from
 * the short constructor or from copy, which rebuilds every field under a bit mask. equals and
 * hashCode cover all fifteen fields, while toString prints only six of them.
 */
package unnamed;

public final class AuthUiState {
    public final AuthMode mode;
    public final AuthStep step;
    public final String email;
    public final String password;
    public final String confirmPassword;
    public final String name;
    public final boolean agreedToTerms;
    public final String countryCode;
    public final CountryInfo countryInfo;
    public final int attempts;
    public final boolean busy;
    public final ValidationError error;
    public final ValidationError notice;
    public final Integer resendSeconds;
    public final boolean signedIn;

    /**
     * Each set flag bit overrides an argument: 1 forces mode to Login, 8 replaces email with "",
     * and 0x800 leaves error null, while a clear 0x800 starts error as PasswordsDoNotMatch. Step
     * is always DefaultStep.INSTANCE and the other fields start empty, false, null or zero.
     * Example: flags 0x808 keeps the given mode and yields an empty email and a null error.
     */
    public AuthUiState(AuthMode mode, String email, int flags) {
        this((flags & 1) != 0 ? AuthMode.Login : mode, DefaultStep.INSTANCE,
                (flags & 8) != 0 ? "" : email,
                "", "", "", false, "", null, 0, false,
                (flags & 0x800) != 0 ? null : ValidationError.PasswordsDoNotMatch,
                null, null, false);
    }

    public AuthUiState(AuthMode mode, AuthStep step, String email, String password, String confirmPassword, String name,
                       boolean agreedToTerms, String countryCode, CountryInfo countryInfo, int attempts, boolean busy, ValidationError error,
                       ValidationError notice, Integer resendSeconds, boolean signedIn) {
        this.mode = mode;
        this.step = step;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.name = name;
        this.agreedToTerms = agreedToTerms;
        this.countryCode = countryCode;
        this.countryInfo = countryInfo;
        this.attempts = attempts;
        this.busy = busy;
        this.error = error;
        this.notice = notice;
        this.resendSeconds = resendSeconds;
        this.signedIn = signedIn;
    }

    /**
     * A set mask bit keeps the field from state and a clear bit takes the argument: 2 step, 4
     * email, 8 password, 0x10 confirmPassword, 0x20 name, 0x40 agreedToTerms, 0x80 countryCode,
     * 0x100 countryInfo, 0x200 attempts, 0x400 busy, 0x800 error, 0x1000 notice, 0x2000
     * resendSeconds, 0x4000 signedIn. Mode always comes from state. Example: mask 0x7FFC changes
     * only step and keeps every other field.
     */
    public static AuthUiState copy(AuthUiState state, AuthStep step, String email, String password, String confirmPassword,
                                   String name, boolean agreedToTerms, String countryCode, CountryInfo countryInfo, int attempts,
                                   boolean busy, ValidationError error, ValidationError notice,
                                   Integer resendSeconds, int mask) {
        AuthMode mode = state.mode;
        if ((mask & 2) != 0) {
            step = state.step;
        }
        if ((mask & 4) != 0) {
            email = state.email;
        }
        if ((mask & 8) != 0) {
            password = state.password;
        }
        if ((mask & 0x10) != 0) {
            confirmPassword = state.confirmPassword;
        }
        if ((mask & 0x20) != 0) {
            name = state.name;
        }
        if ((mask & 0x40) != 0) {
            agreedToTerms = state.agreedToTerms;
        }
        if ((mask & 0x80) != 0) {
            countryCode = state.countryCode;
        }
        if ((mask & 0x100) != 0) {
            countryInfo = state.countryInfo;
        }
        if ((mask & 0x200) != 0) {
            attempts = state.attempts;
        }
        if ((mask & 0x400) != 0) {
            busy = state.busy;
        }
        if ((mask & 0x800) != 0) {
            error = state.error;
        }
        if ((mask & 0x1000) != 0) {
            notice = state.notice;
        }
        if ((mask & 0x2000) != 0) {
            resendSeconds = state.resendSeconds;
        }
        // There is no signedIn argument, so a clear 0x4000 bit sets signedIn to true instead of
        // keeping the old value.
        boolean signedIn = (mask & 0x4000) != 0 ? state.signedIn : true;

        return new AuthUiState(mode, step, email, password, confirmPassword, name, agreedToTerms, countryCode, countryInfo, attempts, busy, error, notice, resendSeconds, signedIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthUiState)) return false;
        AuthUiState other = (AuthUiState) obj;

        // mode, agreedToTerms, attempts, busy, error, notice and signedIn compare with == or !=,
        // while step, the strings, countryInfo and resendSeconds go through mb1.G.
        if (this.mode != other.mode) return false;
        if (!mb1.G(this.step, other.step)) return false;
        if (!mb1.G(this.email, other.email)) return false;
        if (!mb1.G(this.password, other.password)) return false;
        if (!mb1.G(this.confirmPassword, other.confirmPassword)) return false;
        if (!mb1.G(this.name, other.name)) return false;
        if (this.agreedToTerms != other.agreedToTerms) return false;
        if (!mb1.G(this.countryCode, other.countryCode)) return false;
        if (!mb1.G(this.countryInfo, other.countryInfo)) return false;
        if (this.attempts != other.attempts) return false;
        if (this.busy != other.busy) return false;
        if (this.error != other.error) return false;
        if (this.notice != other.notice) return false;
        if (!mb1.G(this.resendSeconds, other.resendSeconds)) return false;
        return this.signedIn == other.signedIn;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. Null countryInfo, error, notice
        // and resendSeconds add 0, but mode and step are dereferenced directly and must be
        // non-null.
        int result = this.mode.hashCode() * 31;
        result = (this.step.hashCode() + result) * 31;
        result = HashUtils.mix(result, 31, this.email);
        result = HashUtils.mix(result, 31, this.password);
        result = HashUtils.mix(result, 31, this.confirmPassword);
        result = HashUtils.mix(result, 31, this.name);
        result = HashUtils.mix(result, 31, this.agreedToTerms);
        result = HashUtils.mix(result, 31, this.countryCode);
        int countryInfoHash = this.countryInfo != null ? this.countryInfo.hashCode() : 0;
        result = (result + countryInfoHash) * 31;
        result = HashSupport.mixLong(this.attempts, result, 31);
        result = HashUtils.mix(result, 31, this.busy);
        int errorHash = this.error != null ? this.error.hashCode() : 0;
        result = (result + errorHash) * 31;
        int noticeHash = this.notice != null ? this.notice.hashCode() : 0;
        result = (result + noticeHash) * 31;
        int resendHash = this.resendSeconds != null ? this.resendSeconds.hashCode() : 0;
        result = (result + resendHash) * 31;

        return Boolean.hashCode(this.signedIn) + result;
    }

    @Override
    public final String toString() {
        // Leaves out email, password, confirmPassword, name, the country fields, attempts and
        // resendSeconds, so the text shows only mode, step and status flags.
        StringBuilder sb = new StringBuilder("AuthUiState(");
        sb.append("mode=").append(this.mode);
        sb.append(", step=").append(this.step);
        sb.append(", busy=").append(this.busy);
        sb.append(", error=").append(this.error);
        sb.append(", notice=").append(this.notice);
        sb.append(", signedIn=").append(this.signedIn);
        sb.append(")");
        return sb.toString();
    }
}
