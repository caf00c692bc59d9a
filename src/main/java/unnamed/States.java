package unnamed;

/** Written from its caller (TransitionTable): the two color spaces with ready connectors, sRGB (Compose id 0) and Oklab (Compose id 17). */
public final class States {
    private States() {
    }

    public static final StateA PRIMARY = new StateA("sRGB IEC61966-2.1", 0);
    public static final StateA SECONDARY = new StateA("Oklab", 17);
}
