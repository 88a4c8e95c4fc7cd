/*
 * Three fixed int resource ids, inlined wherever the constants are referenced.
 */
package unnamed;

/**
 * Resource ids.
 */
public final class ResourceIds11 {

    public static final int firstResId = 0x7f040034;
    public static final int secondResId = 0x7f04038f;
    public static final int thirdResId = 0x7f0404bf;
}
