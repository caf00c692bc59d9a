package unnamed;

public abstract class InlineTypesKt {
    public static final int INIT_STATE;

    static {
        INIT_STATE = 0;
        gf2 jvmInlineName = new gf2("kotlin.jvm.JvmInline");
        jvmInlineName.b();
        mq4 mq = jvmInlineName.a.g();
        gf2 defaultName = gf2.c;
        fg6.h0(mq).a.c();
        new gf2("kotlin.jvm.JvmName");
    }

    /**
     * False for anything that is not a jm4, null included, because instanceof rejects null.
     */
    public static final boolean isValueClassType(dc1 dc1Var) {
        return (dc1Var instanceof jm4) && (((jm4) dc1Var).u0() instanceof qy2);
    }

    public static final boolean isValueLikeType(dc1 dc1Var) {
        // Every value-class type also counts as value-like; a jm4 whose u0() is a qn4 is accepted
        // as well.
        return isValueClassType(dc1Var) || ((dc1Var instanceof jm4) && (((jm4) dc1Var).u0() instanceof qn4));
    }
}
