package unnamed;

/** Written from its caller (MultiModeLambda variant 1): a section a button stands for: its label and what a tap does. */
public class SectionHost {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;

    public SectionHost(String label, kotlin.jvm.functions.Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
