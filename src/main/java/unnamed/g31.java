package unnamed;

/** Written from its caller (ScreenLambdaDispatcher case 4): Material 3's bottom sheet drag handle sizes: its vertical padding (g) and height (f), in dp. */
public final class g31 {
    public static final float f = 4.0f;
    public static final float g = 22.0f;

    private g31() {
    }
}
