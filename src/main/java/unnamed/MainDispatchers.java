/*
 * Picks once, at class load, the DelayProvider kept in MAIN_DISPATCHER: FallbackExecutor.INSTANCE
 * unless the property kotlinx.coroutines.main.delay parses as true, in which case the main
 * dispatcher from MainDispatcherHolder is used when it is not null.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatchers {
    public static final DelayProvider MAIN_DISPATCHER;

    static {
        int propsLoaded = SystemPropsLoader.loaded;
        String delayEnabled = null;
        try {
            // A SecurityException leaves delayEnabled null, which selects the fallback.
            delayEnabled = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable: keep the default executor
        }
        DelayProvider delay;
        // Boolean.parseBoolean accepts only "true", ignoring case, so any other value also selects
        // the fallback.
        if (delayEnabled != null ? !Boolean.parseBoolean(delayEnabled) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainDispatcherBase main = MainDispatcherHolder.main;
            delay = main;
            MainDispatcherBase inner = main.innerDispatcher;
            // Otherwise fall back to the default executor
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        MAIN_DISPATCHER = delay;
    }
}
