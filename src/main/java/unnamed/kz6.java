package unnamed;

/** androidx SplashScreen.KeepOnScreenCondition: b() is shouldKeepOnScreen, asked before each frame. */
public interface kz6 {
    boolean b();
}
