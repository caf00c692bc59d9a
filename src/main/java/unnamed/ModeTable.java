/*
 * Builds a lookup array at class load, sized by the length of MiscUtils.copyOfSequence(3); only
 * index 0 is set to 1, so every other slot stays 0.
 */
package unnamed;

public abstract class ModeTable {
    public static final int[] modeOrdinals;

    static {
        int[] iArr = new int[MiscUtils.copyOfSequence(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        modeOrdinals = iArr;
    }
}
