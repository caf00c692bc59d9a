package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Readium's WarningLogger as the publication JSON parsers (AppHelpers.parseNamedItem) take it: the
 * problems met while parsing, each as "Type: message", so a bad entry is skipped and reported.
 */
public final class JsonWarnings {
    public final List<String> messages = new ArrayList<>();

    /** Records a warning about type on the logger, if there is one. */
    public static void log(JsonWarnings warnings, Class<?> type, String message) {
        if (warnings != null) {
            warnings.messages.add(type.getSimpleName() + ": " + message);
        }
    }
}
