/*
 * Launch activity that applies the chosen locale, shows a splash screen and installs Compose
 * content. It tracks two values across launches. The first is a pending reading link, kept in
 * observable state. The second is an incoming delivery id that is passed to the book import
 * manager for delivery intents. onCreate reads both from the saved bundle or the launching intent.
 * onNewIntent updates them for later intents, and onSaveInstanceState writes them back under the
 * same bundle keys.
 */
package net.lorlavan.knee;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;
import java.util.UUID;

import unnamed.ApiClientHolder;
import unnamed.BaseActivity;
import unnamed.BlockingRunner;
import unnamed.BookImportManager;
import unnamed.Cleanup;
import unnamed.ComposeViewInstaller;
import unnamed.ConsumerAdapter;
import unnamed.DeepLinkDestination;
import unnamed.DeepLinkParser;
import unnamed.DeliveryIntentChecker;
import unnamed.EdgeToEdgeKt;
import unnamed.IntParser;
import unnamed.LambdaDispatcher3;
import unnamed.LocaleSettings;
import unnamed.LocaleSettings;
import unnamed.NullIfBlankUtil;
import unnamed.ObjectUtils;
import unnamed.ParcelableSnapshotState;
import unnamed.ReaderUtils2;
import unnamed.RecentItemsStore;
import unnamed.ResultHolder;
import unnamed.SplashScreenAdapter;
import unnamed.SplashScreenCompat;
import unnamed.UuidUtils;
import unnamed.wr;

public final class MainActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public String incomingDeliveryId;
    public final ParcelableSnapshotState pendingReadingLink = NullIfBlankUtil.mutableStateOf(null);

    /**
     * Only a null action or the VIEW action is accepted, and a null intent or missing data gives
     * null. A "kneedaily" URI is returned whole. An "https" URI is returned only when
     * parseDeepLink gives a non-null result, and any other scheme gives null. For example, an
     * intent whose action is SEND returns null even if it carries data.
     */
    public static String extractReadingLink(Intent intent) {
        if ((intent == null ? null : intent.getAction()) == null || ObjectUtils.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            if (intent == null) {
                return null;
            }
            Uri data = intent.getData();
            if (data == null) {
                return null;
            }
            data.getClass();
            String uriString = data.toString();
            String scheme = data.getScheme();
            if (!IntParser.textEquals(scheme, "kneedaily", true)) {
                if (!IntParser.textEquals(scheme, "https", true)) return null;
                DeepLinkDestination.Companion.getClass();
                if (DeepLinkParser.parseDeepLink(uriString) == null) return null;
                return uriString;
            } else {
                return uriString;
            }
        } else {
            return null;
        }
    }

    @Override 
    public final void attachBaseContext(Context context) {
        context.getClass();
        LocaleSettings.Companion.getClass();
        LocaleSettings settings = LocaleSettings.current();
        settings.getClass();
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Copies the configuration so the original is left unchanged before the locale and
                // layout direction from LocaleSettings.current() are applied.
                Configuration configuration2 = new Configuration(configuration);
                Locale locale = settings.locale();
                configuration2.setLocales(new LocaleList(locale));
                configuration2.setLayoutDirection(locale);
                Context context2 = context.createConfigurationContext(configuration2);
                context2.getClass();
                context = context2;
            }
        }
        // When resources or configuration is null, the unmodified context is attached.
        super.attachBaseContext(context);
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        boolean isApi31 = Build.VERSION.SDK_INT >= 31;
        // The SplashScreenAdapter is used on API 31 and above, and the plain compat class below
        // that. In both cases it is installed before super.onCreate.
        SplashScreenCompat splashScreen = isApi31 ? new SplashScreenAdapter(this) : new SplashScreenCompat(this);
        splashScreen.install();
        super.onCreate(bundle);
        EdgeToEdgeKt.enable(this);
        // On recreation the saved link, which may be null, is used instead of parsing the
        // launching intent again.
        String string = bundle != null ? bundle.getString("pending_reading_link") : extractReadingLink(getIntent());
        this.pendingReadingLink.setValue(string);
        if (bundle != null) {
            DeliveryIntentChecker deliveryIntentChecker = BookImportManager.Companion;
            String string2 = bundle.getString("incoming_delivery_id");
            deliveryIntentChecker.getClass();
            RecentItemsStore.Companion.getClass();
            // A saved id is normalized. If that yields null, the block below may assign a new id.
            this.incomingDeliveryId = UuidUtils.normalizeUuid(string2);
        }
        String str = this.incomingDeliveryId;
        if (str == null) {
            DeliveryIntentChecker deliveryIntentChecker2 = BookImportManager.Companion;
            Intent intent = getIntent();
            deliveryIntentChecker2.getClass();
            // A fresh random id is created only when none was restored and the launching intent is
            // a delivery intent.
            if (DeliveryIntentChecker.isDeliveryIntent(intent)) {
                this.incomingDeliveryId = UUID.randomUUID().toString();
            }
        }
        String str2 = this.incomingDeliveryId;
        if (str2 != null) {
            DeliveryIntentChecker deliveryIntentChecker3 = BookImportManager.Companion;
            Intent intent2 = getIntent();
            deliveryIntentChecker3.getClass();
            // Runs on every onCreate that has a delivery intent, recreations included. After
            // recreation it passes the id restored from the bundle, so the import manager sees the
            // same id each time.
            if (DeliveryIntentChecker.isDeliveryIntent(intent2)) {
                KneeApp.Companion.getClass();
                ApiClientHolder.get().<BookImportManager>bookImportManager().handleExternalIntent(this, getIntent(), str2);
            }
        }
        // The same ResultHolder is handed both to the splash content binding and to the task
        // launched on the activity scope.
        ResultHolder resultHolder = new ResultHolder();
        splashScreen.bindContent(new ConsumerAdapter(3, resultHolder));
        BlockingRunner.launch(ReaderUtils2.getOrCreateScope(this), null, null, new wr(resultHolder, null, 24), 3);
        LambdaDispatcher3 bookContentRevisions = new LambdaDispatcher3(21, this);
        ComposeViewInstaller.installCompose(this, new Cleanup(-1717893501, bookContentRevisions, true));
    }

    @Override 
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this one.
        setIntent(intent);
        String extractReadingLink = extractReadingLink(intent);
        // A link is only overwritten by a non-null one, so an intent without a link keeps any
        // pending link.
        if (extractReadingLink != null) {
            this.pendingReadingLink.setValue(extractReadingLink);
        }
        DeliveryIntentChecker deliveryIntentChecker = BookImportManager.Companion;
        deliveryIntentChecker.getClass();
        if (!DeliveryIntentChecker.isDeliveryIntent(intent)) return;
        // Each new delivery intent gets its own random id, replacing the previous one.
        String uuid = UUID.randomUUID().toString();
        this.incomingDeliveryId = uuid;
        KneeApp.Companion.getClass();
        BookImportManager importManager = ApiClientHolder.get().bookImportManager();
        uuid.getClass();
        importManager.handleExternalIntent(this, intent, uuid);
    }

    @Override 
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        String value = (String) this.pendingReadingLink.getValue();
        if (value == null) {
            // Removing the key for null values keeps a stale value from surviving into the next
            // onCreate.
            bundle.remove("pending_reading_link");
        } else {
            bundle.putString("pending_reading_link", value);
        }
        String str = this.incomingDeliveryId;
        if (str == null) {
            bundle.remove("incoming_delivery_id");
        } else {
            bundle.putString("incoming_delivery_id", str);
        }
        super.onSaveInstanceState(bundle);
    }
}
