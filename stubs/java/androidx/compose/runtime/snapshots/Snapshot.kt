/*
 * Stand-in for androidx.compose.runtime.snapshots.Snapshot (Jetpack Compose is not on Maven
 * Central), the part its importers use: withMutableSnapshot, over the app's own unnamed.Snapshot.
 */
package androidx.compose.runtime.snapshots

abstract class Snapshot {
    companion object {
        fun <R> withMutableSnapshot(block: () -> R): R = unnamed.Snapshot.withMutableSnapshot(block)
    }
}
