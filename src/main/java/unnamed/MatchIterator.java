/*
 * Yields the matches of a MatchSequence one at a time. The first match is looked up on the first
 * hasNext or next call, and each later one comes from the previous match's next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a MatchSequence: each match after the one before. The byte is the shrinker's constructor tag, unused. */
public final class MatchIterator implements Iterator<RegexMatch> {
    private final MatchSequence sequence;
    private RegexMatch next;
    private boolean started;

    public MatchIterator(MatchSequence sequence, byte tag) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // The first search waits until a caller asks for it, so creating the iterator does no
        // matching; started keeps that search from running twice.
        if (!started) {
            started = true;
            next = RegexMatcher.find(sequence.regex.pattern.matcher(sequence.input), sequence.startIndex, sequence.input);
        }
        return next != null;
    }

    @Override
    public RegexMatch next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        RegexMatch current = next;
        // Steps forward before returning, so hasNext can report whether a further match exists; a
        // null from current.next() ends the iteration.
        next = current.next();
        return current;
    }
}
