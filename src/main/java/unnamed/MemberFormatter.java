package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in written from its caller (TaskRunner kind 7): renders a candidate member for the "not resolved" message. */
public final class MemberFormatter implements Function1 {
    public static final MemberFormatter INSTANCE = new MemberFormatter();

    private MemberFormatter() {
    }

    @Override
    public Object invoke(Object member) {
        return member instanceof FunctionModel ? member + " | " + ((FunctionModel) member).jvmSignature() : String.valueOf(member);
    }
}
