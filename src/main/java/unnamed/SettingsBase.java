package unnamed;

/** Written from its callers: the base ReaderSettings extends; none of them calls a member of its own. */
public interface SettingsBase {
}
