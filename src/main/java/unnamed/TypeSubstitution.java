package unnamed;

/** Stand-in written from its callers: kotlin-reflect's TypeSubstitutor, passed to FunctionModel.substitute. */
public interface TypeSubstitution {
}
