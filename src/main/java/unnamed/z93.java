package unnamed;

/** Written from its caller (ProgressBarDefaults): E is Compose's Modifier.layout with a measure lambda. */
public final class z93 {
    private z93() {
    }

    public static em4 E(Object modifier, oh2 measure) {
        return (em4) LayoutLambdaModifier.layout(modifier, measure);
    }
}
