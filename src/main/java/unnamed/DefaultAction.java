/*
 * An Operation whose execute only calls cursor.advance(), leaving the other arguments untouched;
 * DEFAULT is a shared instance built from 0, 0, 3.
 */
package unnamed;

public final class DefaultAction extends Operation {
    public static final DefaultAction DEFAULT;

    @Override
    public final void execute(ExecutionContext context, Recorder recorder, Cursor2 cursor, ReaderState state, Options2 options) {
        cursor.advance();
    }

    public DefaultAction(int first, int second, int third) {
        super(first, second, third);
    }

    static {
        DEFAULT = new DefaultAction(0, 0, 3);
    }
}
