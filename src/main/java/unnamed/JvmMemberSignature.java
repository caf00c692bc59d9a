package unnamed;

/**
 * Written from its callers (StringPairKey, StringPairKey2, AppUtils.toSignature; kotlin-reflect's
 * JvmMemberSignature): a JVM member's name and descriptor, and the key that joins them.
 */
public abstract class JvmMemberSignature {
    public final int kind;

    public JvmMemberSignature(int kind) {
        this.kind = kind;
    }

    public abstract String key();
}
