/*
 * A Supplier that resets a note state to a fresh ReadingNote tied to one document key.
 */
package unnamed;

public final class ResetStateAction implements Supplier {
    public final int stateIndex;
    public final DocumentKey source;
    public final MutableState2 holder;

    public ResetStateAction(final DocumentKey documentKey, final MutableState2 mutableState, final int stateIndex) {
        this.stateIndex = stateIndex;
        source = documentKey;
        holder = mutableState;
    }


    @Override
    public final Object get() {
        // Each stateIndex takes the same path, storing a new note that carries only the document
        // key, with zero timestamps and the fixed mask 65533.
        switch (stateIndex) {
            case 0: {
                final ReadingNote readingNote = new ReadingNote(null, source, null, null, null, null, null, 0L, 0L, null, 65533);
                // The note is newly built on each call, so no instance is shared between resets.
                holder.setValue(readingNote);
                return UnitObject.INSTANCE;
            }
            default: {
                final ReadingNote readingNote = new ReadingNote(null, source, null, null, null, null, null, 0L, 0L, null, 65533);
                holder.setValue(readingNote);
                return UnitObject.INSTANCE;
            }
        }
    }
}
