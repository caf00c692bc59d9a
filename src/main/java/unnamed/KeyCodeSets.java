/*
 * Holds one packed key value per Android key code that the text-editing mapping compares against,
 * each built by KeyConversions.keyOf so the code sits in the high 32 bits.
 */
package unnamed;

import static android.view.KeyEvent.*;

/** Compose's MappedKeys: the keys the text-editing key mapping looks for (Compose Key values); matches is Key equality. */
public final class KeyCodeSets {
    /**
     * Each value is the key code shifted left 32 bits, so KEYCODE_A (29) becomes 29 << 32 =
     * 124554051584, with the low half zero.
     */
    public static final long KEY_A = KeyConversions.keyOf(KEYCODE_A);
    public static final long KEY_C = KeyConversions.keyOf(KEYCODE_C);
    public static final long KEY_H = KeyConversions.keyOf(KEYCODE_H);
    public static final long KEY_V = KeyConversions.keyOf(KEYCODE_V);
    public static final long KEY_X = KeyConversions.keyOf(KEYCODE_X);
    public static final long KEY_Y = KeyConversions.keyOf(KEYCODE_Y);
    public static final long KEY_Z = KeyConversions.keyOf(KEYCODE_Z);
    public static final long BACKSLASH = KeyConversions.keyOf(KEYCODE_BACKSLASH);
    /**
     * The D-pad keys have their own key codes, apart from the numpad keys below, so each gets its
     * own value.
     */
    public static final long DIRECTION_LEFT = KeyConversions.keyOf(KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = KeyConversions.keyOf(KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = KeyConversions.keyOf(KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = KeyConversions.keyOf(KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = KeyConversions.keyOf(KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = KeyConversions.keyOf(KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyConversions.keyOf(KEYCODE_PAGE_DOWN);
    public static final long MOVE_HOME = KeyConversions.keyOf(KEYCODE_MOVE_HOME);
    public static final long MOVE_END = KeyConversions.keyOf(KEYCODE_MOVE_END);
    public static final long INSERT = KeyConversions.keyOf(KEYCODE_INSERT);
    public static final long ENTER = KeyConversions.keyOf(KEYCODE_ENTER);
    /**
     * BACKSPACE comes from KEYCODE_DEL and DELETE from KEYCODE_FORWARD_DEL, Android's names for
     * the backward and forward delete keys.
     */
    public static final long BACKSPACE = KeyConversions.keyOf(KEYCODE_DEL);
    public static final long DELETE = KeyConversions.keyOf(KEYCODE_FORWARD_DEL);
    /**
     * Dedicated clipboard keys, apart from the letter keys above.
     */
    public static final long PASTE = KeyConversions.keyOf(KEYCODE_PASTE);
    public static final long CUT = KeyConversions.keyOf(KEYCODE_CUT);
    public static final long COPY = KeyConversions.keyOf(KEYCODE_COPY);
    public static final long TAB = KeyConversions.keyOf(KEYCODE_TAB);
    public static final long NUM_PAD_ENTER = KeyConversions.keyOf(KEYCODE_NUMPAD_ENTER);
    /**
     * Numpad digits stand for navigation by keypad position: 4 left, 6 right, 8 up, 2 down, 9 and
     * 3 page up and down, 7 home, 1 end, 0 insert.
     */
    public static final long NUM_PAD_LEFT = KeyConversions.keyOf(KEYCODE_NUMPAD_4);
    public static final long NUM_PAD_RIGHT = KeyConversions.keyOf(KEYCODE_NUMPAD_6);
    public static final long NUM_PAD_UP = KeyConversions.keyOf(KEYCODE_NUMPAD_8);
    public static final long NUM_PAD_DOWN = KeyConversions.keyOf(KEYCODE_NUMPAD_2);
    public static final long NUM_PAD_PAGE_UP = KeyConversions.keyOf(KEYCODE_NUMPAD_9);
    public static final long NUM_PAD_PAGE_DOWN = KeyConversions.keyOf(KEYCODE_NUMPAD_3);
    public static final long NUM_PAD_HOME = KeyConversions.keyOf(KEYCODE_NUMPAD_7);
    public static final long NUM_PAD_END = KeyConversions.keyOf(KEYCODE_NUMPAD_1);
    public static final long NUM_PAD_INSERT = KeyConversions.keyOf(KEYCODE_NUMPAD_0);

    private KeyCodeSets() {
    }

    /**
     * Keys are plain packed longs, so equality is the whole test; two values built from the same
     * key code always match.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
