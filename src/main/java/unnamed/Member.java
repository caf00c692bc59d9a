package unnamed;

import java.util.List;

/**
 * Written from its callers (ComposeUiHelpers.callMember, isAnnotationClass, isNotInterface,
 * isConstructor; kotlin-reflect's KCallableImpl): a callable member. F() is the receiver it is bound
 * to (CallableReference.NO_RECEIVER when unbound), p() its parameters (ParameterMember), z() the
 * container that declares it, getName() its JVM name ("<init>" for constructors).
 */
public interface Member {
    Object F();

    List p();

    MemberContainer z();

    String getName();
}
