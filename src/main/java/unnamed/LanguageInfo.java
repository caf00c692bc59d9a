package unnamed;

/**
 * Written from its caller (ReadingStateMachine label 16): the options a navigate call hands its navigator (androidx
 * Navigator.Extras); EMPTY is the call without any.
 */
public final class LanguageInfo {
    public static final LanguageInfo EMPTY = new LanguageInfo();

    private LanguageInfo() {
    }
}
