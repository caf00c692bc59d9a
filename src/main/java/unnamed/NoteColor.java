package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Highlight colour of a reading note; value is the JSON colorToken, colorValue the swatch colour (ARGB). */
public enum NoteColor {
    YELLOW("yellow", 0xFFFFF59D),
    GREEN("green", 0xFFA5D6A7),
    BLUE("blue", 0xFF90CAF9),
    PINK("pink", 0xFFF48FB1);

    public static final List<NoteColor> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<NoteColor> ALL = ENTRIES;

    public final String value;
    public final int colorValue;
    /** value under the name the note saver stores as the last colour (SearchScreen kind 1). */
    public final String id;

    NoteColor(String value, int colorValue) {
        this.value = value;
        this.colorValue = colorValue;
        this.id = value;
    }
}
