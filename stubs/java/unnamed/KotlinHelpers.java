package unnamed;

/** Stands in for Kotlin's outlined string templates (concat) and kotlin.AutoCloseableKt.closeFinally's close step. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
