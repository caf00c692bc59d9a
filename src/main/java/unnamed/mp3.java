package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's SnapshotStateKt under its obfuscated name, the members its callers use:
 * y = mutableStateOf, q = derivedStateOf, r = derivedStateOf(policy, calculation), k =
 * collectAsState, J = snapshotFlow (see DefaultValueFactory, DerivedState, CollectedState).
 */
public final class mp3 {
    private mp3() {
    }

    public static ParcelableSnapshotState y(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static DerivedState q(Function0<?> calculation) {
        return new DerivedState(calculation);
    }

    /** The policy decides when readers of a cached result are told; this one is read fresh each time. */
    public static DerivedState r(Function0<?> calculation, Object policy) {
        return new DerivedState(calculation);
    }

    public static CollectedState k(Object flow, Object initial, Object context, ComposerHandle composer, int changed, int defaults) {
        return CollectedState.collect(flow, initial, context, composer);
    }

    public static kotlinx.coroutines.flow.Flow J(Function0<?> block) {
        return androidx.compose.runtime.RuntimeKt.snapshotFlow(block);
    }

    /** painterResource(id) (merged into this class by the shrinker): the drawable of the composition's context. */
    public static wd5 A(int id, ComposerHandle composer) {
        return new wd5(ViewContexts.context(composer).getDrawable(id));
    }
}
