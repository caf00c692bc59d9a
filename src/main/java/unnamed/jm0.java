package unnamed;

/** Written from its caller (HasSelector's pool, kind 7): makes a new element iterator, over a placeholder root until it is restarted. */
public final class jm0 implements java.util.function.Supplier {
    public final int kind;

    public jm0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new aw4(JsoupElement.of(new org.jsoup.nodes.Element("html")), JsoupElement.class);
    }
}
