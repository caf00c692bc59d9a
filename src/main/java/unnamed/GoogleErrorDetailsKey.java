/*
 * Keys an entry by number and owner object, comparing owners by reference, so distinct but equal
 * owners give different keys.
 */
package unnamed;

import java.util.Objects;

/** Stand-in (protobuf's ExtensionRegistryLite.ObjectIntPair): an extension's key, its message and field number. */
public final class GoogleErrorDetailsKey {
    public final int number;
    public final Object owner;

    public GoogleErrorDetailsKey(int number, Object owner) {
        this.number = number;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GoogleErrorDetailsKey && ((GoogleErrorDetailsKey) other).number == number
                && ((GoogleErrorDetailsKey) other).owner == owner;
    }

    @Override
    public int hashCode() {
        // The identity hash matches equals' reference check; a null owner hashes to zero, which
        // leaves just the number.
        return System.identityHashCode(owner) * 65535 + number;
    }
}
