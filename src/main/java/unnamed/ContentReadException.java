/*
 * Wraps an Output as the cause of a fixed-message read failure. The cause is exposed through
 * getCause, and equality, hashing and the text form all depend only on that cause.
 */
package unnamed;

import java.util.Objects;

public final class ContentReadException extends NamedNode {
    public final Output cause;

    public ContentReadException(Output output) {
        // requireNonNull rejects a null output before it is stored, so hashCode can call
        // cause.hashCode() without a null check.
        super("An error occurred while trying to read content.", Objects.requireNonNull(output));
        this.cause = output;
    }

    @Override
    public final FailureInfo getCause() {
        return this.cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentReadException)) return false;
        ContentReadException reading = (ContentReadException) other;
        return ObjectUtils.areEqual(this.cause, reading.cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Reading(cause=" + this.cause + ")";
    }
}
