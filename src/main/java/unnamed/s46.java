package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 28): the value a button applies to its target (o56). */
public class s46 {
    /** The reader's pending resume request (ResumeTextContinuation). */
    public static final ResumeRequests h = new ResumeRequests();
}
