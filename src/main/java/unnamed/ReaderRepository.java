/*
 * Owns navigation for one context. The constructor builds a RouteNavigator, a back-press handler
 * and a back callback, looks up the hosting Activity, and adds a NavigationProvider and a
 * ContextListener to the navigator's listeners. navigateTo, navigateWith and popBackStack all act
 * on that one navigator.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/**
 * Wraps a route navigator bound to the given context and the activity that hosts it.
 */
public final class ReaderRepository {
    public final Context context;
    public final RouteNavigator navigator;
    public final boolean enabled;
    public final BackPressHandler backHandler;
    public final Activity activity;
    public boolean handled;
    public final BackCallback backCallback;

    public ReaderRepository(Context context) {
        context.getClass();
        this.context = context;
        this.navigator = new RouteNavigator(this, new NavHostCallback(this, 11));
        this.backHandler = new BackPressHandler(context);
        // Walk the context chain to the first Activity.
        Iterator iterator = SequencesKt.generateSequence(context, new ReaderFactory(28)).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                // When the sequence ends without an Activity, activity stays null and no back
                // callback is registered.
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((Context) found instanceof Activity));
        this.activity = (Activity) found;
        this.backCallback = new BackCallback(2, this);
        // The callback is added only when the activity is an lu0.
        if (this.activity instanceof lu0) ((lu0) this.activity).addBackCallback(this.backCallback);
        this.enabled = true;
        NavigatorRegistry stateFlow = this.navigator.listeners;
        stateFlow.add(new NavigationProvider(stateFlow));
        NavigatorRegistry stateFlow2 = this.navigator.listeners;
        stateFlow2.add(new ContextListener(this.context));
        NavHostCallback callback = new NavHostCallback(this, 12);
        new MapEntry(callback);
    }

    public static void navigateTo(ReaderRepository repository, String route) {
        repository.getClass();
        // Navigates with null options, unlike navigateWith, which builds options from its key.
        repository.navigator.navigate(route, null);
    }

    public final void navigateWith(String route, SuspendStep key) {
        RouteNavigator navigator = this.navigator;
        navigator.getClass();
        navigator.navigate(route, RouteNavigator.navOptions(key));
    }

    public final void popBackStack() {
        RouteNavigator navigator = this.navigator;
        // An empty back stack makes this a no-op. Otherwise it pops to the current entry's
        // destination id, and dispatches a change only when the pop call returned true.
        if (!navigator.backStack.isEmpty()) {
            RouteEntry entry = navigator.currentEntry();
            entry.getClass();
            if (navigator.popBackStackTo(entry.destination.id, true, false)) {
                navigator.dispatchChanged();
            }
        }
    }
}
