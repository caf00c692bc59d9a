package unnamed;

/** Compose semantics Role (obfuscated name): what a clickable element is to accessibility (0 Button ... 6 DropdownList). */
public final class yf6 {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
    public final int a;

    public yf6(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yf6 && ((yf6) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a >= 0 && a < NAMES.length ? NAMES[a] : "Unknown";
    }
}
