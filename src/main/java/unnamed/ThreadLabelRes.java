/*
 * Holds one integer constant for other code to reference; nothing here computes it.
 */
package unnamed;

public final class ThreadLabelRes {

    public static final int LABEL_RES_ID = 2132017510;
}
