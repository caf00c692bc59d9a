package unnamed;

/** Written from its callers (ReaderDataMapper kind 24, SessionResetTask): the scope an effect of the reader screen runs in. */
public interface EffectScope {
}
