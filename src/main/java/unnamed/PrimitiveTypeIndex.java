/*
 * Maps each PrimitiveType ordinal to a fixed case number from 1 to 8 for use in switch statements;
 * any constant not listed keeps 0.
 */
package unnamed;

public abstract class PrimitiveTypeIndex {
    public static final int[] $SwitchMap$unnamed$PrimitiveType;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] ordinals = new int[PrimitiveType.values().length];
        // A constant missing at run time raises NoSuchFieldError. Catching it lets the remaining
        // entries still be filled, and the missing slot stays 0.
        try {
            ordinals[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PrimitiveType = ordinals;
    }
}
