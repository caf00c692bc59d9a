package unnamed;

/** ReadingTextRange.Companion. */
public final class ReadingTextRangeFactory {
}
