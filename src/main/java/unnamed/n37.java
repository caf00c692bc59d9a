package unnamed;

/** Written from its caller (HasSelector, which scans siblings for it): jsoup's ImmediatePreviousSibling evaluator. */
public abstract class n37 extends s12 {
}
