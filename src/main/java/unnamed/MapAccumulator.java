package unnamed;

/** A map filled entry by entry and then handed out (kotlin's buildMap); keeps insertion order. */
public final class MapAccumulator extends java.util.LinkedHashMap<Object, Object> {
    public final MapAccumulator build() {
        return this;
    }
}
