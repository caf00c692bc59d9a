package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public class dm6 {
    public static vu0 M(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** Material 3's childSemantics(): the modifier as a semantics node of its own, adding no properties. */
    public static em4 o(Object modifier) {
        return (em4) SemanticsModifiers.semantics(modifier, false, receiver -> kotlin.Unit.INSTANCE);
    }

    /** Marks a SparseObjectArray slot whose entry was removed. */
    public static final Object x = new Object();

    /** Compacts a SparseObjectArray: drops the slots marked x, keeping keys ascending, and clears garbage. */
    public static void i(SparseObjectArray array) {
        int n = array.size;
        int o = 0;
        int[] keys = array.keys;
        Object[] values = array.values;
        for (int k = 0; k < n; k++) {
            Object value = values[k];
            if (value != x) {
                if (k != o) {
                    keys[o] = keys[k];
                    values[o] = value;
                    values[k] = null;
                }
                o++;
            }
        }
        array.garbage = false;
        array.size = o;
    }

    /** Material icon: the done mark. */
    public static VectorIcon A() {
        return PlaceholderIcons.get("Filled.CheckCircle");
    }

    /** Modifier.onSizeChanged (ReaderContentLambda variant 3): the callback gets the node's packed size each time it changes. */
    public static Modifier2 K(Object modifier, kh2 onSizeChanged) {
        return OnSizeChangedModifiers.onSizeChanged(modifier, onSizeChanged);
    }
}
