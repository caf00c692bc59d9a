/*
 * Holds a widget's item list and language as a value. Equality compares items through
 * ObjectUtils.f and compares language by identity, and the hash combines both fields.
 */
package unnamed;

import java.util.List;

public final class WidgetSnapshot {
    public final List items;
    public final LocaleSettings language;

    public WidgetSnapshot(List items, LocaleSettings language) {
        this.items = items;
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetSnapshot)) {
            return false;
        }
        WidgetSnapshot snapshot = (WidgetSnapshot) other;
        if (!ObjectUtils.f(items, snapshot.items)) {
            return false;
        }
        return language == snapshot.language;
    }

    @Override
    public final int hashCode() {
        int result = items.hashCode() * 31;
        // Both fields must be non-null here, or hashCode throws NullPointerException.
        return language.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WidgetSnapshot(items=" + items + ", language=" + language + ")";
    }
}
