package unnamed;

/** Stands in for okio's hex-digit decoding (-ByteString.decodeHexDigit). */
public final class CharCodes {
    private CharCodes() {
    }

    public static int hexDigitValue(char c) {
        int value = Character.digit(c, 16);
        if (value < 0 || c > 'f') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }
}
