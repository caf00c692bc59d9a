package unnamed;

/** Written from its caller (ReaderOpenContinuation): the underline decoration style (Readium's Decoration.Style.Underline), as its template's key. */
public final class DisabledFeature {
}
