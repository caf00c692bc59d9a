package unnamed;

/** Written from its caller (MultiStepLambda kind 3): a place a search found: its name, address and coordinates. */
public final class LocationResult {
    public final String name;
    public final String address;
    private final Coordinates coordinates;

    public LocationResult(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.coordinates = new Coordinates(latitude, longitude);
    }

    public Coordinates coordinates() {
        return coordinates;
    }

    public static final class Coordinates {
        public final double latitude;
        public final double longitude;

        public Coordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
