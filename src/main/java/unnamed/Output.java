package unnamed;

/** An error raised while reading a resource (Readium's ReadError as a type). */
public interface Output extends FailureInfo {
}
