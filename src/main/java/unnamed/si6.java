package unnamed;

import java.util.Map;

/** Written from its caller (BundleProvider kind 1): Compose's SaveableStateRegistry (SaveableRegistry); d() is its performSave's values by key. */
public interface si6 {
    Map d();
}
