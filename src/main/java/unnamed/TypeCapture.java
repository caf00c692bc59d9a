package unnamed;

/** Stand-in written from its caller (TaskRunner kind 23): kotlin-reflect's type-checker context a lazy type is refined in. */
public interface TypeCapture {
}
