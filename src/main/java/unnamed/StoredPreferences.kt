package unnamed

import java.util.Collections

/**
 * Stand-in for DataStore's Preferences/MutablePreferences: values by key; a frozen copy (as the
 * store hands out) refuses changes.
 */
class StoredPreferences(
    private val map: MutableMap<PrefKey, Any> = LinkedHashMap(),
    private val frozen: Boolean = true,
) {
    operator fun get(key: PrefKey): Any? = map[key]

    operator fun set(key: PrefKey, value: Any?) {
        check(!frozen) { "Do mutate preferences once returned to DataStore." }
        if (value == null) map.remove(key) else map[key] = value
    }

    fun toMutable(): StoredPreferences = StoredPreferences(LinkedHashMap(map), false)

    fun toImmutable(): StoredPreferences = StoredPreferences(LinkedHashMap(map), true)

    fun asMap(): Map<PrefKey, Any> = Collections.unmodifiableMap(map)

    override fun equals(other: Any?): Boolean = other is StoredPreferences && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
