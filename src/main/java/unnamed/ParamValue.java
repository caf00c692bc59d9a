package unnamed;

/** A route argument (androidx NavArgument): the type its value is parsed and stored with. */
public final class ParamValue {
    public final NavArgumentType type;

    public ParamValue(NavArgumentType type) {
        this.type = type;
    }
}
