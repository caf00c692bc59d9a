/*
 * Reads, parses, writes and names navigation arguments for four built-in kinds. Kinds 0 and 3 are
 * stored as bundle strings, and kinds 1 and 2 as ints and longs. Each of the four methods switches
 * on kind.
 */
package unnamed;

import android.os.Bundle;

/** The built-in navigation argument types (NavType): kind 0 string, 1 int, 2 long, 3 nullable string. */
public final class BuiltInArgumentType extends NavArgumentType {
    public final int kind;

    public BuiltInArgumentType(int kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // An absent key gives null for the two string kinds and goes to
        // NavTypeErrors.missingArgument for the numeric ones.
        if (!bundle.containsKey(key)) {
            if (kind == 0 || kind == 3) return null;
            NavTypeErrors.missingArgument(key);
        }
        switch (kind) {
            case 1:
                return bundle.getInt(key);
            case 2:
                return bundle.getLong(key);
            default:
                return bundle.getString(key);
        }
    }

    @Override
    public Object parse(String value) {
        switch (kind) {
            case 1:
                // Only a lowercase 0x prefix is read as hex: 0x1F gives 31, 31 gives 31, and other
                // text throws NumberFormatException.
                return value.startsWith("0x") ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value);
            case 2: {
                // A trailing L is dropped before the same hex check, so 0x10L gives 16 and 42L
                // gives 42.
                String digits = value.endsWith("L") ? value.substring(0, value.length() - 1) : value;
                return digits.startsWith("0x") ? Long.parseLong(digits.substring(2), 16) : Long.parseLong(digits);
            }
            case 3:
                // The literal text null stands for a null argument; any other text is kept as it
                // is.
                return "null".equals(value) ? null : value;
            default:
                return value;
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // Values are accepted as any Number and narrowed with intValue or longValue.
        switch (kind) {
            case 1:
                bundle.putInt(key, ((Number) value).intValue());
                break;
            case 2:
                bundle.putLong(key, ((Number) value).longValue());
                break;
            default:
                bundle.putString(key, (String) value);
        }
    }

    @Override
    public String typeName() {
        // Kind 3 reports string as well, the same name as kind 0.
        switch (kind) {
            case 1:
                return "integer";
            case 2:
                return "long";
            default:
                return "string";
        }
    }
}
