package unnamed;

/** Written from its callers (FunctionClassDescriptor): kotlin-reflect's ValueClassRepresentation, the underlying property of a value class. */
public abstract class ValueClassRepresentation {
}
