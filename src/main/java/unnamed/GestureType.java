package unnamed;

/** Stand-in (Readium's DragEvent.Type as ReaderWrapper.handleTap takes it): the phase of a touch drag. */
public enum GestureType {
    Start, Move, End
}
