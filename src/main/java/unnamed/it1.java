package unnamed;

/** An easing curve (Compose Easing): maps the fraction of elapsed time to the fraction of change. */
public interface it1 {
    float a(float fraction);
}
