/*
 * Static helpers used by the screens: z and x read a flow as Compose state through
 * CollectedState.collect, O0 tags a modifier, e builds a choice dialog from three composable slots
 * handed to Dialogs.alertDialog, f shows a category label, and t packs key/value pairs into a
 * Bundle.
 */
package unnamed;

/** Stand-in: Compose's collectAsState (z; x with an initial value) under the obfuscated name these callers use; see CollectedState. O0 is Modifier.testTag. */
public final class m78 {
    private m78() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        // No initial value or context is given here; x passes its initial value and ignores
        // changed.
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState x(Object flow, Object initial, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, initial, null, composer);
    }

    public static em4 O0(Object modifier, String tag) {
        return (em4) TestTags.tag(modifier, tag);
    }

    /**
     * A choice dialog (SectionContentLambda kind 4): the items, each chosen by tapping it (onSelect gets it); "OK"
     * runs onConfirm, "Cancel" and outside onDismiss.
     */
    public static void e(java.util.List items, ah2 onDismiss, kh2 onSelect, ah2 onConfirm, ComposerHandle composer, int changed) {
        // The text slot lists every item as clickable text; choosing one only calls onSelect with
        // that item and neither confirms nor closes the dialog.
        Object text = new Cleanup(-1256201094, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : items) {
                ComposeText.text(String.valueOf(item), Clickables.clickable(eu6.a, true, null, null, () -> onSelect.invoke(item), 14), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) c, 0, 0, 262140);
            }
            return kotlin.Unit.INSTANCE;
        }, false);
        Object ok = new Cleanup(-1256201095, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // OK calls onConfirm; closing the dialog afterwards is left to the caller.
            Buttons.button(onConfirm::invoke, null, true, null, null, null,
                    new Cleanup(-1256201096, new LabelText(new String[]{"\u786e\u5b9a", "OK"}, 1), false), (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        Object cancel = new Cleanup(-1256201097, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Buttons.button(onDismiss::invoke, null, true, null, null, null,
                    new Cleanup(-1256201098, new LabelText(new String[]{"\u53d6\u6d88", "Cancel"}, 1), false), (ComposerHandle) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, false);
        // onDismiss serves as both the dismiss request and the Cancel action, so tapping outside
        // and pressing Cancel have the same effect.
        Dialogs.alertDialog(onDismiss::invoke, ok, null, cancel, null, text, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
    }

    /** The article's category as a small label in the primary colour (ReaderContentLambda); nothing when it has none. */
    public static void f(String category, Object modifier, ComposerHandle composer, int changed) {
        // A null, empty or whitespace-only category such as "  " returns before any text is
        // composed.
        if (category == null || category.trim().isEmpty()) return;
        // The colour is the palette's a entry and the style is the typography's o entry, both read
        // from the current composition.
        ComposeText.text(category, modifier, ColorPalette.current(composer).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((ep7) composer.consume(gp7.a)).o, composer, 0, 0, 131066);
    }

    /** androidx bundleOf(pairs) (BundleProvider): each value put under its key as its type allows. */
    public static android.os.Bundle t(Pair3... pairs) {
        // The capacity is sized to the number of pairs; a repeated key keeps the value of its last
        // pair.
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair3 pair : pairs) {
            // A key that is not a String fails this cast with ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            // Check order matters: a String matches CharSequence before Serializable, and a Bundle
            // matches putBundle before Parcelable. A null value is stored as a null String, and
            // any other type throws with its class and key.
            if (value == null) bundle.putString(key, null);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
            else if (value instanceof android.os.Bundle) bundle.putBundle(key, (android.os.Bundle) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }
}
