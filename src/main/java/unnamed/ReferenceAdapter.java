package unnamed;

/** Stand-in for kotlin's FunctionAdapter: a SAM adapter of a function reference, compared through that reference. */
public interface ReferenceAdapter {
    FunctionReferenceBase getFunctionReference();
}
