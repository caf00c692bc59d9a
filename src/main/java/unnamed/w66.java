package unnamed;

/**
 * Written from its caller (SerializerFactory kind 26, serialized as "ltr"/"rtl" in this order): the navigator's
 * reading direction preference (readium's org.readium.r2.navigator.preferences.ReadingProgression).
 */
public enum w66 {
    LTR,
    RTL
}
