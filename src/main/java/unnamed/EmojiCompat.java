package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for emoji2's EmojiCompat (not served by a registry). The app bundles no emoji font and
 * nothing installs a metadata repo, so an instance, once configured, stays in its default state:
 * process leaves the text as it is, and init callbacks wait for a load that only load() finishes.
 */
public class EmojiCompat extends zu1 {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static volatile EmojiCompat instance;

    private int loadState = LOAD_STATE_DEFAULT;
    private final List<Task> initCallbacks = new ArrayList<>();

    public static EmojiCompat init() {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat();
                }
            }
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return compat;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    /** Ends the (empty) load: the state becomes succeeded and every waiting callback is scheduled. */
    public void load() {
        List<Task> waiting;
        synchronized (this) {
            loadState = LOAD_STATE_SUCCEEDED;
            waiting = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        for (Task callback : waiting) {
            callback.schedule();
        }
    }

    public void registerInitCallback(Task callback) {
        boolean loaded;
        synchronized (this) {
            loaded = loadState == LOAD_STATE_SUCCEEDED;
            if (!loaded) {
                initCallbacks.add(callback);
            }
        }
        if (loaded) {
            callback.schedule();
        }
    }

    /** No emoji metadata is loaded, so no span is added: the text comes back as given. */
    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }

    @Override
    public CharSequence g(int start, int end, int maxEmojiCount, CharSequence text) {
        return process(start, end, maxEmojiCount, text);
    }
}
