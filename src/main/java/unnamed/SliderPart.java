/*
 * Names the two drawn parts of a slider, its thumb and its track.
 */
package unnamed;

enum SliderPart {
    THUMB,
    TRACK
}
