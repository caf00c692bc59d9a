/*
 * Fills lookup tables once, when the class is initialized, mapping enum ordinals to case numbers
 * that start at 1.
 */
package unnamed;

// Ordinal lookup tables for switches over enum values.
public abstract class EnumSwitchMap {
    /**
     * Indexed by ItemKind ordinal: 0 gives 5, 1 gives 1, 2 gives 4, 3 gives 6, 4 gives 2 and 5
     * gives 3. Any other slot holds 0.
     */
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] displayModeMap = new int[DisplayMode.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the rest still fill.
        try {
            displayModeMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DisplayModeCompanion companion = DisplayMode.Companion;
            displayModeMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] themeMap = new int[ReaderTheme.values().length];
        try {
            themeMap[ReaderTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[ReaderTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[ReaderTheme.SEPIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The table is sized by ItemKind.values(), so the writes up to index 5 need at least six
        // constants.
        int[] kindMap = new int[ItemKind.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            kindMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            kindMap[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            kindMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            kindMap[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            kindMap[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DisplayMode = kindMap;
    }
}
