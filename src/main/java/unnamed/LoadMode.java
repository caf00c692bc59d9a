/*
 * Serializable three-value load setting with a companion and a lazily built value created once
 * through ObjectFactory2(9) in PUBLICATION mode.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public enum LoadMode {
    AUTO,
    NEVER,
    ALWAYS;

    public static final LoadModeCompanion Companion = new LoadModeCompanion();
    public static final Lazy LAZY_VALUE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectFactory2(9));
}
