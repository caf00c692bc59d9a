/*
 * Holds the static helpers around LocaleManager2's shared state. applyLocaleState stores an
 * instance, language and settings in static fields, then pushes the language and settings into
 * languageFlow and localeFlow inside a nested snapshot. currentLocales reads languageFlow back and
 * falls back to the stored language when that read throws. getService lazily builds a default
 * instance, while initialize replaces it with one built on the application context or refreshes an
 * existing one. systemPreferredLanguageTags supplies language tags for the default instance.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Companion of {@link LocaleManager2}: creates and updates its shared instance,
 * reads the preferred language tags and checks files for content.
 */
public final class LocaleSupport {
    /**
     * Stores the given instance and values, then publishes the values inside a
     * mutable snapshot. Any failure while doing so is ignored.
     */
    public static final void applyLocaleState(LocaleSupport companion, LocaleManager2 manager, AppLocales language, LocaleSettings settings) {
        // The static fields are written before the snapshot step, so they keep the new values even
        // when publishing fails and the method returns early.
        LocaleManager2.instance = manager;
        LocaleManager2.currentLanguage = language;
        LocaleManager2.currentLocale = settings;
        sp4 snapshot;
        try {
            // Publishing needs a mutable current snapshot. Otherwise this returns early and
            // languageFlow and localeFlow keep their old values.
            yw6 current = ex6.j();
            sp4 mutable = current instanceof sp4 ? (sp4) current : null;
            // A current snapshot that is not an sp4, or a null result from C, both end in this
            // exception, which the catch turns into a silent return.
            if (mutable == null || (snapshot = mutable.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
        } catch (Throwable e) {
            return;
        }
        try {
            yw6 previous = snapshot.j();
            try {
                LocaleManager2.languageFlow.setValue(language);
                LocaleManager2.localeFlow.setValue(settings);
            } finally {
                // previous is handed back to yw6.q even when a setValue throws.
                yw6.q(previous);
            }
        } catch (Throwable e) {
            // If publishing failed, c() is still called on the snapshot before returning, and
            // w().i() is skipped.
            try {
                snapshot.c();
            } catch (Throwable ignored) {
                // failures are ignored
            }
            return;
        }
        // Reached only when both flows were set: w().i() runs before c(), and an exception from
        // either is swallowed.
        try {
            snapshot.w().i();
            snapshot.c();
        } catch (Throwable ignored) {
            // failures are ignored
        }
    }

    /**
     * If reading or casting languageFlow throws, the failure is wrapped in ReaderFailure and the
     * stored currentLanguage is returned instead.
     */
    public static AppLocales currentLocales() {
        Object value;
        try {
            value = (AppLocales) LocaleManager2.languageFlow.getValue();
        } catch (Throwable e) {
            value = new ReaderFailure(e);
        }
        return (AppLocales) (value instanceof ReaderFailure ? LocaleManager2.currentLanguage : value);
    }

    /** True for a non-empty file or a directory with at least one entry. */
    public static boolean isNonEmpty(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.length() > 0L;
        }
        if (!file.isDirectory()) {
            return false;
        }
        // File.list() returns null on an I/O error, which counts as empty here.
        String[] entries = file.list();
        return entries != null && entries.length != 0;
    }

    /**
     * Unlike isNonEmpty, a directory gives false, and a missing path gives false through isFile.
     */
    public static boolean isNonEmptyFile(File file) {
        return file.isFile() && file.length() > 0L;
    }

    /**
     * Collects the app-specific locales (API 33+), then the system locales, and falls
     * back to the default locale when neither yields a tag.
     */
    public static ArrayList<String> systemPreferredLanguageTags(Context context) {
        // Tags can repeat: a locale present in both the app list and the system list is added
        // twice, with the app tags first.
        ArrayList<String> tags = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33 && context != null) {
            Object applicationLocales;
            try {
                LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                if (localeManager != null) {
                    applicationLocales = localeManager.getApplicationLocales();
                } else {
                    applicationLocales = null;
                }
            } catch (Throwable e) {
                applicationLocales = new ReaderFailure(e);
            }
            // A thrown lookup is treated like a missing LocaleManager, so the method goes on to
            // the system locales.
            LocaleList appLocaleList = (LocaleList) (applicationLocales instanceof ReaderFailure ? null : applicationLocales);
            if (appLocaleList != null && !appLocaleList.isEmpty()) {
                int size = appLocaleList.size();
                for (int i = 0; i < size; i++) {
                    Locale locale = appLocaleList.get(i);
                    if (locale != null) {
                        String tag = locale.toLanguageTag();
                        if (tag != null && !StringUtils.t0(tag)) {
                            tags.add(tag);
                        }
                    }
                }
            }
        }

        Object systemLocales;
        try {
            systemLocales = Resources.getSystem().getConfiguration().getLocales();
        } catch (Throwable e) {
            systemLocales = new ReaderFailure(e);
        }
        LocaleList systemLocaleList = (LocaleList) (systemLocales instanceof ReaderFailure ? null : systemLocales);
        if (systemLocaleList != null && !systemLocaleList.isEmpty()) {
            int size = systemLocaleList.size();
            for (int i = 0; i < size; i++) {
                Locale locale = systemLocaleList.get(i);
                if (locale != null) {
                    String tag = locale.toLanguageTag();
                    if (tag != null && !StringUtils.t0(tag)) {
                        tags.add(tag);
                    }
                }
            }
        }

        if (tags.isEmpty()) {
            Locale locale = Locale.getDefault();
            if (locale != null) {
                String tag = locale.toLanguageTag();
                if (tag != null && !StringUtils.t0(tag)) {
                    tags.add(tag);
                }
            }
        }

        return tags;
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once an instance exists, and the
     * second read under the lock stops two threads from both creating one. The default uses a
     * LocaleConfig with language tag zh-Hans and a reference to systemPreferredLanguageTags.
     */
    public final LocaleManager2 getService() {
        LocaleManager2 service = LocaleManager2.instance;
        if (service == null) {
            synchronized (this) {
                service = LocaleManager2.instance;
                if (service == null) {
                    LocaleConfig config = new LocaleConfig();
                    config.languageTag = "zh-Hans";
                    service = new LocaleManager2(
                            config,
                            new BoundReference(0, 0, LocaleSupport.class, LocaleManager2.Companion,
                                    "systemPreferredLanguageTags",
                                    "systemPreferredLanguageTags(Landroid/content/Context;)Ljava/util/List;"),
                            new IndexedLambda(21)
                    );
                    LocaleManager2.instance = service;
                }
            }
            return service;
        }
        return service;
    }

    /**
     * Synchronized on the same object as getService's creation path, so the two cannot both
     * replace instance at once. An existing instance is kept and refreshed only when its
     * preferences are a SystemLocaleSource; otherwise a new one is built.
     */
    public final synchronized LocaleManager2 initialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        // appContext is updated on every call, including when the existing instance is only
        // refreshed.
        LocaleManager2.appContext = applicationContext;
        LocaleManager2 localeManager = LocaleManager2.instance;
        if (localeManager == null || !(localeManager.preferences instanceof SystemLocaleSource)) {
            // If getApplicationContext returned null, requireNonNull throws before instance is
            // replaced, though appContext has already been set to null.
            SystemLocaleSource preferences = new SystemLocaleSource(Objects.requireNonNull(applicationContext));
            // The two MaintenanceAction objects share the application context and differ only in
            // their integer argument.
            MaintenanceAction coordinator = new MaintenanceAction(applicationContext, 1);
            MaintenanceAction assetsAvailable = new MaintenanceAction(applicationContext, 2);

            LocaleManager2 created = new LocaleManager2(
                    preferences,
                    coordinator,
                    assetsAvailable
            );
            LocaleManager2.instance = created;
            return created;
        } else {
            localeManager.refresh();
            return localeManager;
        }
    }
}
