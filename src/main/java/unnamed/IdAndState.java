/*
 * A mutable holder that pairs a string id with a ReadState; equals, hashCode and toString are all
 * built from both fields.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public ReadState state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return ObjectUtils.areEqual(this.id, idAndState.id) && this.state == idAndState.state;
    }

    public final int hashCode() {
        // The hash is the id hash times 31 plus the state hash, so a null id or state throws
        // NullPointerException here. equals compares state with == and id through
        // ObjectUtils.areEqual.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
