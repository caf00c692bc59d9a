package unnamed;

/**
 * Written from its caller (JsonEncoder.createFromFontInfo, a parameter type only): one font a fonts provider returned
 * (androidx FontsContractCompat.FontInfo). No caller reads a member yet.
 */
public final class FontFamilyEntry {
}
