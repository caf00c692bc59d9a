/*
 * Sets up app-wide state when the process starts. onCreate builds the language store, deletes
 * three leftover usage files from no-backup storage, publishes the instance, and builds the usage
 * store around the language store before starting a MultiTask. The static accessors hand out that
 * instance and the container held by ApiClientHolder. Configuration changes refresh the language
 * store once it exists.
 */
package net.lorlavan.knee;

import android.app.Application;
import android.content.res.Configuration;

import java.io.File;
import java.util.List;

import unnamed.ApiClientHolder;
import unnamed.AppContainer2;
import unnamed.ListFactory;
import unnamed.LocaleManager2;
import unnamed.MultiTask;
import unnamed.ObjectUtils;

public final class KneeApp extends Application {
    /**
     * Null until onCreate assigns it, which happens only after languageStore has been built.
     */
    public static KneeApp instance;
    public static final ApiClientHolder Companion = new ApiClientHolder();
    public LocaleManager2 languageStore;
    public AppContainer2 usageStore;

    /** instance under the call StartupCheckJob makes (KneeApp.instance()). */
    public static KneeApp instance() {
        return instance;
    }

    /** The app container (KneeApp.appContainer() in Kotlin callers): Companion.get(). */
    public static AppContainer2 appContainer() {
        return ApiClientHolder.get();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // getClass throws NullPointerException if newConfig is null.
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        LocaleManager2 localeManager2 = languageStore;
        // Returns without refreshing while languageStore is still unset.
        if (localeManager2 == null) return;
        if (localeManager2 == null) {
            ObjectUtils.throwUninitialized("languageStore");
            throw null;
        }
        localeManager2.refresh();
    }

    @Override public final void onCreate() {
        super.onCreate();
        this.languageStore = LocaleManager2.Companion.initialize(this);
        // Android auto backup skips files in this directory.
        File filesDir = getNoBackupFilesDir();
        filesDir.getClass();
        // Remove leftover usage files from older versions
        for (String path : (List<String>) ListFactory.listOf(new String[]{"usage-v1.json", "usage-v1.json.bak", "usage-v1.json.new"})) {
            new File(filesDir, path).delete();
        }
        // Assigned before usageStore is built, so instance() is already non-null while
        // AppContainer2 is constructed.
        instance = this;
        LocaleManager2 localeManager2 = languageStore;
        if (localeManager2 == null) {
            ObjectUtils.throwUninitialized("languageStore");
            throw null;
        }
        this.usageStore = new AppContainer2(this, localeManager2);
        // The content-updates channel and the hourly content notification work (nothing else starts them).
        new MultiTask(14, this).call();
    }
}
