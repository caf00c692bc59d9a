package unnamed;

/**
 * Written from its caller (SerializerFactory kind 25, serialized as "rtl"/"ltr" in this order): the reading
 * direction of a publication (readium's org.readium.r2.shared.publication.ReadingProgression).
 */
public enum v66 {
    RTL,
    LTR
}
