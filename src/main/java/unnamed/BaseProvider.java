package unnamed;

/** Written from its callers: base interface of providers (BundleProvider2). */
public interface BaseProvider {
}
