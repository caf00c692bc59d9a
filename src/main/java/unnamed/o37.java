package unnamed;

/** Written from its caller (HasSelector, which scans siblings for it): jsoup's PreviousSibling evaluator. */
public abstract class o37 extends s12 {
}
