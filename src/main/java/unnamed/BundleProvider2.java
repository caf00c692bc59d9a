/*
 * Provider contract supplying an argument Bundle and a ReaderRepository as navigation host.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider2 extends BaseProvider {
    Bundle getArgs();
    ReaderRepository getNavigationHost();
}
