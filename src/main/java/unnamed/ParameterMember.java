package unnamed;

/** Written from its caller (ComposeUiHelpers.callMember; kotlin-reflect's KParameterImpl): v() the kind, x() the type. */
public interface ParameterMember {
    ParamKind v();

    rs7 x();
}
