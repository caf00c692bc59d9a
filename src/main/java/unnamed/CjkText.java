package unnamed;

/** Whether text holds Chinese, Japanese or Korean characters (ErrorMessages translates those). */
public final class CjkText {
    private CjkText() {
    }

    public static boolean containsCjk(String text) {
        return text.codePoints().anyMatch(c -> {
            Character.UnicodeScript script = Character.UnicodeScript.of(c);
            return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL;
        });
    }
}
