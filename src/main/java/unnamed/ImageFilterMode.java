/*
 * Declares two serializable filter modes, DARKEN and INVERT, with a companion holder and a
 * serializer factory built lazily on first access, whose first computed result is published to all
 * threads.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public enum ImageFilterMode {
    DARKEN,
    INVERT;

    public static final LazySerializerHolder Companion = new LazySerializerHolder();

    public static final Lazy lazyValue = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory(14));
}
