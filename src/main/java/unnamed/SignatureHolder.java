/*
 * Wraps a member's signature string as a value: two holders are equal, and hash alike, exactly
 * when their strings are equal.
 */
package unnamed;

/** Written from its caller (AppUtils.toSignature; kotlin-reflect's MemberSignature): a member's signature string. */
public final class SignatureHolder {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String signature;

    public SignatureHolder(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureHolder && signature.equals(((SignatureHolder) other).signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return "MemberSignature(signature=" + signature + ')';
    }
}
