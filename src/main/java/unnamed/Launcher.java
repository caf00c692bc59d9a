package unnamed;

/** Written from its caller (StartupRouter.onStart): launches its router to a route ("" is the start). */
public final class Launcher {
    public final RouterBase router;

    public Launcher(RouterBase router) {
        this.router = router;
    }

    public void launch(String route) {
        router.route = route;
    }
}
