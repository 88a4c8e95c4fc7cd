/*
 * Holds two int constants, FIRST_ID and SECOND_ID, each assigned once in a static initializer.
 */
package unnamed;

public final class ViewIds4 {

  public static final int FIRST_ID;
  public static final int SECOND_ID;

  static {
    FIRST_ID = 2131362517;
    SECOND_ID = 2131362879;
  }

}
