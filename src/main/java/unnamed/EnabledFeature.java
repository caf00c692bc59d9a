package unnamed;

/** Written from its caller (ReaderOpenContinuation): the highlight decoration style (Readium's Decoration.Style.Highlight), as its template's key. */
public final class EnabledFeature {
}
