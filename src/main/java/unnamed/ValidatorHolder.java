package unnamed;

/** Written from its caller (LambdaDispatcher case 28): an optional validator; without one every value passes. */
public final class ValidatorHolder {
    public Validator validator;
}
