package unnamed;

/** Written from its caller (StateMachineTask kind 3): Compose's default spring (no bounce, medium stiffness). */
public final class SliderSpring {
    public static final SpringSpec DEFAULT = new SpringSpec(1f, 1500f, 0.01f);

    private SliderSpring() {
    }
}
