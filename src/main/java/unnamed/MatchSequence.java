package unnamed;

import java.util.Iterator;

/** The matches of a regex over an input, in order, found as they are read (kotlin's Regex.findAll). */
public final class MatchSequence implements Iterable<RegexMatch> {
    public final IdCodec regex;
    public final CharSequence input;
    public final int startIndex;

    public MatchSequence(IdCodec regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return new MatchIterator(this, (byte) 0);
    }
}
