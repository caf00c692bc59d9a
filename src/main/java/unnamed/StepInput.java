package unnamed;

/** Written from its caller (StyleApplier kinds 0 and 1): Compose's DisposableEffectScope, what an effect's block receives. */
public final class StepInput {
}
