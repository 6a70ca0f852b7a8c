package unnamed;

import java.util.LinkedHashMap;

/** Stands in for okhttp's CipherSuite: a suite by its Java name, and the registry of known suites. */
public class CipherSpec {
    public static final LinkedHashMap<String, CipherSpec> registry = new LinkedHashMap<>();

    public final String javaName;

    public CipherSpec(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
