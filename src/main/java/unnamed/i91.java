package unnamed;

/**
 * Written from its caller (ReaderSuspendTask case 1): Material 3's DateInputFormat under its compiled name, as the
 * date text is written with it: c is the pattern without its delimiters (DateInputFormat.patternWithoutDelimiters).
 */
public final class i91 {
    public final String c;

    public i91(String patternWithDelimiters, char delimiter) {
        this.c = patternWithDelimiters.replace(String.valueOf(delimiter), "");
    }
}
