package unnamed;

/** Written from its caller (ServiceFactory): gives the image a request shows while loading, on error or without data (Coil's placeholder/error/fallback factories); null for none. */
public interface DrawableFactory {
    Object create(Object request);
}
