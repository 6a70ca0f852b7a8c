package unnamed;

import java.math.BigDecimal;

/** A price as the app shows it: the amount without trailing zeros, then the currency. */
public final class PriceFormat {
    private PriceFormat() {
    }

    public static String format(double amount, String currency) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString() + " " + currency;
    }
}
