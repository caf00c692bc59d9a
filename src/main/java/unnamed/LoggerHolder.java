package unnamed;

import java.util.logging.Logger;

/** The logger Okio writes its own warnings to ("okio.Okio"; Okio keeps its instance internal). */
public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
