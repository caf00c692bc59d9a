package unnamed;

/** Written from its caller (FieldAccessor): kotlin's FunctionBase as a reflective caller (invoke over an argument array). */
public interface Invocable {
    Object invoke(Object[] args) throws IllegalAccessException;
}
