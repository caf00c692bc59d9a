/*
 * Returns the serializer held by the lazy value ImageFilterMode.lazyValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {
    public final KSerializer serializer() {
       return (KSerializer)ImageFilterMode.lazyValue.getValue();
    }
}
