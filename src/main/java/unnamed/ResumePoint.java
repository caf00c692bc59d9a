package unnamed;

/** Stand-in written from its callers (ContinuationState2: the point a suspended run resumes from). */
public class ResumePoint {
}
