package unnamed;

/** Written from its callers: marks that the app runs under Robolectric (RobolectricDetector). */
public final class RobolectricEnvironment {
}
