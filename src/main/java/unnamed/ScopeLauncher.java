/*
 * A Supplier that, on each get, launches a new coroutine in the captured scope running a
 * LaunchBlock over the NoteBackupManager. It returns the unit object without waiting for the
 * coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher implements Supplier {
    public final int mode;
    public final NoteBackupManager block;
    public final CoroutineScope scope;

    @Override // unnamed.Supplier
    public final Object get() {
        UnitObject unitObject = UnitObject.INSTANCE;
        // mode picks the LaunchBlock variant: 0 maps to variant 2, 1 to variant 0, and any other
        // value to variant 1.
        switch (this.mode) {
            case 0:
                BlockingRunner.launch(this.scope, null, null, new LaunchBlock(this.block, null, 2), 3);
                return unitObject;
            case 1:
                BlockingRunner.launch(this.scope, null, null, new LaunchBlock(this.block, null, 0), 3);
                return unitObject;
            default:
                BlockingRunner.launch(this.scope, null, null, new LaunchBlock(this.block, null, 1), 3);
                return unitObject;
        }
    }

    public ScopeLauncher(CoroutineScope coroutineScope, NoteBackupManager noteBackupManager, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.block = noteBackupManager;
    }
}
