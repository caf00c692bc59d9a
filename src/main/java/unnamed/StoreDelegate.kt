package unnamed

import android.content.Context
import java.io.File

/**
 * Stand-in for DataStore's preferencesDataStore(name) delegate: one store per name, kept in
 * files/datastore/<name>.preferences_pb of the application.
 */
class StoreDelegate(val name: String) {
    @Volatile
    private var store: KeyValueStore? = null

    fun getValue(property: Any?, context: Context): KeyValueStore =
        store ?: synchronized(this) {
            store ?: KeyValueStore(File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")).also { store = it }
        }
}
