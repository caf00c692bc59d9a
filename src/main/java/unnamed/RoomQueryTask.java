/*
 * A function object whose apply runs one of five operations chosen by queryType, with argument as
 * its only input. Four branches take a database connection, prepare one SQL statement, bind
 * argument as its single parameter, resolve every column index by name once, and then step through
 * the rows, mapping each to an entity and returning them in a list. Each of these branches closes
 * its statement in a finally block. The remaining branch ends a snapshot transaction and then
 * invokes a range of callbacks on a Repeater, starting at argument. Both fields are fixed at
 * construction, so one instance always runs the same operation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

public final class RoomQueryTask implements ApplyFunction {

    /**
     * Selects the branch in apply: 0 returns argument, 1 or 2 loads favourite articles, 3 invokes
     * callbacks, 4 loads article notes, and any other value loads work specs.
     */
    public final int queryType;
    /**
     * Used, depending on the branch, as the value returned, the starting callback index, or the
     * long bound to the statement's single placeholder.
     */
    public final int argument;

    /**
     * Always selects branch 3, with clientSize as the first callback index; the client passed here
     * is not kept, and apply receives the Repeater as its input instead.
     */
    public RoomQueryTask(DocumentHolder client, int clientSize) {
        this.queryType = 3;
        this.argument = clientSize;
    }

    /**
     * The input's type depends on the branch: an Integer for branch 0, a Repeater for branch 3,
     * and a DatabaseConnection otherwise. A mismatched input fails with ClassCastException at the
     * cast.
     */
    @Override
    public Object apply(Object value) {
        switch (queryType) {
            case 0: {
                ((Integer) value).intValue();
                return Integer.valueOf(argument);
            }

            // Both values run the same favourite-article lookup, so they give identical results.
            case 1:
            case 2: {
                DatabaseConnection db = (DatabaseConnection) value;
                StatementWrapper stmt = db.prepare("SELECT * FROM favorite_article WHERE articleId = ?");
                try {
                    // Index 1 is the first placeholder. The int argument is widened to long for
                    // binding, so the match is against articleId equal to argument.
                    stmt.bindLong(1, (long) argument);
                    // Indexes are resolved by column name once, before the loop, so the mapping
                    // does not depend on the column order that SELECT * returns and each row reads
                    // by index only.
                    int col_articleId = CursorUtils.getColumnIndex(stmt, "articleId");
                    int col_pmid = CursorUtils.getColumnIndex(stmt, "pmid");
                    int col_title = CursorUtils.getColumnIndex(stmt, "title");
                    int col_titleCn = CursorUtils.getColumnIndex(stmt, "titleCn");
                    int col_journal = CursorUtils.getColumnIndex(stmt, "journal");
                    int col_pubDate = CursorUtils.getColumnIndex(stmt, "pubDate");
                    int col_category = CursorUtils.getColumnIndex(stmt, "category");
                    int col_relevanceScore = CursorUtils.getColumnIndex(stmt, "relevanceScore");
                    int col_summaryCn = CursorUtils.getColumnIndex(stmt, "summaryCn");
                    int col_abstract = CursorUtils.getColumnIndex(stmt, "abstract");
                    int col_doi = CursorUtils.getColumnIndex(stmt, "doi");
                    int col_source = CursorUtils.getColumnIndex(stmt, "source");
                    int col_fullTextUrl = CursorUtils.getColumnIndex(stmt, "fullTextUrl");
                    int col_fullTextSource = CursorUtils.getColumnIndex(stmt, "fullTextSource");
                    int col_keywordsJson = CursorUtils.getColumnIndex(stmt, "keywordsJson");
                    int col_scoreReason = CursorUtils.getColumnIndex(stmt, "scoreReason");
                    int col_pdfLocalPath = CursorUtils.getColumnIndex(stmt, "pdfLocalPath");
                    int col_isInReadingQueue = CursorUtils.getColumnIndex(stmt, "isInReadingQueue");
                    int col_isRead = CursorUtils.getColumnIndex(stmt, "isRead");
                    int col_isImportant = CursorUtils.getColumnIndex(stmt, "isImportant");
                    int col_userTagsJson = CursorUtils.getColumnIndex(stmt, "userTagsJson");
                    int col_addedAt = CursorUtils.getColumnIndex(stmt, "addedAt");
                    int col_readAt = CursorUtils.getColumnIndex(stmt, "readAt");
                    int col_libraryUpdatedAt = CursorUtils.getColumnIndex(stmt, "libraryUpdatedAt");
                    int col_syncOwner = CursorUtils.getColumnIndex(stmt, "syncOwner");
                    int col_usageArticleId = CursorUtils.getColumnIndex(stmt, "usageArticleId");
                    int col_ownerKey = CursorUtils.getColumnIndex(stmt, "ownerKey");
                    // Stays empty when no row matches, so a missing article gives an empty list
                    // rather than null.
                    ArrayList items = new ArrayList();

                    while (stmt.step()) {
                        // Integer columns are read as long and narrowed to int; a stored value
                        // outside the int range would wrap rather than fail.
                        int articleId = (int) stmt.getLong(col_articleId);
                        // pmid, title, source and ownerKey are read without a null check, while
                        // every other text column goes through isNull first and becomes null for
                        // SQL NULL.
                        String pmid = stmt.getString(col_pmid);
                        String title = stmt.getString(col_title);
                        String titleCn = stmt.isNull(col_titleCn) ? null : stmt.getString(col_titleCn);
                        String journal = stmt.isNull(col_journal) ? null : stmt.getString(col_journal);
                        String pubDate = stmt.isNull(col_pubDate) ? null : stmt.getString(col_pubDate);
                        String category = stmt.isNull(col_category) ? null : stmt.getString(col_category);
                        // A nullable integer becomes a boxed Integer, so SQL NULL stays
                        // distinguishable from a score of 0.
                        Integer relevanceScore = stmt.isNull(col_relevanceScore) ? null : Integer.valueOf((int) stmt.getLong(col_relevanceScore));
                        String summaryCn = stmt.isNull(col_summaryCn) ? null : stmt.getString(col_summaryCn);
                        String abstractText = stmt.isNull(col_abstract) ? null : stmt.getString(col_abstract);
                        String doi = stmt.isNull(col_doi) ? null : stmt.getString(col_doi);
                        String source = stmt.getString(col_source);
                        String fullTextUrl = stmt.isNull(col_fullTextUrl) ? null : stmt.getString(col_fullTextUrl);
                        String fullTextSource = stmt.isNull(col_fullTextSource) ? null : stmt.getString(col_fullTextSource);
                        String keywordsJson = stmt.isNull(col_keywordsJson) ? null : stmt.getString(col_keywordsJson);
                        String scoreReason = stmt.isNull(col_scoreReason) ? null : stmt.getString(col_scoreReason);
                        String pdfLocalPath = stmt.isNull(col_pdfLocalPath) ? null : stmt.getString(col_pdfLocalPath);
                        // Flags are stored as integers and any non-zero value reads as true; for
                        // example 1 or 2 give true and 0 gives false.
                        boolean isInReadingQueue = ((int) stmt.getLong(col_isInReadingQueue)) != 0;
                        boolean isRead = ((int) stmt.getLong(col_isRead)) != 0;
                        boolean isImportant = ((int) stmt.getLong(col_isImportant)) != 0;
                        String userTagsJson = stmt.isNull(col_userTagsJson) ? null : stmt.getString(col_userTagsJson);
                        // The timestamp column is read as a nullable Long and converted to a Date
                        // by DateUtilities.toDate; NULL is passed through as null so that the
                        // check below can reject it.
                        Date addedAt = DateUtilities.toDate(stmt.isNull(col_addedAt) ? null : Long.valueOf(stmt.getLong(col_addedAt)));
                        // addedAt is required, so a row whose conversion gives null aborts the
                        // whole query with IllegalStateException; the finally block still closes
                        // the statement.
                        if (addedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // Unlike addedAt, readAt may stay null, which leaves it absent on the
                        // entity.
                        Date readAt = DateUtilities.toDate(stmt.isNull(col_readAt) ? null : Long.valueOf(stmt.getLong(col_readAt)));
                        long libraryUpdatedAt = stmt.getLong(col_libraryUpdatedAt);
                        String syncOwner = stmt.isNull(col_syncOwner) ? null : stmt.getString(col_syncOwner);
                        Integer usageArticleId = stmt.isNull(col_usageArticleId) ? null : Integer.valueOf((int) stmt.getLong(col_usageArticleId));
                        String ownerKey = stmt.getString(col_ownerKey);
                        // The constructor arguments follow the order in which the columns were
                        // read, so adding or moving a column means changing both the index lookups
                        // and this call.
                        items.add(new ArticleEntity(articleId, pmid, title, titleCn, journal, pubDate, category, relevanceScore, summaryCn, abstractText, doi, source, fullTextUrl, fullTextSource, keywordsJson, scoreReason, pdfLocalPath, isInReadingQueue, isRead, isImportant, userTagsJson, addedAt, readAt, libraryUpdatedAt, syncOwner, usageArticleId, ownerKey));
                    }

                    return items;
                } finally {
                    // Runs on both normal return and exception, so the prepared statement is
                    // released even when a row fails the non-null checks.
                    stmt.close();
                }
            }

            case 3: {
                Repeater client = (Repeater) value;
                // The snapshot's read observer is read only when a transaction was begun. The
                // transaction is ended before any callback runs.
                MapStateTransaction tx = AppTheme.beginTransaction();
                CacheKey observer;
                if (tx != null) {
                    observer = tx.currentKey();
                } else {
                    observer = null;
                }
                AppTheme.endTransaction(tx, AppTheme.snapshot(tx), observer);
                // count comes from the client after the transaction has ended.
                int size = client.count;
                int count = size;
                // A count of -1 means unspecified; fall back to two invocations.
                if (size == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    int callbackIndex = argument + i;
                    client.invoke(callbackIndex);
                }
                // The branch exists for its callbacks, so it returns the shared Unit instance
                // rather than a result.
                return Unit.INSTANCE;
            }

            case 4: {
                DatabaseConnection db2 = (DatabaseConnection) value;
                // Rows come back newest-updated first because of ORDER BY updatedAt DESC, and the
                // returned list keeps that order.
                StatementWrapper stmt2 = db2.prepare("SELECT * FROM article_note WHERE articleId = ? ORDER BY updatedAt DESC");
                try {
                    stmt2.bindLong(1, (long) argument);
                    int col_id = CursorUtils.getColumnIndex(stmt2, "id");
                    int col_articleId = CursorUtils.getColumnIndex(stmt2, "articleId");
                    int col_content = CursorUtils.getColumnIndex(stmt2, "content");
                    int col_createdAt = CursorUtils.getColumnIndex(stmt2, "createdAt");
                    int col_updatedAt = CursorUtils.getColumnIndex(stmt2, "updatedAt");
                    int col_ownerKey = CursorUtils.getColumnIndex(stmt2, "ownerKey");
                    int col_legacyMigrationId = CursorUtils.getColumnIndex(stmt2, "legacyMigrationId");
                    int col_migrationStagedAt = CursorUtils.getColumnIndex(stmt2, "migrationStagedAt");
                    ArrayList notes = new ArrayList();

                    while (stmt2.step()) {
                        // id is kept as a full long, while articleId is narrowed to int like the
                        // other integer keys.
                        long id = stmt2.getLong(col_id);
                        int articleId = (int) stmt2.getLong(col_articleId);
                        String content = stmt2.getString(col_content);
                        // createdAt and updatedAt are both required; either one being NULL or
                        // failing conversion aborts the query with IllegalStateException.
                        Date createdAt = DateUtilities.toDate(stmt2.isNull(col_createdAt) ? null : Long.valueOf(stmt2.getLong(col_createdAt)));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date updatedAt = DateUtilities.toDate(stmt2.isNull(col_updatedAt) ? null : Long.valueOf(stmt2.getLong(col_updatedAt)));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String ownerKey = stmt2.getString(col_ownerKey);
                        // legacyMigrationId is read without an isNull check, while
                        // migrationStagedAt below is nullable and becomes a boxed Long or null.
                        String legacyMigrationId = stmt2.getString(col_legacyMigrationId);
                        Long migrationStagedAt = stmt2.isNull(col_migrationStagedAt) ? null : Long.valueOf(stmt2.getLong(col_migrationStagedAt));
                        notes.add(new ArticleNote(id, articleId, content, createdAt, updatedAt, ownerKey, legacyMigrationId, migrationStagedAt));
                    }

                    return notes;
                } finally {
                    stmt2.close();
                }
            }

            default: {
                DatabaseConnection db3 = (DatabaseConnection) value;
                // Picks rows with state 0 and schedule_requested_at = -1, oldest last_enqueue_time
                // first. The LIMIT is the bound argument minus the number of rows that already
                // have a schedule request, no content URI triggers and a state outside 2, 3 and 5,
                // floored at 0. For example, argument 20 with 15 such rows allows 5 rows, while 25
                // such rows allows none.
                StatementWrapper stmt3 = db3.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // The single placeholder is the ? inside the LIMIT subquery, so argument acts
                    // as the total capacity rather than as a key.
                    stmt3.bindLong(1, (long) argument);
                    int col_id = CursorUtils.getColumnIndex(stmt3, "id");
                    int col_state = CursorUtils.getColumnIndex(stmt3, "state");
                    int col_worker_class_name = CursorUtils.getColumnIndex(stmt3, "worker_class_name");
                    int col_input_merger_class_name = CursorUtils.getColumnIndex(stmt3, "input_merger_class_name");
                    int col_input = CursorUtils.getColumnIndex(stmt3, "input");
                    int col_output = CursorUtils.getColumnIndex(stmt3, "output");
                    int col_initial_delay = CursorUtils.getColumnIndex(stmt3, "initial_delay");
                    int col_interval_duration = CursorUtils.getColumnIndex(stmt3, "interval_duration");
                    int col_flex_duration = CursorUtils.getColumnIndex(stmt3, "flex_duration");
                    int col_run_attempt_count = CursorUtils.getColumnIndex(stmt3, "run_attempt_count");
                    int col_backoff_policy = CursorUtils.getColumnIndex(stmt3, "backoff_policy");
                    int col_backoff_delay_duration = CursorUtils.getColumnIndex(stmt3, "backoff_delay_duration");
                    int col_last_enqueue_time = CursorUtils.getColumnIndex(stmt3, "last_enqueue_time");
                    int col_minimum_retention_duration = CursorUtils.getColumnIndex(stmt3, "minimum_retention_duration");
                    int col_schedule_requested_at = CursorUtils.getColumnIndex(stmt3, "schedule_requested_at");
                    int col_run_in_foreground = CursorUtils.getColumnIndex(stmt3, "run_in_foreground");
                    int col_out_of_quota_policy = CursorUtils.getColumnIndex(stmt3, "out_of_quota_policy");
                    int col_period_count = CursorUtils.getColumnIndex(stmt3, "period_count");
                    int col_generation = CursorUtils.getColumnIndex(stmt3, "generation");
                    int col_next_schedule_time_override = CursorUtils.getColumnIndex(stmt3, "next_schedule_time_override");
                    int col_next_schedule_time_override_generation = CursorUtils.getColumnIndex(stmt3, "next_schedule_time_override_generation");
                    int col_stop_reason = CursorUtils.getColumnIndex(stmt3, "stop_reason");
                    int col_trace_tag = CursorUtils.getColumnIndex(stmt3, "trace_tag");
                    int col_backoff_on_system_interruptions = CursorUtils.getColumnIndex(stmt3, "backoff_on_system_interruptions");
                    int col_required_network_type = CursorUtils.getColumnIndex(stmt3, "required_network_type");
                    int col_required_network_request = CursorUtils.getColumnIndex(stmt3, "required_network_request");
                    int col_requires_charging = CursorUtils.getColumnIndex(stmt3, "requires_charging");
                    int col_requires_device_idle = CursorUtils.getColumnIndex(stmt3, "requires_device_idle");
                    int col_requires_battery_not_low = CursorUtils.getColumnIndex(stmt3, "requires_battery_not_low");
                    int col_requires_storage_not_low = CursorUtils.getColumnIndex(stmt3, "requires_storage_not_low");
                    int col_trigger_content_update_delay = CursorUtils.getColumnIndex(stmt3, "trigger_content_update_delay");
                    int col_trigger_max_content_delay = CursorUtils.getColumnIndex(stmt3, "trigger_max_content_delay");
                    int col_content_uri_triggers = CursorUtils.getColumnIndex(stmt3, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();

                    while (stmt3.step()) {
                        String id = stmt3.getString(col_id);
                        // Integer codes for state, backoff policy, quota policy and network type
                        // are turned into their typed values by the Matcher2 converters, in the
                        // same order as the columns.
                        ReadState state = Matcher2.toState((int) stmt3.getLong(col_state));
                        String workerClassName = stmt3.getString(col_worker_class_name);
                        String inputMergerClassName = stmt3.getString(col_input_merger_class_name);
                        byte[] input = stmt3.getBlob(col_input);
                        WorkData defaultData = WorkData.EMPTY;
                        // The input and output blobs are each deserialised into WorkData through
                        // DataSerializer.fromBytes.
                        WorkData inputData = DataSerializer.fromBytes(input);
                        WorkData outputData = DataSerializer.fromBytes(stmt3.getBlob(col_output));
                        long initialDelay = stmt3.getLong(col_initial_delay);
                        long intervalDuration = stmt3.getLong(col_interval_duration);
                        long flexDuration = stmt3.getLong(col_flex_duration);
                        int runAttemptCount = (int) stmt3.getLong(col_run_attempt_count);
                        Easing backoffPolicy = Matcher2.toEasing((int) stmt3.getLong(col_backoff_policy));
                        long backoffDelayDuration = stmt3.getLong(col_backoff_delay_duration);
                        long lastEnqueueTime = stmt3.getLong(col_last_enqueue_time);
                        long minimumRetentionDuration = stmt3.getLong(col_minimum_retention_duration);
                        long scheduleRequestedAt = stmt3.getLong(col_schedule_requested_at);
                        boolean runInForeground = ((int) stmt3.getLong(col_run_in_foreground)) != 0;
                        QuotaPolicy outOfQuotaPolicy = Matcher2.toQuotaPolicy((int) stmt3.getLong(col_out_of_quota_policy));
                        int periodCount = (int) stmt3.getLong(col_period_count);
                        int generation = (int) stmt3.getLong(col_generation);
                        long nextScheduleTimeOverride = stmt3.getLong(col_next_schedule_time_override);
                        int nextScheduleTimeOverrideGeneration = (int) stmt3.getLong(col_next_schedule_time_override_generation);
                        int stopReason = (int) stmt3.getLong(col_stop_reason);
                        String traceTag = stmt3.isNull(col_trace_tag) ? null : stmt3.getString(col_trace_tag);
                        // This column is nullable and is kept three-valued: NULL stays null, 0
                        // becomes FALSE, and any other value becomes TRUE.
                        Number backoffOnSystemInterruptions = stmt3.isNull(col_backoff_on_system_interruptions) ? null : Integer.valueOf((int) stmt3.getLong(col_backoff_on_system_interruptions));
                        Boolean backoffOnSystemInterruptionsBool = null;
                        if (backoffOnSystemInterruptions != null) {
                            backoffOnSystemInterruptionsBool = Boolean.valueOf(backoffOnSystemInterruptions.intValue() != 0);
                        }
                        NetworkKind requiredNetworkType = Matcher2.toNetworkType((int) stmt3.getLong(col_required_network_type));
                        // The network request and the content URI triggers are stored as blobs and
                        // decoded by Matcher2 before being grouped.
                        NetworkRequestSpec requiredNetworkRequest = Matcher2.toNetworkRequest(stmt3.getBlob(col_required_network_request));
                        boolean requiresCharging = ((int) stmt3.getLong(col_requires_charging)) != 0;
                        boolean requiresDeviceIdle = ((int) stmt3.getLong(col_requires_device_idle)) != 0;
                        boolean requiresBatteryNotLow = ((int) stmt3.getLong(col_requires_battery_not_low)) != 0;
                        boolean requiresStorageNotLow = ((int) stmt3.getLong(col_requires_storage_not_low)) != 0;
                        long triggerContentUpdateDelay = stmt3.getLong(col_trigger_content_update_delay);
                        long triggerMaxContentDelay = stmt3.getLong(col_trigger_max_content_delay);
                        // Decoded into a LinkedHashSet, which keeps the order in which the
                        // triggers were decoded.
                        LinkedHashSet contentUriTriggers = Matcher2.toUriTriggers(stmt3.getBlob(col_content_uri_triggers));
                        // The constraint columns are gathered into a single WorkConstraints
                        // object, which is passed to the entry as one argument.
                        WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // The argument order here differs from the column order; for example,
                        // constraints sits between flexDuration and runAttemptCount.
                        workSpecs.add(new WorkSpecEntry(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptionsBool));
                    }

                    return workSpecs;
                } finally {
                    // Closed in finally, so the statement is released even if decoding a blob or
                    // converting a code throws part way through the rows.
                    stmt3.close();
                }
            }
        }
    }

    /**
     * The third parameter is ignored, so this constructor builds the same task as the two-argument
     * one.
     */
    public RoomQueryTask(int argument, int queryType, Object unused) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * Any queryType outside 0 to 4 falls into the work-spec branch of apply.
     */
    public RoomQueryTask(int argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }
}
