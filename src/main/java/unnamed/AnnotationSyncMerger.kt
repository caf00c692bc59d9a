/*
 * Runs a sync step and then reconciles one favorite entry against the database snapshots taken
 * before and after it. Both snapshots are keyed and compared, and the run aborts with
 * `SyncException` if the step changed any keyed entry. The local and remote target rows are then
 * picked by device name, by account, or by heuristics. That choice decides whether the run returns
 * early, throws, records a deletion or writes an update plus pending queries. The step's own
 * result is returned unchanged on every non-throwing path.
 */
package unnamed

class AnnotationSyncMerger(
    private val context: SyncRepository,
    private val delegate: suspend () -> Any?,
    private val annotationType: Int,
    private val deviceName: String?,
    private val strict: Boolean,
) {
    suspend fun run(): Any? {
        val identity = context.provider() as AuthToken?
        val dataSource = context.dataSource
        val dao = dataSource.dao

        // The `delegate` must run between the two reads: `before` acts as the local view and
        // `after` as the remote view.
        val before = dao.getAll()
        val result = delegate()
        val after = dao.getAll()

        val localByKey = indexByKey(identity, before)
        val remoteByKey = indexByKey(identity, after)

        // Every entry seen after the step must still match what was there before it
        remoteByKey.forEach { (key, value) ->
            if (localByKey[key] != value) throw SyncException()
        }

        val localList = before.filter { it.articleId == annotationType }
        val remoteList = after.filter { it.articleId == annotationType }

        // An explicit `deviceName` wins and matches `ownerKey`. Otherwise an identity matches rows
        // by account. With neither, the first row from `firstUnblank` is taken.
        val (targetLocal: ArticleEntity?, targetRemote: ArticleEntity?) = if (deviceName != null) {
            Pair(
                localList.firstOrNull { it.ownerKey == deviceName },
                remoteList.firstOrNull { it.ownerKey == deviceName },
            )
        } else if (identity != null) {
            val matchedLocal = localList.firstOrNull { OwnerKeys.sameAccount(it.syncOwner, identity.id) }
            val matchedRemote = remoteList.firstOrNull { OwnerKeys.sameAccount(it.syncOwner, identity.id) }

            if (matchedLocal == null && matchedRemote == null) {
                // Remote rows whose (`ownerKey`, `syncOwner`) pair is absent locally count as new.
                val unknownKeys = localList.map { Pair(it.ownerKey, it.syncOwner) }.toSet()
                val unknownRemotes = remoteList.filterNot { r ->
                    unknownKeys.contains(Pair(r.ownerKey, r.syncOwner))
                }

                // Exactly one new remote row from a device source, with no unblank local row, is
                // adopted as the remote target alone.
                if (unknownRemotes.size == 1
                    && OwnerKeys.isDeviceSource(unknownRemotes.first().syncOwner)
                    && firstUnblank(localList) == null
                ) {
                    Pair(null, unknownRemotes.first())
                } else if (unknownRemotes.isEmpty() && (firstUnblank(localList) != null || firstUnblank(remoteList) != null)) {
                    Pair(firstUnblank(localList), firstUnblank(remoteList))
                } else {
                    // Fallback: the first local row not from a device source, paired with a remote
                    // row sharing its non-null owner. This is used only when the step added
                    // nothing new.
                    val usable = localList.firstOrNull { !OwnerKeys.isDeviceSource(it.syncOwner) }
                    val usableRemote = remoteList.firstOrNull { r -> r.syncOwner != null && r.syncOwner == usable?.syncOwner }
                    if (unknownRemotes.isEmpty() && usable != null) {
                        Pair(usable, usableRemote)
                    } else {
                        Pair(null, null)
                    }
                }
            } else {
                Pair(matchedLocal, matchedRemote)
            }
        } else {
            Pair(firstUnblank(localList), firstUnblank(remoteList))
        }

        // In strict mode without an identity, finding no target while matching entries exist both
        // before and after is treated as a conflict.
        if (identity == null
            && strict
            && targetLocal == null
            && targetRemote == null
            && (hasMatchingEntry(annotationType, before))
            && hasMatchingEntry(annotationType, after)
        ) {
            throw SyncException()
        }

        // The local target belongs to another account here. The run may pass only when there is no
        // remote row, or the remote row is unchanged and not strict.
        if (targetLocal != null && !OwnerKeys.isDeviceSource(targetLocal.syncOwner)
            && !OwnerKeys.sameAccount(targetLocal.syncOwner, identity?.id)
        ) {
            if (targetRemote == null || (targetRemote == targetLocal && !strict)) return result
            throw SyncException()
        }

        // Owner priority: the local target's owner first, then the remote owner when `deviceName`
        // is "device", and otherwise the identity id.
        val resolvedDevice = when {
            targetLocal != null -> targetLocal.syncOwner
            deviceName != null && deviceName == "device" -> targetRemote?.syncOwner
            else -> identity?.id
        }
        val normalizedDevice = OwnerKeys.normalizeUserId(resolvedDevice)

        val current = (context.context() as Number).toLong()
        // The timestamp is kept strictly after the local one; for example, `current` 100 with
        // `libraryUpdatedAt` 150 gives 151.
        val ensured = maxOf(current, (targetLocal?.libraryUpdatedAt ?: 0L) + 1L)

        if (targetRemote == null || (targetRemote == targetLocal && !strict)) {
            // A local row with no remote counterpart is recorded as a `DeletedFavorite` in the
            // pending store before returning.
            if (targetRemote == null && targetLocal != null) {
                val pushed = DeletedFavorite(
                    annotationType,
                    ensured,
                    resolveSourceName(targetLocal.syncOwner, identity),
                )
                val pendingDao = dataSource.pendingDao
                performDatabaseCall(pendingDao.db, false, true, DeletedFavoriteInsert(pushed))
            }
            return result
        }

        val deviceLabel = if (normalizedDevice != null) OwnerKeys.normalizeSource(normalizedDevice) else "device"
        performDatabaseCall(
            dao.db,
            false,
            true,
            FavoriteArticleUpdate(annotationType, ensured, normalizedDevice, deviceLabel),
        )

        // Collecting the names into a set removes duplicates when both owners yield the same
        // locale names, so each query is queued once.
        val names = buildSet {
            addAll(collectLocaleNames(resolvedDevice, identity))
            targetLocal?.syncOwner?.let { addAll(collectLocaleNames(it, identity)) }
        }
        names.forEach { name ->
            performDatabaseCall(
                dataSource.pendingDao.db,
                false,
                true,
                DatabaseQuery(name, annotationType, 0),
            )
        }

        return result
    }
}
