package unnamed;

import java.util.Objects;

/**
 * The sign-in methods of the account (MethodsDataDto): a = email (null when none), b = password,
 * c = google, d = phone. Every element is optional.
 */
public final class bu1 {
    public final String a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public bu1(String email, boolean password, boolean google, boolean phone) {
        this(-1, email, password, google, phone);
    }

    /** Deserializer constructor; bit n of seen is set when element n was decoded. */
    public bu1(int seen, String email, boolean password, boolean google, boolean phone) {
        this.a = (seen & 1) == 0 ? null : email;
        this.b = (seen & 2) == 0 ? false : password;
        this.c = (seen & 4) == 0 ? false : google;
        this.d = (seen & 8) == 0 ? false : phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof bu1)) {
            return false;
        }
        bu1 other = (bu1) o;
        return Objects.equals(a, other.a) && b == other.b && c == other.c && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "MethodsDataDto(email=" + a + ", password=" + b + ", google=" + c + ", phone=" + d + ")";
    }
}
