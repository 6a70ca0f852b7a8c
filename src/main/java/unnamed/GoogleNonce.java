/*
 * Value pairing a required nonce string with optional details, compared and hashed on both fields.
 */
package unnamed;

public final class GoogleNonce {
    public final String details;

    public final String nonce;

    public GoogleNonce(String nonce, String details) {
        // A null nonce throws NullPointerException here, which lets hashCode call nonce.hashCode
        // without a check.
        nonce.getClass();
        this.nonce = nonce;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof GoogleNonce)) return false;
        GoogleNonce that = (GoogleNonce)other;
        return Helpers.areEqual(this.nonce, that.nonce) && Helpers.areEqual(this.details, that.details);
    }

    @Override
    public int hashCode() {
        int result = this.nonce.hashCode();
        // A null details contributes 0 to the hash.
        result = result * 31 + (this.details == null ? 0 : this.details.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed string, so neither the nonce nor the details appear in the printed form.
        return "GoogleNonce()";
    }
}
