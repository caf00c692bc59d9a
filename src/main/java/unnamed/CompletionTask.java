package unnamed;

/** Written from its caller (ReadingPointCallback): the step run once a page result is handled; also posted to a Handler. */
public interface CompletionTask extends Runnable {
}
