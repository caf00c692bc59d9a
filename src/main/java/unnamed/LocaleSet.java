package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Written from its caller (JsonEncoder.applyLocaleSpan): a text style's locale list (Compose's LocaleList), its
 * entries in order.
 */
public final class LocaleSet extends AbstractList<LocaleEntry> {
    public final List<LocaleEntry> locales;

    public LocaleSet(List<LocaleEntry> locales) {
        this.locales = locales;
    }

    @Override
    public LocaleEntry get(int index) {
        return locales.get(index);
    }

    @Override
    public int size() {
        return locales.size();
    }
}
