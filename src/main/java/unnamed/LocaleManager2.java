/*
 * Holds the app's language choice and the locale resolved from it, both as state holders. The
 * constructor reads the saved language, accepts a few spellings of each tag and falls back to a
 * default that it saves back. It then resolves the language against the system locales and applies
 * the result. refresh repeats the resolution and acts only when the locale changed. It then
 * updates state, applies the locale if this is the registered instance, and notifies every
 * listener.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocaleManager2 {

    public static final LocaleSupport Companion = new LocaleSupport();
    /**
     * refresh applies a new locale only when this field refers to the refreshing object.
     */
    public static volatile LocaleManager2 instance;
    public static volatile AppLocales currentLanguage;
    public static volatile LocaleSettings currentLocale;
    public static final ParcelableSnapshotState languageFlow;
    public static final ParcelableSnapshotState localeFlow;
    public static volatile Context appContext;

    public final CopyOnWriteArrayList listeners;
    public final StateHolder languageState;
    public final StateHolder localeState;
    public final PreferenceStore preferences;
    public final ValueSource systemLocaleProvider;

    static {
        LocaleSettings locale = LocaleSettings.ZH_HANS;
        currentLocale = locale;
        AppLocales locales = AppLocales.ZH_HANS;
        currentLanguage = locales;
        localeFlow = LocaleSettings.appliedState;
        languageFlow = DefaultValueFactory.create(locales);
    }

    public LocaleManager2(PreferenceStore preferenceStore, ValueSource localesProvider, ValueSource autoSwitchProvider) {
        this.preferences = preferenceStore;
        this.systemLocaleProvider = localesProvider;
        
        // CopyOnWriteArrayList for thread-safe listener management
        this.listeners = new CopyOnWriteArrayList();
        
        // Load saved language preference
        AppLocales.Companion.getClass();
        String savedLanguage = preferenceStore.getLanguage();
        AppLocales initialLanguage = null;
        String trimmedLanguage;
        if (savedLanguage != null) {
            // Surrounding whitespace is trimmed, so " en " matches like "en".
            trimmedLanguage = StringUtils.trim(savedLanguage).toString();
        } else {
            trimmedLanguage = null;
        }
        if (trimmedLanguage != null) {
            // Matching is exact per listed spelling. For example "zh_Hans" and "ZH_HANS" match,
            // but "Zh-Hans" does not.
            switch (trimmedLanguage) {
                case "SYSTEM":
                case "system":
                    initialLanguage = AppLocales.SYSTEM;
                    break;
                case "zh-Hans":
                case "zh_Hans":
                case "ZH_HANS":
                    initialLanguage = AppLocales.ZH_HANS;
                    break;
                case "EN":
                case "en":
                    initialLanguage = AppLocales.EN;
                    break;
                // An unrecognized tag leaves initialLanguage null and falls through to the
                // default.
                default:
                    break;
            }
        }
        
        if (initialLanguage == null) {
            // No usable saved preference, pick a default
            boolean autoSwitch = ((Boolean) autoSwitchProvider.get()).booleanValue();
            // With autoSwitch true the default is ZH_HANS, otherwise SYSTEM; this choice is
            // written back as its tag.
            initialLanguage = autoSwitch ? AppLocales.ZH_HANS : AppLocales.SYSTEM;
            // Save the default so it persists
            preferenceStore.setLanguage(initialLanguage.tag);
        }
        
        // Resolve to actual locale settings
        List systemLocales = (List) localesProvider.get();
        // The language resolves against the current system locale list, for example SYSTEM against
        // whatever the provider returns.
        LocaleSettings initialLocale = initialLanguage.resolve(systemLocales);
        
        this.languageState = MutableStateFlowFactory.create(initialLanguage);
        this.localeState = MutableStateFlowFactory.create(initialLocale);
        
        // Apply initial locale
        LocaleSupport.applyLocaleState(Companion, this, initialLanguage, initialLocale);
    }

    /**
     * Appends the listener and returns a handle built from this manager and the same listener.
     */
    public final AuthorProfileLambda addListener(SuspendStep function1) {
        this.listeners.add(function1);
        return new AuthorProfileLambda(3, this, function1);
    }

    /**
     * Synchronized so concurrent refreshes cannot interleave the compare, state update and
     * notifications.
     */
    public final synchronized void refresh() {
        AppLocales currentLanguage = (AppLocales) this.languageState.getValue();
        List systemLocales = (List) this.systemLocaleProvider.get();
        LocaleSettings newLocale = currentLanguage.resolve(systemLocales);
        
        LocaleSettings currentLocale = (LocaleSettings) this.localeState.getValue();
        // The check is by reference, so resolving to the same LocaleSettings object skips the
        // update, the apply and the notifications.
        if (newLocale == currentLocale) {
            return; // No change needed
        }
        
        // Update locale state
        StateHolder state = this.localeState;
        state.getClass();
        // The locale state is set before listeners are called, so they can read the new value.
        state.set((Object) null, newLocale);
        
        // Apply the new locale
        if (instance == this) {
            LocaleSupport.applyLocaleState(Companion, this, (AppLocales) this.languageState.getValue(), newLocale);
        }
        
        // Notify listeners
        Iterator listenerIterator = this.listeners.iterator();
        while (listenerIterator.hasNext()) {
            SuspendStep listener = (SuspendStep) listenerIterator.next();
            try {
                listener.apply(newLocale);
            } catch (Throwable ignored) {
                // Continue notifying other listeners even if one fails
            }
        }
    }
}
