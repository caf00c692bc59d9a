/*
 * Pairs two values into one key that equals and hashes by both parts in order, with a null part
 * allowed, so it works in hash maps and sets.
 */
package unnamed;

import java.util.Objects;

/** Compose's JoinedKey (written from ChapterPageContent): two group keys joined into one, equal by parts. */
public final class JoinedKey {
    public final Object left;
    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters, so JoinedKey(a, b) differs from JoinedKey(b, a).
        return other instanceof JoinedKey && Objects.equals(left, ((JoinedKey) other).left)
                && Objects.equals(right, ((JoinedKey) other).right);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0. For example, part hashes 1 and 2 give 1 * 31 + 2 = 33.
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
