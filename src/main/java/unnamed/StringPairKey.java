/*
 * A key made of two strings that compares equal when both parts match; key() concatenates them, so
 * ("ab","c") and ("a","bc") give the same key string yet stay unequal objects.
 */
package unnamed;

public final class StringPairKey extends JvmMemberSignature {
    public final String first;
    public final String second;

    public StringPairKey(String str, String str2) {
        super(28);
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey other = (StringPairKey) obj;
        if (!ObjectUtils.areEqual(this.first, other.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both parts, so neither part may be null when the key is hashed.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String key() {
        return this.first + this.second;
    }
}
