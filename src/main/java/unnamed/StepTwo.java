package unnamed;

/** Stand-in written from its callers (ResumeState: the second step's value a suspended run keeps). */
public class StepTwo {
}
