package unnamed;

/** Readium's ReadingProgression: the direction pages follow one another. */
public enum ReadingDirection {
    LTR,
    RTL
}
