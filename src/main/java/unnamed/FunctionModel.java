package unnamed;

/** Stand-in written from its callers: kotlin-reflect's FunctionDescriptor (JVM signature, substitution). */
public interface FunctionModel {
    String jvmSignature();

    FunctionModel substitute(TypeSubstitution substitution);
}
