/*
 * Builds relative API paths for a living-reference work's manifest and entries, throwing
 * NullPointerException on any null slug.
 */
package unnamed;

public final class LivingReferenceUrls {
    public static String manifestUrl(String workSlug) {
        workSlug.getClass();
        return "/api/living-reference-works/" + workSlug + "/manifest";
    }

    public static String entryUrl(String workSlug, String entrySlug) {
        workSlug.getClass();
        entrySlug.getClass();
        return "/api/living-reference-works/" + workSlug + "/entries/" + entrySlug;
    }
}
