package unnamed;

/** kotlin's String.toDoubleOrNull: the number the text spells, or null. */
public final class NumberParsing {
    public static Double parseDoubleOrNull(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
