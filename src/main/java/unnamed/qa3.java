package unnamed;

/** Stand-in for kotlin's KMutableList marker (obfuscated name). */
public interface qa3 extends kotlin.jvm.internal.markers.KMutableList {
}
