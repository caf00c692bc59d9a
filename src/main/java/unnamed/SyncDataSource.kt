package unnamed

import net.lorlavan.knee.data.db.KneeDatabase

/**
 * The local side of SyncRepository (ServiceFactory2 case 1): the Room database its
 * transactions run in.
 */
class SyncDataSource(val database: KneeDatabase)
