package unnamed;

/** Written from its callers (SwitchState): marks a job whose active flag is chosen at construction. */
public interface Switchable {
}
