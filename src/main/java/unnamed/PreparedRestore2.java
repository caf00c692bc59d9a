/*
 * Holds the pieces of a prepared restore: its id, the transaction of the prepared file, the next
 * and previous document indexes, the move and inspection lists, and the commit result. Value
 * equality, the hash and the text form each use all seven fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class PreparedRestore2 {
    public final String id;
    public final Transaction preparedFile;
    public final LocalDocumentIndex next;
    public final LocalDocumentIndex previous;
    public final ArrayList moves;
    public final ArrayList inspections;
    public final RestoreCommit result;

    public PreparedRestore2(String id, Transaction preparedFile, LocalDocumentIndex next, LocalDocumentIndex previous, ArrayList moves, ArrayList inspections, RestoreCommit result) {
        this.id = id;
        this.preparedFile = preparedFile;
        this.next = next;
        this.previous = previous;
        this.moves = moves;
        this.inspections = inspections;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedRestore2)) {
            return false;
        }
        PreparedRestore2 other = (PreparedRestore2) obj;
        // Each field is dereferenced directly, so equals, and hashCode below, throw if any field
        // is null.
        return this.id.equals(other.id) && this.preparedFile.equals(other.preparedFile) && this.next.equals(other.next) && this.previous.equals(other.previous) && this.moves.equals(other.moves) && this.inspections.equals(other.inspections) && this.result.equals(other.result);
    }

    @Override
    public final int hashCode() {
        // Standard polynomial hash with factor 31, evaluated from id outward. For two fields with
        // hashes 1 and 2 it gives 1 * 31 + 2 = 33.
        return this.result.hashCode() + ((this.inspections.hashCode() + ((this.moves.hashCode() + ((this.previous.hashCode() + ((this.next.hashCode() + ((this.preparedFile.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PreparedRestore(id=" + this.id + ", preparedFile=" + this.preparedFile + ", next=" + this.next + ", previous=" + this.previous + ", moves=" + this.moves + ", inspections=" + this.inspections + ", result=" + this.result + ")";
    }
}
