package unnamed;

/** Written from its callers: kotlinx-datetime field sign of the offset fields (NumberFieldSpec.getCodec). */
public final class SharedKeys {
}
