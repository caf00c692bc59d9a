/*
 * Six download states, from not downloaded through unavailable.
 */
package unnamed;

public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    UPDATE_AVAILABLE,
    UNAVAILABLE
}
