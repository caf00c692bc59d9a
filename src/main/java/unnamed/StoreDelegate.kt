package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for DataStore's preferencesDataStore(name) delegate: the store kept in
 * files/datastore/<name>.preferences_pb of the application; one store per file, however many
 * delegates name it.
 */
class StoreDelegate(val name: String) {
    fun getValue(property: Any?, context: Context): KeyValueStore {
        val file = preferencesFile(context, name)
        return stores.computeIfAbsent(file.absolutePath) { KeyValueStore(file) }
    }

    companion object {
        private val stores = ConcurrentHashMap<String, KeyValueStore>()

        /** DataStore's preferencesDataStoreFile: the file a store of that name keeps (BatchAction kind 12 produces it). */
        @JvmStatic
        fun preferencesFile(context: Context, name: String): File =
            File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
    }
}
