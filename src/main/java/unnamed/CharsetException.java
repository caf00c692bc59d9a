package unnamed;

/** Text that is not valid in the charset it is decoded with (FileTextReader's strict decoding). */
public final class CharsetException extends Exception {
}
