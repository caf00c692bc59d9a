package unnamed;

import java.util.Collection;
import java.util.Collections;

/** Written from its caller (ErrorFactory.errorType): kotlin-reflect's ErrorTypeConstructor, the constructor of an error type; no parameters, no supertypes. */
public final class ErrorTypeConstructor implements cn7 {
    public final ErrorTypeKind kind;
    public final String debugText;

    public ErrorTypeConstructor(ErrorTypeKind kind, String... formatParams) {
        this.kind = kind;
        this.debugText = kind.format(formatParams);
    }

    @Override
    public Collection<AbstractKotlinType> supertypes() {
        return Collections.emptyList();
    }

    @Override
    public TypeScope builtIns() {
        return null;
    }

    @Override
    public String toString() {
        return debugText;
    }
}
