package unnamed;

/** Bytes that are not valid text in the charset being tried (FileTextReader's strict decoding). */
public final class CharsetException extends Exception {
    public CharsetException() {
        super("Malformed input for the chosen text encoding");
    }
}
