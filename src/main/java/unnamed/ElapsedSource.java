package unnamed;

/** Written from its callers: a source of elapsed time (ElapsedTimeHolder). */
public interface ElapsedSource {
}
