package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx NavigationEventDispatcher (what OnBackCallbackRegistry.state() holds): c keeps
 * the back handlers and the inputs that deliver system backs. The newest enabled handler takes a back;
 * with none, the fallback runs. An input is registered with the framework only while an enabled
 * handler of its priority is there.
 */
public final class j25 {
    public final Handlers c;

    public j25(Runnable fallback) {
        this.c = new Handlers(fallback);
    }

    /** A back that comes from the app itself (OnBackPressedDispatcher.onBackPressed). */
    public void onBackPressed() {
        c.dispatchBack();
    }

    /** A handler (androidx NavigationEventHandler); priority 1 is the default, 0 the overlay one. */
    public abstract static class Handler {
        public int priority = 1;
        Handlers processor;

        public abstract boolean isBackEnabled();

        public abstract void onBack();

        /** Detaches this handler from its dispatcher. */
        public void remove() {
            if (processor != null) processor.remove(this);
        }

        protected final void refresh() {
            if (processor != null) processor.refresh();
        }
    }

    public static final class Handlers {
        private final Runnable fallback;
        private final List<Handler> handlers = new ArrayList<>();
        private final List<c25> inputs = new ArrayList<>();
        private final List<Integer> inputPriorities = new ArrayList<>();

        Handlers(Runnable fallback) {
            this.fallback = fallback;
        }

        public void add(Handler handler) {
            if (handler.processor != null) handler.processor.remove(handler);
            handler.processor = this;
            handlers.add(handler);
            refresh();
        }

        public void remove(Handler handler) {
            if (handlers.remove(handler)) {
                handler.processor = null;
                refresh();
            }
        }

        /** Adds an input (addInput) that delivers backs for the handlers of the given priority. */
        public void w(c25 input, int priority) {
            input.processor = this;
            inputs.add(input);
            inputPriorities.add(priority);
            refresh();
        }

        private Handler top(int priority) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                Handler handler = handlers.get(i);
                if (handler.isBackEnabled() && (priority < 0 || handler.priority == priority)) return handler;
            }
            return null;
        }

        void refresh() {
            for (int i = 0; i < inputs.size(); i++) {
                inputs.get(i).setActive(top(inputPriorities.get(i)) != null);
            }
        }

        void dispatchBack() {
            Handler handler = top(0);
            if (handler == null) handler = top(-1);
            if (handler != null) {
                handler.onBack();
            } else if (fallback != null) {
                fallback.run();
            }
        }
    }
}
