/*
 * Signals an unpaired surrogate, with a message joining the two text prefixes with the index and
 * total size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int totalSize) {
        super(HashCombiner.concat(index, totalSize,
                "Unpaired surrogate at index ", " of "));
    }
}
