/*
 * Runs one of several unrelated single-argument steps chosen by kind, each fed the same long
 * threshold. The steps set up a blur shadow, deliver a loader result, send a scroll request, copy
 * a document, draw a glow, draw an outlined page icon, or run one of two database reads. Case 4
 * turns one article_note row into an ArticleNote or null. The default case turns the matching
 * workspec rows into a list of WorkSpecEntry. Both queries close their statement in finally, and
 * any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

public final class QueryFunction implements SuspendStep {
    /**
     * Selects the branch of invoke; any value other than 0 to 6 runs the workspec query.
     */
    public final int kind;
    /**
     * The single long argument, read differently per kind: a note id for 4, the lowest
     * last_enqueue_time for the default query, a color for 6, and the id in the scroll request for
     * 2.
     */
    public final long threshold;

    public QueryFunction(long threshold, DatabaseHolder holder) {
        // Fixes kind at 4, so instances built here run the article_note lookup with threshold as
        // the note id.
        kind = 4;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Any throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow,
        // so callers see the original exception type.
        try {
            return switch (kind) {
                case 0 -> {
                    DrawCacheScope cacheScope = (DrawCacheScope) receiver;
                    // getSize packs the width's float bits in the high 32 bits and the height's in
                    // the low 32; shifting right by 32 recovers the width, and half of it is the
                    // radius, e.g. width 80 gives 40.
                    float cornerRadius = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) / 2.0f;
                    // drawBlurShadow takes that radius and returns the shadow settings the layer
                    // below is built from.
                    ShadowConfig shadowConfig = CommonUtils.drawBlurShadow(cacheScope, cornerRadius);
                    FillAction paint = new FillAction(5, threshold);
                    ShadowLayer shadowLayer = new ShadowLayer(cornerRadius, shadowConfig, paint, 0);
                    // The branch yields whatever drawWithContent returns for the layer that
                    // combines radius, shadow and threshold-based fill.
                    yield cacheScope.drawWithContent(shadowLayer);
                }
                case 1 -> {
                    FrameAwaiter loader = (FrameAwaiter) receiver;
                    // loader and launcher are both read from the receiver, and if either is null
                    // the branch does nothing but still yields unit.
                    SuspendStep task = loader.loader;
                    if (task != null) {
                        TaskLauncher callback = loader.launcher;
                        if (callback != null) {
                            Object result;
                            // A failure in the task is caught and delivered as a ReaderFailure
                            // rather than propagating, so the callback gets one result either way.
                            try {
                                result = task.apply(threshold);
                            } catch (Throwable e) {
                                result = new ReaderFailure(e);
                            }
                            callback.deliver(result);
                        }
                    }
                    yield UnitObject.INSTANCE;
                }
                case 2 -> {
                    ScrollTarget coordinator = (ScrollTarget) receiver;
                    // The marker, Middle placement and Cursor mode are fixed here; only the id
                    // varies with threshold.
                    TargetMarker tm = Anchors.CURSOR;
                    Placement bias = Placement.Middle;
                    Mode strategy = Mode.Cursor;
                    long id = threshold;
                    // The scroll request is built from the Cursor mode, the threshold id, Middle
                    // placement and true, and it goes out with the CURSOR marker.
                    coordinator.scroll(tm, new ScrollRequest(strategy, id, bias, true));
                    yield UnitObject.INSTANCE;
                }
                case 3 -> {
                    LocalDocument doc = (LocalDocument) receiver;
                    // Yields a copy of doc made by LocalDocument.copy, with threshold as the only
                    // argument that is not null or false.
                    yield LocalDocument.copy(
                            doc,
                            null,
                            null,
                            null,
                            threshold,
                            null,
                            null,
                            null,
                            false, 32703
                    );
                }
                case 4 -> {
                    // The statement is prepared before the try, so the finally close runs only
                    // after preparation succeeds, and then on every exit, including the null-date
                    // exceptions below.
                    StatementWrapper statement = ((DatabaseConnection) receiver).prepare(
                            "SELECT * FROM article_note WHERE id = ? LIMIT 1"
                    );
                    try {
                        // Statement parameters are 1-based, so index 1 binds the single ? to the
                        // requested id.
                        statement.bindLong(1, threshold);
                        // SELECT * leaves column positions to the table layout, so each position
                        // is resolved by name before any value is read.
                        int columnIndex = CursorUtils.getColumnIndex(statement, "id");
                        int columnIndex_1 = CursorUtils.getColumnIndex(statement, "articleId");
                        int columnIndex_2 = CursorUtils.getColumnIndex(statement, "content");
                        int columnIndex_3 = CursorUtils.getColumnIndex(statement, "createdAt");
                        int columnIndex_4 = CursorUtils.getColumnIndex(statement, "updatedAt");
                        int columnIndex_5 = CursorUtils.getColumnIndex(statement, "ownerKey");
                        int columnIndex_6 = CursorUtils.getColumnIndex(statement, "legacyMigrationId");
                        int columnIndex_7 = CursorUtils.getColumnIndex(statement, "migrationStagedAt");
                        ArticleNote _result;
                        // LIMIT 1 means at most one step is needed, and a missing row yields null
                        // instead of an error.
                        if (statement.step()) {
                            long _tmpId = statement.getLong(columnIndex);
                            long _tmpArticleId = statement.getLong(columnIndex_1);
                            String _tmpContent = statement.getString(columnIndex_2);
                            // ArticleNote requires createdAt and updatedAt, so a stored NULL, or a
                            // value toDate maps to null, aborts with IllegalStateException.
                            Date _tmpCreatedAt = ContentNotificationHelper.toDate(statement.isNull(columnIndex_3) ? null : statement.getLong(columnIndex_3));
                            if (_tmpCreatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                Date _tmpUpdatedAt = ContentNotificationHelper.toDate(statement.isNull(columnIndex_4) ? null : statement.getLong(columnIndex_4));
                                if (_tmpUpdatedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                } else {
                                    String _tmpOwnerKey;
                                    _tmpOwnerKey = statement.getString(columnIndex_5);
                                    String _tmpLegacyMigrationId;
                                    _tmpLegacyMigrationId = statement.getString(columnIndex_6);
                                    Long _tmpMigrationStagedAt;
                                    // A NULL migrationStagedAt stays null instead of reading as 0
                                    // through getLong.
                                    if (statement.isNull(columnIndex_7)) {
                                        _tmpMigrationStagedAt = null;
                                    } else {
                                        _tmpMigrationStagedAt = statement.getLong(columnIndex_7);
                                    }
                                    // articleId is narrowed to int, so a stored value beyond the
                                    // int range wraps, e.g. 4294967301 (2^32 + 5) becomes 5.
                                    _result = new ArticleNote(_tmpId, (int) _tmpArticleId, _tmpContent, _tmpCreatedAt, _tmpUpdatedAt, _tmpOwnerKey, _tmpLegacyMigrationId, _tmpMigrationStagedAt);
                                }
                            }
                        } else {
                            _result = null;
                        }
                        // The yield sits inside try, so finally closes the statement after the
                        // result is built and before it is returned.
                        yield _result;
                    } finally {
                        statement.close();
                    }
                }
                case 5 -> {
                    DrawSurface drawScope = (DrawSurface) receiver;
                    // The low 32 bits of the packed size hold the height; glowRadius is 4 dp in
                    // pixels, capped at the height.
                    float glowRadius = Math.min(drawScope.toPx(4.0f), Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                    float safeMargin = drawScope.toPx(6.0f);
                    // margin centres the glow vertically, e.g. height 40 px and glowRadius 12 px
                    // give (40 - 12) / 2 = 14.
                    float margin = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - glowRadius) / 2.0f;
                    // The negated test keeps the smaller of 6 dp and the centring margin, and also
                    // picks margin when it is NaN; e.g. 14 px against 18 px (6 dp at density 3)
                    // keeps 14.
                    if (!(margin > safeMargin)) {
                        safeMargin = margin;
                    }
                    if (drawScope.getLayoutDirection() == Direction.Rtl) {
                        // Mirror horizontally around the center for right-to-left layouts
                        long translation = drawScope.getCenter();
                        RenderState transformCanvas = drawScope.getDrawContext();
                        // The current size is captured before the canvas is saved, so
                        // restoreCanvas in finally can be given it along with the canvas state.
                        long previousTranslation = transformCanvas.getSize();
                        // save is paired with restoreCanvas in finally, so the mirror transform is
                        // undone even if drawing throws.
                        transformCanvas.getCanvas().save();
                        try {
                            ((CanvasTransform) transformCanvas.transform).scale(-1.0f, 1.0f, translation);
                            // This is the same call as the left-to-right branch; only the canvas
                            // transform differs.
                            EntityBlurOverlay.drawContent(drawScope, threshold, glowRadius, safeMargin);
                        } finally {
                            Helpers.restoreCanvas(transformCanvas, previousTranslation);
                        }
                    } else {
                        // Left-to-right layouts draw directly, with no save or transform.
                        EntityBlurOverlay.drawContent(drawScope, threshold, glowRadius, safeMargin);
                    }
                    yield UnitObject.INSTANCE;
                }
                case 6 -> {
                    // threshold is the color here and is passed unchanged to every draw call
                    // below.
                    long color = threshold;
                    DrawSurface drawScope = (DrawSurface) receiver;
                    // The icon is laid out on a 64x64 grid and scaled to the available size
                    float scaleX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 64.0f;
                    // For example, a 48 by 48 px area gives a scale of 0.75 on both axes, so grid
                    // point 32 lands at 24 px.
                    float scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / 64.0f;
                    RenderState canvasState = drawScope.getDrawContext();
                    long previousSize = canvasState.getSize();
                    canvasState.getCanvas().save();
                    try {
                        ((CanvasTransform) canvasState.transform).scale(scaleX, scaleY, 0L);
                        // This 2-unit stroke, widened or narrowed by the scale, is reused for the
                        // outline, corner and ribbon.
                        StrokeStyle stroke = new StrokeStyle(2.0f, 0.0f, 1, 1, 18);
                        // Page outline
                        DrawPath outline = Paths.create();
                        // The outline starts at x 31 and ends at x 24 on the top edge, leaving the
                        // 24 to 31 gap where the ribbon sits.
                        outline.moveTo(31.0f, 12.0f);
                        outline.lineTo(40.0f, 12.0f);
                        outline.lineTo(48.0f, 20.0f);
                        outline.lineTo(48.0f, 52.0f);
                        // Each cubic rounds a corner by 2 grid units, here from (48, 52) to (46,
                        // 54); the later ones round the bottom-left and top-left.
                        outline.cubicTo(48.0f, 53.1f, 47.1f, 54.0f, 46.0f, 54.0f);
                        outline.lineTo(18.0f, 54.0f);
                        outline.cubicTo(16.9f, 54.0f, 16.0f, 53.1f, 16.0f, 52.0f);
                        outline.lineTo(16.0f, 14.0f);
                        outline.cubicTo(16.0f, 12.9f, 16.9f, 12.0f, 18.0f, 12.0f);
                        outline.lineTo(24.0f, 12.0f);
                        // The same trailing arguments are used for every path drawn in this icon.
                        DrawSurface.drawPath(drawScope, outline, color, 0.0f, stroke, 52);
                        // Folded corner
                        DrawPath corner = Paths.create();
                        // The fold drops from the top edge at x 40 to y 18, rounds into (42, 20),
                        // and meets the outline where its diagonal ends at (48, 20).
                        corner.moveTo(40.0f, 12.0f);
                        corner.lineTo(40.0f, 18.0f);
                        corner.cubicTo(40.0f, 19.1f, 40.9f, 20.0f, 42.0f, 20.0f);
                        corner.lineTo(48.0f, 20.0f);
                        DrawSurface.drawPath(drawScope, corner, color, 0.0f, stroke, 52);
                        // Bookmark ribbon
                        DrawPath ribbon = Paths.create();
                        ribbon.moveTo(24.0f, 22.0f);
                        ribbon.lineTo(24.0f, 7.0f);
                        ribbon.lineTo(31.0f, 7.0f);
                        ribbon.lineTo(31.0f, 22.0f);
                        ribbon.lineTo(27.5f, 19.0f);
                        // Closing adds the edge from (27.5, 19) back to (24, 22), which forms the
                        // V notch at the ribbon's foot.
                        ribbon.internalPath.close();
                        DrawSurface.drawPath(drawScope, ribbon, color, 0.0f, stroke, 52);
                        // Text lines
                        DrawSurface.drawLine(drawScope, color,
                                (long) Float.floatToRawIntBits(22.0f) << 32
                                | Float.floatToRawIntBits(30.0f) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(41.0f) << 32
                                | Float.floatToRawIntBits(30.0f) & 0xFFFFFFFFL, 2.0f, 1, 480);
                        // Each point packs x's float bits in the high 32 bits and y's in the low
                        // 32, the same layout getSize is unpacked with above; this line runs from
                        // (22, 36) to (42, 36).
                        DrawSurface.drawLine(drawScope, color,
                                (long) Float.floatToRawIntBits(22.0f) << 32
                                | Float.floatToRawIntBits(36.0f) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(42.0f) << 32
                                | Float.floatToRawIntBits(36.0f) & 0xFFFFFFFFL, 2.0f, 1, 480);
                        // The third line is shorter, ending at x 34, which leaves room for the dot
                        // after it.
                        DrawSurface.drawLine(drawScope, color,
                                (long) Float.floatToRawIntBits(22.0f) << 32
                                | Float.floatToRawIntBits(42.0f) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(34.0f) << 32
                                | Float.floatToRawIntBits(42.0f) & 0xFFFFFFFFL, 2.0f, 1, 480);
                        // A dot of radius 1.25 centred at (37.5, 42) sits on the third line's row.
                        DrawSurface.drawCircle(drawScope, color, 1.25f,
                                (long) Float.floatToRawIntBits(37.5f) << 32
                                | Float.floatToRawIntBits(42.0f) & 0xFFFFFFFFL, 120);
                        // Shadow curve beneath the page
                        DrawPath shadow = Paths.create();
                        // A shallow curve from (15, 58.5) to (49, 58.5), pulled toward y 60, sits
                        // below the page bottom at y 54.
                        shadow.moveTo(15.0f, 58.5f);
                        shadow.cubicTo(26.0f, 60.0f, 38.0f, 60.0f, 49.0f, 58.5f);
                        // The shadow uses a thinner 1.5-unit stroke than the page parts.
                        DrawSurface.drawPath(drawScope, shadow, color, 0.0f, new StrokeStyle(1.5f, 0.0f, 1, 1, 18), 52);
                    } finally {
                        // restoreCanvas runs in finally, paired with the save above, whether or
                        // not a draw call throws.
                        Helpers.restoreCanvas(canvasState, previousSize);
                    }
                    yield UnitObject.INSTANCE;
                }
                // Any kind not matched above, including negative values and values above 6, runs
                // this query.
                default -> {
                    DatabaseConnection connection = (DatabaseConnection) receiver;
                    // Selects workspec rows enqueued at or after threshold whose state code is 2,
                    // 3 or 5, newest first.
                    StatementWrapper statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        statement.bindLong(1, threshold);
                        // Every column position is resolved by name once per query, before the
                        // loop, not once per row.
                        int columnIndexOrThrow = CursorUtils.getColumnIndex(statement, "id");
                        int columnIndexOrThrow_1 = CursorUtils.getColumnIndex(statement, "state");
                        int columnIndexOrThrow_2 = CursorUtils.getColumnIndex(statement, "worker_class_name");
                        int columnIndexOrThrow_3 = CursorUtils.getColumnIndex(statement, "input_merger_class_name");
                        int columnIndexOrThrow_4 = CursorUtils.getColumnIndex(statement, "input");
                        int columnIndexOrThrow_5 = CursorUtils.getColumnIndex(statement, "output");
                        int columnIndexOrThrow_6 = CursorUtils.getColumnIndex(statement, "initial_delay");
                        int columnIndexOrThrow_7 = CursorUtils.getColumnIndex(statement, "interval_duration");
                        int columnIndexOrThrow_8 = CursorUtils.getColumnIndex(statement, "flex_duration");
                        int columnIndexOrThrow_9 = CursorUtils.getColumnIndex(statement, "run_attempt_count");
                        int columnIndexOrThrow_10 = CursorUtils.getColumnIndex(statement, "backoff_policy");
                        int columnIndexOrThrow_11 = CursorUtils.getColumnIndex(statement, "backoff_delay_duration");
                        int columnIndexOrThrow_12 = CursorUtils.getColumnIndex(statement, "last_enqueue_time");
                        int columnIndexOrThrow_13 = CursorUtils.getColumnIndex(statement, "minimum_retention_duration");
                        int columnIndexOrThrow_14 = CursorUtils.getColumnIndex(statement, "schedule_requested_at");
                        int columnIndexOrThrow_15 = CursorUtils.getColumnIndex(statement, "run_in_foreground");
                        int columnIndexOrThrow_16 = CursorUtils.getColumnIndex(statement, "out_of_quota_policy");
                        int columnIndexOrThrow_17 = CursorUtils.getColumnIndex(statement, "period_count");
                        int columnIndexOrThrow_18 = CursorUtils.getColumnIndex(statement, "generation");
                        int columnIndexOrThrow_19 = CursorUtils.getColumnIndex(statement, "next_schedule_time_override");
                        int columnIndexOrThrow_20 = CursorUtils.getColumnIndex(statement, "next_schedule_time_override_generation");
                        int columnIndexOrThrow_21 = CursorUtils.getColumnIndex(statement, "stop_reason");
                        int columnIndexOrThrow_22 = CursorUtils.getColumnIndex(statement, "trace_tag");
                        int columnIndexOrThrow_23 = CursorUtils.getColumnIndex(statement, "backoff_on_system_interruptions");
                        int columnIndexOrThrow_24 = CursorUtils.getColumnIndex(statement, "required_network_type");
                        int columnIndexOrThrow_25 = CursorUtils.getColumnIndex(statement, "required_network_request");
                        int columnIndexOrThrow_26 = CursorUtils.getColumnIndex(statement, "requires_charging");
                        int columnIndexOrThrow_27 = CursorUtils.getColumnIndex(statement, "requires_device_idle");
                        int columnIndexOrThrow_28 = CursorUtils.getColumnIndex(statement, "requires_battery_not_low");
                        int columnIndexOrThrow_29 = CursorUtils.getColumnIndex(statement, "requires_storage_not_low");
                        int columnIndexOrThrow_30 = CursorUtils.getColumnIndex(statement, "trigger_content_update_delay");
                        int columnIndexOrThrow_31 = CursorUtils.getColumnIndex(statement, "trigger_max_content_delay");
                        int columnIndexOrThrow_32 = CursorUtils.getColumnIndex(statement, "content_uri_triggers");
                        // No matching rows gives an empty list, not null.
                        ArrayList _result = new ArrayList();
                        // Each step advances one row, and rows are appended in the ORDER BY order.
                        while (statement.step()) {
                            String _tmpId;
                            ReadState _tmp;
                            _tmpId = statement.getString(columnIndexOrThrow);
                            // The stored state code is mapped through WorkTypeConverters before it
                            // reaches the entry.
                            _tmp = WorkTypeConverters.toState((int) statement.getLong(columnIndexOrThrow_1));
                            String _tmpWorkerClassName;
                            _tmpWorkerClassName = statement.getString(columnIndexOrThrow_2);
                            String _tmpInputMergerClassName;
                            _tmpInputMergerClassName = statement.getString(columnIndexOrThrow_3);
                            WorkData _tmpInput;
                            WorkData empty = WorkData.EMPTY;
                            // The input and output blobs are decoded through DataSerializer.
                            _tmpInput = DataSerializer.fromBytes(statement.getBlob(columnIndexOrThrow_4));
                            WorkData _tmpOutput;
                            _tmpOutput = DataSerializer.fromBytes(statement.getBlob(columnIndexOrThrow_5));
                            long _tmpInitialDelay;
                            _tmpInitialDelay = statement.getLong(columnIndexOrThrow_6);
                            long _tmpIntervalDuration;
                            _tmpIntervalDuration = statement.getLong(columnIndexOrThrow_7);
                            long _tmpFlexDuration;
                            _tmpFlexDuration = statement.getLong(columnIndexOrThrow_8);
                            int _tmpRunAttemptCount;
                            // Integer columns are read with getLong and narrowed with an int cast.
                            _tmpRunAttemptCount = (int) statement.getLong(columnIndexOrThrow_9);
                            Easing _tmpBackoffPolicy;
                            int _tmp_1 = (int) statement.getLong(columnIndexOrThrow_10);
                            _tmpBackoffPolicy = WorkTypeConverters.toBackoffPolicy(_tmp_1);
                            long _tmpBackoffDelayDuration;
                            _tmpBackoffDelayDuration = statement.getLong(columnIndexOrThrow_11);
                            long _tmpLastEnqueueTime;
                            _tmpLastEnqueueTime = statement.getLong(columnIndexOrThrow_12);
                            long _tmpMinimumRetentionDuration;
                            _tmpMinimumRetentionDuration = statement.getLong(columnIndexOrThrow_13);
                            long _tmpScheduleRequestedAt;
                            _tmpScheduleRequestedAt = statement.getLong(columnIndexOrThrow_14);
                            boolean _tmpRunInForeground;
                            int _tmp_2 = (int) statement.getLong(columnIndexOrThrow_15);
                            // Flags are stored as integers, and any non-zero value reads as true.
                            _tmpRunInForeground = _tmp_2 != 0;
                            QuotaPolicy _tmpOutOfQuotaPolicy;
                            int _tmp_3 = (int) statement.getLong(columnIndexOrThrow_16);
                            _tmpOutOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy(_tmp_3);
                            int _tmpPeriodCount;
                            _tmpPeriodCount = (int) statement.getLong(columnIndexOrThrow_17);
                            int _tmpGeneration;
                            _tmpGeneration = (int) statement.getLong(columnIndexOrThrow_18);
                            long _tmpNextScheduleTimeOverride;
                            _tmpNextScheduleTimeOverride = statement.getLong(columnIndexOrThrow_19);
                            int _tmpNextScheduleTimeOverrideGeneration;
                            _tmpNextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOrThrow_20);
                            int _tmpStopReason;
                            _tmpStopReason = (int) statement.getLong(columnIndexOrThrow_21);
                            String _tmpTraceTag;
                            // trace_tag is null-checked first, so a NULL column yields a null tag.
                            if (statement.isNull(columnIndexOrThrow_22)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = statement.getString(columnIndexOrThrow_22);
                            }
                            Boolean _tmpBackoffOnSystemInterruptions;
                            Integer _tmp_4;
                            // This column has three states: NULL stays null, 0 becomes false, and
                            // anything else becomes true.
                            if (statement.isNull(columnIndexOrThrow_23)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = (int) statement.getLong(columnIndexOrThrow_23);
                            }
                            if (_tmp_4 == null) {
                                _tmpBackoffOnSystemInterruptions = null;
                            } else {
                                _tmpBackoffOnSystemInterruptions = _tmp_4 != 0;
                            }
                            NetworkKind _tmpRequiredNetworkType;
                            int _tmp_5 = (int) statement.getLong(columnIndexOrThrow_24);
                            _tmpRequiredNetworkType = WorkTypeConverters.toNetworkType(_tmp_5);
                            NetworkRequestSpec _tmpRequiredNetworkRequest;
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded by the converters.
                            _tmpRequiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(columnIndexOrThrow_25));
                            boolean _tmpRequiresCharging;
                            int _tmp_6 = (int) statement.getLong(columnIndexOrThrow_26);
                            _tmpRequiresCharging = _tmp_6 != 0;
                            boolean _tmpRequiresDeviceIdle;
                            int _tmp_7 = (int) statement.getLong(columnIndexOrThrow_27);
                            _tmpRequiresDeviceIdle = _tmp_7 != 0;
                            boolean _tmpRequiresBatteryNotLow;
                            int _tmp_8 = (int) statement.getLong(columnIndexOrThrow_28);
                            _tmpRequiresBatteryNotLow = _tmp_8 != 0;
                            boolean _tmpRequiresStorageNotLow;
                            int _tmp_9 = (int) statement.getLong(columnIndexOrThrow_29);
                            _tmpRequiresStorageNotLow = _tmp_9 != 0;
                            long _tmpTriggerContentUpdateDelay;
                            _tmpTriggerContentUpdateDelay = statement.getLong(columnIndexOrThrow_30);
                            long _tmpTriggerMaxContentDelay;
                            _tmpTriggerMaxContentDelay = statement.getLong(columnIndexOrThrow_31);
                            LinkedHashSet _tmpContentUriTriggers;
                            _tmpContentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(columnIndexOrThrow_32));
                            WorkConstraints _tmpConstraints;
                            // The constraint columns are grouped into one WorkConstraints value
                            // that the entry takes as a single argument.
                            _tmpConstraints = new WorkConstraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                            // Each row becomes one WorkSpecEntry, built from the values read above
                            // and that constraints group.
                            WorkSpecEntry item = new WorkSpecEntry(_tmpId, _tmp, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                            _result.add(item);
                        }
                        yield _result;
                    } finally {
                        // Closing in finally releases the statement even when a converter throws
                        // partway through a row.
                        statement.close();
                    }
                }
            };
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this outer throw only lets the catch
            // block end abruptly, as Java requires.
            throw sneakyThrow(thrown);
        }
    }

    public QueryFunction(int kind, long threshold) {
        // Any kind may be given here; values outside 0 to 6 run the workspec query.
        this.kind = kind;
        this.threshold = threshold;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without a
        // throws clause at the call site.
        throw (T) thrown;
    }
}
