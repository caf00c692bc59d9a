package unnamed;

/** Written from its caller (MultiStepLambda kind 3): a map view's camera, centred on a point at a zoom. */
public class PageController {
    public double latitude;
    public double longitude;
    public double zoom;

    public void centerOn(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }
}
