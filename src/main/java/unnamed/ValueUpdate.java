package unnamed;

/** Written from its caller (LambdaDispatcher2 case 1): an update of a target's animated value: the new value is the transform of the current one. */
public final class ValueUpdate {
    public final AnimationHolder target;
    public final kotlin.jvm.functions.Function1 transform;

    public ValueUpdate(AnimationHolder target, kotlin.jvm.functions.Function1 transform) {
        this.target = target;
        this.transform = transform;
    }

    public static Object computeValue(ValueUpdate update, Object current) {
        return update.transform.invoke(current);
    }
}
