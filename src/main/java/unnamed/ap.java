package unnamed;

import java.util.Arrays;
import java.util.List;

/** Written from its caller (SectionContentLambda kind 0, the appearance picker): the reading background choices. */
public enum ap {
    LIGHT("\u6d45\u8272", "Light"),
    PAPER("\u7eb8\u5f20", "Paper"),
    DARK("\u6df1\u8272", "Dark");

    /** The choices in picker order. */
    public static final List<ap> p = Arrays.asList(values());

    private final String chinese;
    private final String english;

    ap(String chinese, String english) {
        this.chinese = chinese;
        this.english = english;
    }

    /** The title in the app's language. */
    public String a() {
        return Localizer.localized(chinese, english);
    }
}
