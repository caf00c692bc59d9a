package unnamed;

/** Stand-in written from its callers (ResumeState: the first step's value a suspended run keeps). */
public class StepOne {
}
