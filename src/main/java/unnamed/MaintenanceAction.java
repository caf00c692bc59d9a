/*
 * Packs many small app actions into one object. caseId, fixed at construction, picks which branch
 * invoke runs, and a forwards to invoke for ah2 callers. The branches open fixed web pages, return
 * the preferred language tags, report whether stored app data exists, cancel scheduled
 * notification work and shown notifications, or drive the update flow held by UpdateChecker. Most
 * branches return UnitValue.INSTANCE; cases 1, 2 and 6 return a computed value instead.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class MaintenanceAction implements NoArgAction, ah2 {
    public final int caseId;
    public final Context context;

    public MaintenanceAction(Context context, int caseId) {
        this.caseId = caseId;
        this.context = context;
    }

    /** ah2's name for invoke (IntroScreenContent hands it on as an ah2 click action). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        // Any caseId outside 0 to 10 reaches the default branch, which deals with the install
        // permission.
        switch (this.caseId) {
            case 0:
                UrlLauncher.openUrl(context, "https://beian.miit.gov.cn/");
                return unit;
            case 1:
                return LocaleSupport.systemPreferredLanguageTags(context);
            case 2: {
                File filesDir = context.getFilesDir();
                // When getDataDir returns null, the parent of filesDir is used instead. If both
                // are null, the shared_prefs check is skipped.
                File dataDir = context.getDataDir();
                if (dataDir == null) {
                    if (filesDir != null) {
                        dataDir = filesDir.getParentFile();
                    } else {
                        dataDir = null;
                    }
                }

                File noBackupFilesDir = context.getNoBackupFilesDir();
                // Reports whether any locally stored app data is present
                if (filesDir != null) {
                    File datastoreDir = new File(filesDir, "datastore");
                    List datastoreFiles = ListFactory.listOf(new String[]{"consent.preferences_pb",
                            "appearance.preferences_pb", "widget.preferences_pb"});
                    Iterator iterator = datastoreFiles.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        if (LocaleSupport.isNonEmptyFile(new File(datastoreDir, name))) {
                            return true;
                        }
                    }

                    List appFiles = ListFactory.listOf(new File[]{new File(filesDir, "local-library/index.json"),
                            new File(filesDir, "ReadingNotes"), new File(filesDir, "book-reader-v2"),
                            new File(filesDir, "living-reference/acl-bundle-v1.json"),
                            new File(filesDir, "official-chapter-favorites"), new File(filesDir, "pdfs")});
                    iterator = appFiles.iterator();
                    while (iterator.hasNext()) {
                        File file = (File) iterator.next();
                        if (LocaleSupport.isNonEmpty(file)) {
                            return true;
                        }
                    }
                }

                if (dataDir != null) {
                    File prefsDir = new File(dataDir, "shared_prefs");
                    List prefsFiles = ListFactory.listOf(new String[]{"knee_auth.xml", "article_cache.xml",
                            "article_personalization.xml", "living_reference_v1.xml",
                            "content_notifications_v1.xml", "seasonal_greeting.xml"});
                    Iterator iterator = prefsFiles.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        if (LocaleSupport.isNonEmptyFile(new File(prefsDir, name))) {
                            return true;
                        }
                    }
                }

                Object databasePath;
                try {
                    databasePath = context.getDatabasePath("knee.db");
                } catch (Throwable e) {
                    databasePath = new ReaderFailure(e);
                }
                File database = (File) (!(databasePath instanceof ReaderFailure) ? databasePath : null);
                return database != null && LocaleSupport.isNonEmptyFile(database)
                        || noBackupFilesDir != null && LocaleSupport.isNonEmpty(new File(noBackupFilesDir, "official-books"));
            }
            case 3:
                UrlLauncher.openUrl(context, "https://reader.example/en/books/acl/");
                return unit;
            case 4:
                UrlLauncher.openUrl(context, "https://reader.example/en/books/acl/");
                return unit;
            case 5:
                UrlLauncher.openUrl(context, "https://reader.example/en/books/acl/");
                return unit;
            case 6:
                return AppDataProbe.hasContent(context);
            case 7: {
                Context applicationContext = context.getApplicationContext();
                WorkManagerHelper workManager = WorkManagerHelper.getInstance(applicationContext);
                TextUtil textUtil = workManager.configuration.textUtil;
                // The unique work name gets a fixed prefix to form the operation name, and the
                // cancellation runs on WorkManagerHelper's serial executor.
                String operationName = "CancelWorkByName_".concat("public-content-notifications");
                SerialTaskExecutor executor = workManager.taskExecutor.serialExecutor;
                OperationLauncher.cancelByName(textUtil, operationName, executor, new WorkCancelAction(workManager, 0));
                NotificationManagerWrapper manager = new NotificationManagerWrapper(applicationContext);
                // After the scheduled work is cancelled, every notification posted by the app is
                // removed as well.
                manager.manager.cancelAll();
                return unit;
            }
            case 8:
                UrlLauncher.openUrl(context, ExternalLinks.pageUrl());
                return unit;
            case 9: {
                UpdateState state = (UpdateState) UpdateChecker.toastState.getValue();
                // Installation happens only when the update state holds a completed download. Any
                // other state makes this branch do nothing.
                if (state instanceof CompletedEvent) {
                    UpdateChecker.installApk(context, ((CompletedEvent) state).file);
                }
                return unit;
            }
            case 10: {
                // A running download is cancelled and forgotten, and the state is reset to Idle
                // before the new download starts, so no earlier state carries into the restart.
                Job job = UpdateChecker.downloadJob;
                if (job != null) {
                    job.cancel(null);
                }

                UpdateChecker.downloadJob = null;
                MutableLiveText updateState = UpdateChecker.toastState;
                updateState.set(null, UpdateState.Idle.INSTANCE);
                UpdateChecker.startDownload(context);
                return unit;
            }
            default:
                // Without permission to install packages, the system settings page for this app's
                // unknown-source permission is opened. The download starts here only when that
                // permission is already held.
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } else {
                    UpdateChecker.startDownload(context);
                }

                return unit;
        }
    }
}
