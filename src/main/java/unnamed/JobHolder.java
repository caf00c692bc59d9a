package unnamed;

/** Written from its caller (DispatchLambda case 6): the job of a running piece of work, cleared when it ends. */
public final class JobHolder {
    public Cancellable job;
}
