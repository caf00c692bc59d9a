package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Highlight colour of a reading note; value is the JSON colorToken. */
public enum NoteColor {
    YELLOW("yellow"),
    GREEN("green"),
    BLUE("blue"),
    PINK("pink");

    public static final List<NoteColor> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<NoteColor> ALL = ENTRIES;

    public final String value;

    NoteColor(String value) {
        this.value = value;
    }
}
