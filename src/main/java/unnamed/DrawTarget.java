package unnamed;

/** Compose's ContentDrawScope as DispatchLambda's draw cases take it: flush draws the content, then the case draws over it. */
public interface DrawTarget extends Visitor2 {
    void flush();
}
