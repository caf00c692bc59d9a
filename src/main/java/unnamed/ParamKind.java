package unnamed;

/** Written from its caller (ComposeUiHelpers.callMember; kotlin-reflect's KParameter.Kind). */
public enum ParamKind {
    INSTANCE, EXTENSION_RECEIVER, VALUE
}
