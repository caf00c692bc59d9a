/*
 * ActiveJob that also implements Switchable, passing its initial active flag to the superclass.
 */
package unnamed;

public final class SwitchState extends ActiveJob implements Switchable {
    public SwitchState(boolean active) {
        super(active);
    }
}
