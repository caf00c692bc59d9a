package unnamed;

/** Readium's TextAlign preference (ObjectFactory2 kind 11 serializes it as center, justify, start, end, left, right). */
public enum ReaderMode {
    CENTER, JUSTIFY, START, END, LEFT, RIGHT
}
