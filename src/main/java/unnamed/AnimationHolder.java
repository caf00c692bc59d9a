package unnamed;

/** Written from its callers (LambdaDispatcher2 case 1): an animated value's state. */
public final class AnimationHolder {
    public final MutableState2 state;

    public AnimationHolder(Object initial) {
        this.state = DefaultValueFactory.mutableStateOf(initial);
    }
}
