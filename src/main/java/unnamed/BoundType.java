/*
 * Two-valued marker for which end of a range is meant, Min or Max.
 */
package unnamed;

public enum BoundType {
    Min,
    Max
}
