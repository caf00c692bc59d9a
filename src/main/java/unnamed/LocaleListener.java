package unnamed;

/**
 * Written from its caller (DispatchLambda case 4, a DisposableEffect on the lifecycle): each time the
 * screen resumes, the app's locale is resolved again, since the system languages may have changed
 * while it was away. kind only tells the call sites apart.
 */
public final class LocaleListener implements ou3 {
    public final int kind;
    public final LocaleManager2 localeManager;

    public LocaleListener(int kind, LocaleManager2 localeManager) {
        this.kind = kind;
        this.localeManager = localeManager;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            localeManager.refresh();
        }
    }
}
