package unnamed;

import java.util.LinkedHashMap;

/** Written from its callers (FileTextReader; OkHttp's CipherSuite): a cipher suite by its Java name, kept in one registry. */
public final class CipherSuiteEntry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
