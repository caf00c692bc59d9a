package unnamed;

import java.util.Arrays;
import java.util.List;

/** Written from its callers (kotlin-reflect's PrimitiveType): Kotlin's primitive types by name. */
public enum PrimitiveKind {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public static final List<PrimitiveKind> entries = Arrays.asList(values());
    public final Name typeName;

    PrimitiveKind(String typeName) {
        this.typeName = Name.identifier(typeName);
    }
}
