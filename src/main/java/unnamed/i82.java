package unnamed;

/** Written from its caller (AutofillLambda): Compose's FinishComposingTextCommand under its compiled name; the composing region ends. */
public final class i82 implements vt1 {
    @Override
    public void a(EditingBuffer buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }
}
