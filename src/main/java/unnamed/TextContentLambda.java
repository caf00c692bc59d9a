package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ChapterScreen), kind 9: a dialog's text slot showing the message as given. */
public final class TextContentLambda implements Function2<Object, Object, Object> {
    private final String text;

    public TextContentLambda(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new LabelText(text, 2).invoke(composer, changed);
    }
}
