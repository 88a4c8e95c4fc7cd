/*
 * Declares three constants whose declaration order gives ordinals 0, 1 and 2.
 */
package unnamed;

public enum PrefetchPolicy {
    IGNORE,

    RESPECT_PERFORMANCE,

    RESPECT_ALL
}
