/*
 * Implements Supplier.call by switching on an integer kind fixed at construction, casting the
 * stored target to whatever type that case needs and returning its result, or UnitObject.INSTANCE
 * for cases run only for their effect. Most cases are one-line reads or calls. The longer ones
 * decode a bitmap with sampling, density scaling and EXIF orientation; switch the app language and
 * notify listeners; create a notification channel and queue hourly periodic work; open a database
 * helper; and size a memory cache from the device memory class. Any Throwable, checked ones
 * included, leaves call() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import net.lorlavan.knee.KneeApp;
import net.lorlavan.knee.data.notifications.ContentNotificationWorker;

/** Runs one of several small deferred tasks, selected by {@link #kind}. */
public final class MultiTask implements Supplier {
    /**
     * Picks the case in call(): 0 to 28 have their own branches, and any other value falls to the
     * default branch, which reads a LocaleHolder.
     */
    public final int kind;
    /**
     * Its runtime type must match what the case for kind casts it to, or call() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The long argument is never read; kind 3 later returns the source's value field after casting
     * it to SourceValue.
     */
    public MultiTask(MultiSource source, long unusedValue) {
        this.kind = 3;
        this.target = source;
    }

    public MultiTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Supplier
    public final Object call() {
        // The whole switch is wrapped so checked exceptions thrown by the decode branch can leave
        // call(), which declares none.
        try {
            switch (this.kind) {
                case 0:
                    return ((gi1) this.target).toPx(125.0f);
                case 1:
                    CharUtils.consume((Consumable) this.target);
                    return UnitObject.INSTANCE;
                case 2:
                    return ((ScopeContext) this.target).resolve();
                case 3:
                    return ((SourceValue) (MultiSource) this.target).value;
                case 4: {
                    final AppLocales appLocales = (AppLocales) this.target;
                    KneeApp.Companion.getClass();
                    LocaleManager2 controller = ApiClientHolder.get().languageStore;
                    // The language preference, both state holders and the listener calls happen
                    // under the controller's monitor, so other code locking the same controller
                    // sees them as one step.
                    synchronized (controller) {
                        LocaleSettings selected = appLocales.resolve((List) controller.systemLocaleProvider.get());
                        // Captured before localeState is overwritten below, so the comparison
                        // after the update can tell whether the selection changed.
                        final LocaleSettings previous = (LocaleSettings) controller.localeState.getValue();
                        controller.preferences.setLanguage(appLocales.tag);
                        StateHolder languageState = controller.languageState;
                        languageState.getClass();
                        languageState.set(null, appLocales);
                        StateHolder localeState = controller.localeState;
                        localeState.getClass();
                        localeState.set(null, selected);
                        // The static locale state is applied only when this controller is the
                        // current LocaleManager2.instance.
                        if (LocaleManager2.instance == controller) {
                            LocaleSupport.applyLocaleState(LocaleManager2.Companion, controller, appLocales, selected);
                        }
                        // Reference comparison: listeners run only when resolve returned a
                        // different LocaleSettings object than the one held before.
                        if (selected != previous) {
                            Iterator it = controller.listeners.iterator();
                            it.getClass();
                            while (it.hasNext()) {
                                SuspendStep listener = (SuspendStep) it.next();
                                try {
                                    listener.invoke(selected);
                                } catch (Throwable ignored) {
                                    // a failing listener must not stop the others
                                }
                            }
                        }
                    }
                    return UnitObject.INSTANCE;
                }
                case 5: {
                    Object[] objArr = (Object[]) this.target;
                    objArr.getClass();
                    return new ArrayIterator(objArr);
                }
                case 6:
                    ((Releasable) this.target).release();
                    return UnitObject.INSTANCE;
                case 7:
                    return (ResultHolder) this.target;
                case 8: {
                    // Reads the bounds first, then decodes with sampling, scaling and EXIF orientation applied.
                    ImageDecodeTask task = (ImageDecodeTask) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = task.options;
                    ByteSource byteSource = task.source.openBuffer();
                    // Errors from the underlying source are stored on safeSource and checked after
                    // each pass (bounds, EXIF, full decode), then rethrown there.
                    ExceptionCapturingSource safeSource = new ExceptionCapturingSource(byteSource);
                    BufferedByteSource buffered = new BufferedByteSource(safeSource);
                    // The first pass fills only outWidth, outHeight, outMimeType and outConfig,
                    // reading through a PeekingSource over buffered; the full decode later reads
                    // buffered directly.
                    options.inJustDecodeBounds = true;
                    PeekingSource boundsPeek = new PeekingSource(buffered);
                    BufferedByteSource boundsBuffer = new BufferedByteSource(boundsPeek);
                    BitmapFactory.decodeStream(new SourceInputStream(boundsBuffer), null, options);
                    Exception boundsError = (Exception) safeSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapPaints.DEFAULT;
                    String outMimeType = options.outMimeType;
                    ExifData exifData;
                    // Only these four MIME types are checked for EXIF orientation; any other type,
                    // or an unknown one, gets ExifData.NONE.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean debug = ExifReader.DEBUG;
                        PeekingSource exifPeek = new PeekingSource(buffered);
                        BufferedByteSource exifBuffer = new BufferedByteSource(exifPeek);
                        SourceInputStream exifStream = new SourceInputStream(exifBuffer);
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader exif = new ExifReader(exifInput);
                        ExifAttribute attribute = exif.getAttribute("Orientation");
                        int orientation;
                        // A missing or non-numeric Orientation tag counts as 1, which gives
                        // neither flip nor rotation.
                        if (attribute != null) {
                            try {
                                orientation = attribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // Values 2, 4, 5 and 7 are the mirrored orientations.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        ExifAttribute rotationAttribute = exif.getAttribute("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int degrees;
                        // The tag is read again with the same fallback; 3 and 4 map to 180, 5 and
                        // 8 to 270, 6 and 7 to 90, anything else to 0. For example 7 gives flipped
                        // with 90 degrees, and 3 gives 180 without a flip.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(degrees, flipped);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotation = exifData.rotationDegrees;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exifError = (Exception) safeSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    OptionKey colorSpaceKey = DecodeOptionKeys.COLOR_SPACE;
                    ColorSpace space = (ColorSpace) OptionValues.get(decodeOptions, colorSpaceKey);
                    Context context = decodeOptions.context;
                    if (space != null) {
                        options.inPreferredColorSpace = (ColorSpace) OptionValues.get(decodeOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) OptionValues.get(decodeOptions, DecodeOptionKeys.PREMULTIPLIED);
                    Bitmap.Config config = (Bitmap.Config) OptionValues.get(decodeOptions, DecodeOptionKeys.BITMAP_CONFIG);
                    // Any flip or rotation means the decoded bitmap is later drawn through a
                    // Canvas, so a null or HARDWARE config is replaced with ARGB_8888.
                    if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is used only when the option allows it, the config is ARGB_8888 and
                    // the source is JPEG, a format with no alpha channel.
                    if ((Boolean) OptionValues.get(decodeOptions, DecodeOptionKeys.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888
                            && ObjectUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
                    // A source that reports RGBA_F16 stays half-float unless a HARDWARE bitmap was
                    // requested.
                    options.inPreferredConfig = outConfig == halfFloat && config != Bitmap.Config.HARDWARE ? halfFloat
                            : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // after this, srcWidth and outWidth hold the source size with rotation applied
                        int srcWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // From here outWidth holds the rotated height: a 4000x3000 image rotated
                        // 90 gives srcWidth 3000 and outWidth 4000, while with no rotation
                        // srcWidth is 4000 and outWidth 3000.
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        TargetSize size = decodeOptions.size;
                        ScaleMode scale = decodeOptions.scale;
                        // The result packs the target width into the high 32 bits and the height
                        // into the low 32 bits, unpacked below.
                        long dstSize = SizeMath.computeDstSize(srcWidth, outWidth, size, scale,
                                (TargetSize) OptionValues.get(decodeOptions, SizeOptionKeys.MAX_SIZE));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each axis gets the largest power of two not above its integer size
                        // ratio: source 3000x4000 to target 700x900 gives 3000/700 = 4 and
                        // 4000/900 = 4, so both are 4. A target larger than the source makes the
                        // ratio 0, and highestOneBit(0) is 0, later raised to 1.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample, so neither axis is sampled below its
                        // target size; ordinal 1 takes the larger; any other ordinal calls
                        // Crash.fail and returns null.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Crash.fail();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The leftover scale after sampling, per axis: continuing the example,
                        // 700/(3000/4) ≈ 0.933 and 900/(4000/4) = 0.9, and ordinal 0 keeps the
                        // larger, 0.933.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int factorOrdinal = scale.ordinal();
                        double scaleFactor;
                        if (factorOrdinal != 0) {
                            if (factorOrdinal != 1) {
                                Crash.fail();
                                return null;
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // INEXACT precision never scales up; a factor above 1 is reduced to
                        // exactly 1.
                        if (decodeOptions.precision == PrecisionMode.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled;
                        if (scaleFactor == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        // BitmapFactory scales by inTargetDensity/inDensity, so the factor is
                        // encoded against Integer.MAX_VALUE to keep rounding error small: for
                        // 0.933, inDensity is Integer.MAX_VALUE and inTargetDensity is about 0.933
                        // times that. For 2.0, inTargetDensity is Integer.MAX_VALUE and inDensity
                        // is about half of it.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = ListFactory.roundToInt(2.147483647E09 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = ListFactory.roundToInt(2.147483647E09 * scaleFactor);
                            }
                        }
                    } else {
                        // Without usable bounds the image is decoded at full size with neither
                        // sampling nor density scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    // If decoding throws, buffered is closed with that throwable passed along and
                    // it is rethrown; on success it is closed just after.
                    try {
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(buffered), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ObjectUtils.closeFinally(buffered, e);
                        }
                    }
                    buffered.close();
                    Exception decodeError = (Exception) safeSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // Set to the display density, matching the Resources handed to the
                        // BitmapDrawable below, so the drawable is not rescaled when it is drawn.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            // The flip and the rotation both pivot on the bitmap's centre, which
                            // can move the result off the origin. For a 400x300 bitmap rotated 90
                            // degrees, the mapped bounds start at left 50, top -50, and the
                            // translate moves them back to 0, 0.
                            if (isFlipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, width, height);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // At 90 and 270 degrees the output swaps width and height; a bitmap
                            // with no config gets an ARGB_8888 output.
                            if (rotation != 90 && rotation != 270) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int bitmapHeight = bitmap.getHeight();
                                int bitmapWidth = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.DEFAULT);
                            // The source bitmap is recycled once drawn, and only the transformed
                            // copy is kept.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        DecodedImage image = ImageAdapters.fromDrawable(new BitmapDrawable(resources, bitmap));
                        // The result is marked as reduced whenever subsampling or density scaling
                        // was requested.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new ImageDecodeResult(image, sampled);
                    }
                    // A null bitmap with no captured source error is logged and yields null rather
                    // than an exception.
                    Logger2.error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 9:
                    return (RectBox) this.target;
                case 10:
                    return ((Iterable) this.target).iterator();
                case 11: {
                    Supplier supplier = ((ResourceOwner) this.target).onDispose;
                    // Runs the dispose callback only when one is set; true is returned either way.
                    if (supplier != null) {
                        supplier.invoke();
                    }
                    return true;
                }
                case 12:
                    return ListFactory.fromMessage((LocalizedMessage) this.target);
                case 13:
                    // ":memory:" is the SQLite name for an in-memory database with no file behind
                    // it.
                    return ((SqlDriver) this.target).open(":memory:");
                case 14: {
                    Context context = (KneeApp) this.target;
                    LocaleSettings.Companion.getClass();
                    LocaleSettings localeSettingsCurrent = LocaleSettings.current();
                    int iOrdinal = localeSettingsCurrent.ordinal();
                    String string;
                    // The channel name and description come from the current LocaleSettings
                    // ordinal; only 0 and 1 are handled, and any other ordinal calls Crash.fail
                    // and returns null.
                    if (iOrdinal == 0) {
                        string = "内容更新";
                    } else {
                        if (iOrdinal != 1) {
                            Crash.fail();
                            return null;
                        }
                        string = "Content Updates";
                    }
                    int iOrdinal2 = localeSettingsCurrent.ordinal();
                    String description;
                    if (iOrdinal2 != 0) {
                        if (iOrdinal2 != 1) {
                            Crash.fail();
                            return null;
                        }
                        description = "New literature highlights and evidence book chapter updates";
                    } else {
                        description = "新文献与证据书章节更新";
                    }
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                    // The channel is created only when the service is available, but the periodic
                    // work below is queued in either case.
                    if (notificationManager != null) {
                        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
                        NotificationChannel notificationChannel = new NotificationChannel("content_updates", string, 3);
                        notificationChannel.setDescription(description);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    WorkManagerHelper scheduler = WorkManagerHelper.getInstance(context);
                    PeriodicRequestBuilder periodicRequestBuilder = new PeriodicRequestBuilder(ContentNotificationWorker.class, 1);
                    JobSpec workSpec = (JobSpec) periodicRequestBuilder.workSpec;
                    workSpec.getClass();
                    Object rectMatcher = JobSpec.MATCHER;
                    // Repeats every 3600000 ms (one hour); the flex value is one hour passed to
                    // RangeUtils.clamp with bounds of 300000 ms (five minutes) and one hour.
                    workSpec.intervalDuration = 3600000L;
                    workSpec.flexDuration = RangeUtils.clamp(3600000L, 300000L, 3600000L);
                    Object emptyContent = NetworkRequestSpec.EMPTY;
                    LinkedHashSet triggerSet = new LinkedHashSet<>();
                    NetworkKind networkRequirement = NetworkKind.CONNECTED;
                    NetworkRequestSpec contentHolder = new NetworkRequestSpec(null);
                    Set triggers = CollectionUtils.toSet(triggerSet);
                    // The only requirement set is a connected network: the four boolean flags are
                    // false, both durations are -1 and the trigger set is empty.
                    WorkConstraints flowCollector2 = new WorkConstraints(contentHolder, networkRequirement, false, false, false, false, -1L, -1L, triggers);
                    ((JobSpec) periodicRequestBuilder.workSpec).constraints = flowCollector2;
                    PeriodicWork periodicWork = (PeriodicWork) periodicRequestBuilder.build();
                    DuplicatePolicy policy = DuplicatePolicy.KEEP;
                    List requests = Collections.singletonList(periodicWork);
                    // The request is queued under the unique name "public-content-notifications"
                    // with DuplicatePolicy.KEEP.
                    new WorkChain(scheduler, "public-content-notifications", policy, requests, 0).enqueue();
                    return UnitObject.INSTANCE;
                }
                case 15:
                    return ((Fetcher) this.target).fetch();
                case 16:
                    return new OrientationState((Orientation) this.target, 0.0f);
                case 17:
                    // Returns the third element, so a list with fewer than three elements makes
                    // get throw.
                    return (Integer) ((List) this.target).get(2);
                case 18:
                    ((AutoCloseable) this.target).close();
                    return UnitObject.INSTANCE;
                case 19:
                    return new DrawableNode((DrawablePainter) this.target);
                case 20: {
                    final NavigationStateHolder navigationStateHolder = (NavigationStateHolder) this.target;
                    gi1 density = (gi1) navigationStateHolder.scope.getValue();
                    // Without a density set on the state holder, the message is logged and null is
                    // returned instead of a pixel value.
                    if (density != null) {
                        DrawerStyle drawerStyle = DrawerConstants.DEFAULT;
                        return density.toPx(400.0f);
                    }
                    Logger4.log(navigationStateHolder, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?", "The density on DrawerState (");
                    return null;
                }
                case 21:
                    return MapFactory.toMap(TocIndex.entries(((ProviderRegistry) this.target).store.entries));
                case 22: {
                    File file = (File) this.target;
                    // Removal from the shared map is keyed by absolute path and done under
                    // FileCache.LOCK, like other code locking on it.
                    synchronized (FileCache.LOCK) {
                        FileCache.entries.remove(file.getAbsolutePath());
                    }
                    return UnitObject.INSTANCE;
                }
                case 23: {
                    final DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
                    // Only a named database with noBackup set gets an absolute path under
                    // getNoBackupFilesDir(); otherwise the name is passed unchanged, including a
                    // null name.
                    SQLiteOpenHelper helper = (!(databaseConfig.name != null) || !databaseConfig.noBackup) ? new DatabaseHelper(databaseConfig.context, databaseConfig.name, new DatabaseRef(), databaseConfig.callback, databaseConfig.allowMigration) : new DatabaseHelper(databaseConfig.context, new File((File) Objects.requireNonNull(databaseConfig.context.getNoBackupFilesDir()), databaseConfig.name).getAbsolutePath(), new DatabaseRef(), databaseConfig.callback, databaseConfig.allowMigration);
                    // Write-ahead logging is applied to the helper after construction, from the
                    // config flag.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.useWriteAheadLogging);
                    return helper;
                }
                case 24:
                    return new HttpCache(new File(((ReadingCacheManager) this.target).cacheDir, "http-public-v3"));
                case 25: {
                    Context context2 = (Context) ((CacheContext) this.target).context;
                    // The cache takes 20% of the app's memory class, or 15% on a low-RAM device;
                    // if the service lookup fails, 20% is kept.
                    double d = 0.2d;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    if (0.0d > d || d > 1.0d) {
                        Logger2.error("percent must be in the range [0.0, 1.0].");
                        return null;
                    }
                    final Tracker tracker = new Tracker();
                    int largeMemoryClass = 256;
                    try {
                        Object systemService2 = context2.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // Flag 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large
                        // memory class; if the lookup fails, 256 MB is assumed.
                        largeMemoryClass = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception unused2) {
                    }
                    // Megabytes to bytes: 256 gives 268435456 bytes, and 20% of that is 53687091
                    // bytes for the strong cache.
                    final long j = largeMemoryClass * 1048576L;
                    long jRound = (long) (d * j);
                    // A byte budget of zero or less gets a ReaderWrapper instead of a
                    // StrongMemoryCache; both share the same Tracker.
                    return new ByteCache(jRound > 0 ? new StrongMemoryCache(jRound, tracker) : new ReaderWrapper(1, tracker), tracker);
                }
                case 26: {
                    Object systemService3 = ((View) ((ViewOwner) this.target).view).getContext().getSystemService("input_method");
                    systemService3.getClass();
                    return (InputMethodManager) systemService3;
                }
                case 27: {
                    final NetworkStatus status = ((ConnectionManager3) this.target).status;
                    // True when there is no connection or the connection is metered.
                    return !status.isConnected() || status.isMetered();
                }
                case 28: {
                    final RenderPreferences renderPreferences = (RenderPreferences) this.target;
                    Object obj = renderPreferences.target;
                    ScreenState screenState = null;
                    if (obj instanceof ScreenState) {
                        screenState = (ScreenState) obj;
                    }
                    // Only a ScreenState target yields a snapshot; any other target, or a null
                    // one, gives null.
                    return screenState != null ? screenState.snapshot() : null;
                }
                default: {
                    Object value = ((LocaleHolder) this.target).locale.getValue();
                    value.getClass();
                    final String country = ((Locale) value).getCountry();
                    country.getClass();
                    // True when the current locale names a country, i.e. its country code is
                    // non-empty.
                    return country.length() > 0;
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, without wrapping, so callers see the original
            // checked or unchecked type.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method always throws.
        throw (T) thrown;
    }
}
