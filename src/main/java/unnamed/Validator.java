package unnamed;

/** Written from its caller (LambdaDispatcher case 28): whether a value may be accepted. */
public interface Validator {
    boolean validate(Object value);
}
