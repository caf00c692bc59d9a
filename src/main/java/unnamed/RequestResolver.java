/*
 * ResolverBase that maps a KClass to a Closeable2 through resolve.
 */
package unnamed;

import kotlin.reflect.KClass;

public interface RequestResolver extends ResolverBase {
    public Closeable2 resolve(KClass classSerializer);
}
