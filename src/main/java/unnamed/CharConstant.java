package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's CharValue). */
public final class CharConstant extends Constant {
    public CharConstant(char value) {
        super(value);
    }
}
