package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stand-in for a preferences DataStore (not served on Maven Central): the preferences kept in one
 * file, read on first use; [data] emits the current value and each one written after it.
 */
class KeyValueStore(val file: File) {
    private val mutex = Mutex()
    private val state = MutableStateFlow<PreferencesSnapshot?>(null)

    val data: Flow<PreferencesSnapshot> = flow {
        current()
        emitAll(state.filterNotNull())
    }

    private suspend fun current(): PreferencesSnapshot =
        state.value ?: mutex.withLock { state.value ?: withContext(Dispatchers.IO) { read() }.also { state.value = it } }

    /** Writes transform's result (when it differs) to the file, then publishes it. */
    suspend fun update(transform: suspend (PreferencesSnapshot) -> PreferencesSnapshot): PreferencesSnapshot {
        val old = current()
        return mutex.withLock {
            val next = transform(state.value ?: old).toFrozen()
            if (next != state.value) {
                withContext(Dispatchers.IO) { write(next) }
                state.value = next
            }
            next
        }
    }

    /** DataStore's edit: changes a mutable copy of the preferences. */
    suspend fun edit(transform: suspend (PreferencesSnapshot) -> kotlin.Unit): PreferencesSnapshot =
        update { it.toMutable().also { copy -> transform(copy) } }

    // DataStoreImpl's steps under the names ArticleSyncContinuation calls: the file read afresh (an
    // unreadable one is a k51), the version of the last write, a write (the new version), the state.
    private var version = 0

    /** The current value and its hash when read (a later mismatch means it was changed in place). */
    class State(@JvmField val value: PreferencesSnapshot?, @JvmField val storedHash: Int)

    fun readDataFromStorage(): PreferencesSnapshot =
        try { read() } catch (e: IOException) { throw k51("Unable to read preferences file: $file", e) }

    fun versionCounter(): KeyValueStore = this
    fun currentVersion(): Int = version

    /** Writes value (none: empty preferences) to the file and, with updateCache, publishes it. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Int {
        val next = (value as PreferencesSnapshot?)?.toFrozen() ?: PreferencesSnapshot(false).toFrozen()
        withContext(Dispatchers.IO) { write(next) }
        if (updateCache) state.value = next
        return ++version
    }

    suspend fun readState(requireLock: Boolean): State = current().let { State(it, it.hashCode()) }

    private fun read(): PreferencesSnapshot {
        val values = PreferencesSnapshot(false)
        if (!file.exists()) return values.toFrozen()
        DataInputStream(file.inputStream().buffered()).use { input ->
            while (true) {
                val type = try { input.readByte().toInt().toChar() } catch (e: EOFException) { break }
                val key = PrefKey(input.readUTF())
                values.putValue(key, when (type) {
                    'Z' -> input.readBoolean()
                    'I' -> input.readInt()
                    'J' -> input.readLong()
                    'F' -> input.readFloat()
                    'D' -> input.readDouble()
                    'S' -> input.readUTF()
                    's' -> (0 until input.readInt()).mapTo(LinkedHashSet()) { input.readUTF() }
                    'B' -> ByteArray(input.readInt()).also { input.readFully(it) }
                    else -> throw IOException("Unreadable preferences file: $file")
                })
            }
        }
        return values.toFrozen()
    }

    private fun write(values: PreferencesSnapshot) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        DataOutputStream(scratch.outputStream().buffered()).use { out ->
            for ((key, value) in values.asMap() as Map<PrefKey, Any>) {
                val type = when (value) {
                    is Boolean -> 'Z'; is Int -> 'I'; is Long -> 'J'; is Float -> 'F'; is Double -> 'D'
                    is String -> 'S'; is Set<*> -> 's'; is ByteArray -> 'B'
                    else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
                }
                out.writeByte(type.code)
                out.writeUTF(key.name)
                when (value) {
                    is Boolean -> out.writeBoolean(value)
                    is Int -> out.writeInt(value)
                    is Long -> out.writeLong(value)
                    is Float -> out.writeFloat(value)
                    is Double -> out.writeDouble(value)
                    is String -> out.writeUTF(value)
                    is Set<*> -> { out.writeInt(value.size); value.forEach { out.writeUTF(it as String) } }
                    is ByteArray -> { out.writeInt(value.size); out.write(value) }
                }
            }
        }
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
    }
}
