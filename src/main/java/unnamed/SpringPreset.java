/*
 * Six spring presets: default, fast and slow variants, each for spatial and for effects motion.
 */
package unnamed;

public enum SpringPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
