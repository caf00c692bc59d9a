/*
 * Holds a field's name and type descriptor as a signature key; equality and hash cover both
 * strings, and key() joins them with a colon.
 */
package unnamed;

/** Written from its caller (AppUtils.toSignature; kotlin-reflect's JvmMemberSignature.Field): a field's name and descriptor. */
public final class StringPairKey2 extends JvmMemberSignature {
    public final String left;
    public final String right;

    public StringPairKey2(String left, String right) {
        super(29);
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on this object's own strings, so left and right must not be null.
        return other instanceof StringPairKey2 && left.equals(((StringPairKey2) other).left) && right.equals(((StringPairKey2) other).right);
    }

    @Override
    public int hashCode() {
        return left.hashCode() * 31 + right.hashCode();
    }

    @Override
    public String key() {
        // For name "count" and descriptor "I" this gives "count:I".
        return left + ':' + right;
    }
}
