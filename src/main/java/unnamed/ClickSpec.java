package unnamed;

/**
 * Stand-in for Compose's semantics Role (a value class: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
 * 6 DropdownList), as the note colour swatches pass it to Clickables.clickable.
 */
public final class ClickSpec {
    public final int value;

    public ClickSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickSpec && ((ClickSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
