package unnamed;

/** Written from its caller (MultiTask kind 3): a source of one value (SourceValue is the one the code reads). */
public interface MultiSource {
}
