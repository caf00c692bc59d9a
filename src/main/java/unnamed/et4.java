package unnamed;

/** Written from its caller (NavigationEventInput.detach): a processor's states; d is idle (no gesture in progress). */
public final class et4 {
    public static final et4 d = new et4();

    private et4() {
    }
}
