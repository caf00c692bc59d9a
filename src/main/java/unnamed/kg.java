package unnamed;

/**
 * Written from its caller (ReferenceUtils' inlined Box layouts; Compose BoxKt's measure policies):
 * i the default Box policy (children stacked at the top start), j the policy of a Box without
 * content (its minimum size).
 */
public final class kg {
    public static final yg4 i = new BoxPolicy(ec0.m, false);
    public static final yg4 j = (scope, measurables, constraints) ->
            scope.z0(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, placer -> kotlin.Unit.INSTANCE);

    private kg() {
    }
}
