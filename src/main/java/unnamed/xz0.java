package unnamed;

/** Written from its caller (ItemFilter; kotlin-reflect's ConstantValue under its shrunk name): a constant (the tree's Constant) whose type a module gives (a). */
public abstract class xz0 extends Constant {
    protected xz0(Object value) {
        super(value);
    }

    public abstract bi3 a(lm4 module);
}
