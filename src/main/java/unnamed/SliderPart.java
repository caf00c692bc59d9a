/*
 * Two constants, THUMB and TRACK, carrying no extra data.
 */
package unnamed;

public enum SliderPart {
    THUMB,
    TRACK,
}
