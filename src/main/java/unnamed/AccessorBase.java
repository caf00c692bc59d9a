package unnamed;

import java.lang.reflect.Member;

/** Written from its callers (FieldAccessor, FieldSetter): kotlin-reflect's CallerImpl, a call through one JVM member (the field), bound to a receiver or not. */
public abstract class AccessorBase {
    public final Member field;
    public final boolean isBound;

    public AccessorBase(Member member, boolean isBound) {
        this.field = member;
        this.isBound = isBound;
    }

    public void checkArgs(Object[] args) {
        if (args == null) {
            throw new IllegalArgumentException("Callable " + field.getName() + " was called without an argument array.");
        }
    }
}
