package unnamed;

/** Stand-in for kotlin.enums.EnumEntries (obfuscated name): the read-only list of an enum's constants. */
public interface cy1 extends java.util.List<Object>, kotlin.jvm.internal.markers.KMappedMarker {
}
