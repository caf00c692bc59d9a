/*
 * Builds tables that turn enum ordinals into 1-based case numbers, one int array per enum, sized
 * by that enum's values() count. Each table maps ordinal 0 to 1, ordinal 1 to 2 and so on for the
 * ordinals listed. An ordinal never written reads as 0, so a switch using the table sends it to
 * its default branch. Two of the tables are published as static fields, and all are built once, in
 * the class initializer.
 */
package unnamed;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$unnamed$ReadingMode;
    public static final int[] $SwitchMap$unnamed$ExportFormat;

    static {
        // Each enum must have at least as many constants as the ordinals written into its table,
        // or the write goes past the array.
        int[] readingModeMap = new int[ReadingMode.values().length];
        // Each write has its own handler, so one failing write does not stop the ones after it.
        try {
            readingModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readingModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readingModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] themeModeMap = new int[ThemeMode.values().length];
        try {
            themeModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            themeModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] pageTurnStyleMap = new int[PageTurnStyle.values().length];
        try {
            pageTurnStyleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageTurnStyleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageTurnStyleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReadingMode = pageTurnStyleMap;
        int[] exportFormatMap = new int[ExportFormat.values().length];
        try {
            exportFormatMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exportFormatMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exportFormatMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // For example, ExportFormat ordinal 1 reads 2, so a switch on this table takes case 2.
        $SwitchMap$unnamed$ExportFormat = exportFormatMap;
        int[] marginLevelMap = new int[MarginLevel.values().length];
        try {
            marginLevelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            marginLevelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            marginLevelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fontSizeLevelMap = new int[FontSizeLevel.values().length];
        try {
            fontSizeLevelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontSizeLevelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fontSizeLevelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] lineSpacingLevelMap = new int[LineSpacingLevel.values().length];
        try {
            lineSpacingLevelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lineSpacingLevelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lineSpacingLevelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
