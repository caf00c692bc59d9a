package unnamed;

/**
 * Written from its caller (JsonEncoder.createFromFamilyEntry, a parameter type only): a font family's file entries
 * from resources (androidx FontResourcesParserCompat's resource entry). No caller reads a member yet.
 */
public final class FontFileEntry {
}
