package unnamed;

/**
 * Material icons of the article and deep-read screens (Icons.Filled.Visibility for a view count,
 * Icons.Filled.Lightbulb for the clinical takeaway, Icons.Filled.Schedule for read-later, Icons.Filled.Flag
 * for a flagged article, Icons.Filled.Notes for one with notes, Icons.Filled.Description for a local
 * PDF), as placeholders
 * (PlaceholderIcons: one solid shape each).
 */
public final class InfoIcons {
    private InfoIcons() {
    }

    public static VectorIcon visibility() {
        return PlaceholderIcons.get("Filled.Visibility");
    }

    public static VectorIcon lightbulb() {
        return PlaceholderIcons.get("Filled.Lightbulb");
    }

    public static VectorIcon schedule() {
        return PlaceholderIcons.get("Filled.Schedule");
    }

    public static VectorIcon flag() {
        return PlaceholderIcons.get("Filled.Flag");
    }

    public static VectorIcon notes() {
        return PlaceholderIcons.get("Filled.Notes");
    }

    public static VectorIcon description() {
        return PlaceholderIcons.get("Filled.Description");
    }
}
