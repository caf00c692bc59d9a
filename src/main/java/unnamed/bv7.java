package unnamed;

/** Stand-in: ValueHolder under its obfuscated name and method (a = read the value in these locals). */
public interface bv7 extends ValueHolder {
    Object a(ck5 locals);

    @Override
    default Object getValue(ComposeContext locals) {
        return a(locals);
    }
}
