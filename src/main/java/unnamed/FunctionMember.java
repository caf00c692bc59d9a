package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.callMember; kotlin-reflect's KPropertyImpl as the
 * bound-receiver check sees it): a member that may be the underlying property of a value class,
 * whose receiver is then already the unboxed value.
 */
public interface FunctionMember extends Member {
    boolean isUnderlyingPropertyOfValueClass();
}
