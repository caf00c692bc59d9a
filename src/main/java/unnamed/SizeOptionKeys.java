package unnamed;

/** Written from its caller (MultiTask kind 8): the largest size a decode may produce (Coil's maxBitmapSize, 4096 by 4096). */
public final class SizeOptionKeys {
    public static final OptionKey MAX_SIZE = new OptionKey(new TargetSize(4096, 4096));

    private SizeOptionKeys() {
    }
}
