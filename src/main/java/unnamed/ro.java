package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Written from its caller (SectionContentLambda kind 0, the appearance picker): the accent colour choices, each with
 * its swatch on a light (light) and a dark (dark) background (ARGB), stored under token.
 */
public enum ro {
    BLUE("blue", "\u84dd\u8272", "Blue", 0xFF1565C0, 0xFF90CAF9),
    TEAL("teal", "\u9752\u8272", "Teal", 0xFF00796B, 0xFF80CBC4),
    ORANGE("orange", "\u6a59\u8272", "Orange", 0xFFE65100, 0xFFFFCC80),
    PURPLE("purple", "\u7d2b\u8272", "Purple", 0xFF6A1B9A, 0xFFCE93D8);

    /** The choices in picker order. */
    public static final List<ro> q = Arrays.asList(values());

    public final String token;
    private final String chinese;
    private final String english;
    public final int light;
    public final int dark;

    ro(String token, String chinese, String english, long light, long dark) {
        this.token = token;
        this.chinese = chinese;
        this.english = english;
        this.light = (int) light;
        this.dark = (int) dark;
    }

    public String a() {
        return Localizer.localized(chinese, english);
    }

    /** The accent stored under this token; the first where none (or an unknown one) is stored. */
    public static ro of(String token) {
        for (ro accent : values()) {
            if (accent.token.equals(token)) return accent;
        }
        return BLUE;
    }
}
