package unnamed;

/** Written from its callers: base of store components (BaseStore). */
public abstract class CoreComponent {
}
