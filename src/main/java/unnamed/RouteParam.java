package unnamed;

/** A named route argument (androidx NamedNavArgument): its name (a) and its argument (b). */
public final class RouteParam {
    public final String a;
    public final ParamValue b;

    public RouteParam(String name, ParamValue argument) {
        this.a = name;
        this.b = argument;
    }
}
