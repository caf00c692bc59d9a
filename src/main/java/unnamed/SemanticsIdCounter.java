package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Compose's semantics id counter (SemanticsModifierKt's lastIdentifier), read where Modifier.semantics was inlined. */
public final class SemanticsIdCounter {
    public static final AtomicInteger a = new AtomicInteger(0);

    private SemanticsIdCounter() {
    }
}
