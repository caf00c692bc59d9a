package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ReaderFactoryStep3 kind 23): seeks the transition state to a fraction (SeekableTransitionState.seekTo). */
public final class zr4 implements Function2<Object, Object, Object> {
    private final float fraction;
    private final um6 state;

    public zr4(float fraction, um6 state, yq4 transition, Object completion) {
        this.fraction = fraction;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.F0(fraction);
        return kotlin.Unit.INSTANCE;
    }
}
