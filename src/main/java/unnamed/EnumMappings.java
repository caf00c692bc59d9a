/*
 * Builds int tables at class load that map enum ordinals to case numbers, as switch statements
 * over enums use. Tables are filled for ModeKind, StateKind and EntryKind. The EntryKind table,
 * with index 0 mapped to 1, is published as $SwitchMap$unnamed$nz6. Each entry is written in its
 * own try, so a NoSuchFieldError skips that entry alone.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$nz6;

    static {
        int[] modeMapping = new int[ModeKind.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeKindCompanion companion = ModeKind.Companion;
            modeMapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModeKindCompanion companion = ModeKind.Companion;
            modeMapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] stateMapping = new int[StateKind.values().length];
        try {
            stateMapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StateKindCompanion companion = StateKind.Companion;
            stateMapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            StateKindCompanion companion = StateKind.Companion;
            stateMapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] entryMapping = new int[EntryKind.values().length];
        try {
            entryMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$nz6 = entryMapping;
    }
}
