package unnamed;

import java.util.List;

/** Written from its caller (SpanStyle): Compose's LocaleList, the language tags a span is shaped for. */
public final class LocaleList {
    public final List<String> tags;

    public LocaleList(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleList && ((LocaleList) other).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + tags + ")";
    }
}
