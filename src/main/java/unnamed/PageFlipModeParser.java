/*
 * Maps exactly "scrolling" or "paginated" to a PageMode. Any other string throws BackupException
 * with the value appended to its message, and null throws NullPointerException from the switch.
 */
package unnamed;

public final class PageFlipModeParser {
    public static PageMode parse(String pageMode)
            throws BackupException {
        return switch (pageMode) {
            case "scrolling" -> PageMode.SCROLLING;
            case "paginated" -> PageMode.PAGINATED;
            default -> throw new BackupException("未知的翻页方式: ".concat(pageMode), false, null, 6);
        };
    }
}
