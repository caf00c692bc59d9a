package unnamed;

/** Written from its caller (LambdaDispatcher case 13): a controller known by its route; it resolves a location for itself (the location unchanged unless it names another route). */
public final class NavController {
    public final String route;

    public NavController(String route) {
        this.route = route;
    }

    public Object resolveFor(Object location) {
        return location;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavController && ((NavController) other).route.equals(route);
    }

    @Override
    public int hashCode() {
        return route.hashCode();
    }
}
