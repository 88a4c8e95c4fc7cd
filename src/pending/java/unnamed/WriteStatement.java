/*
 * Statement for writes, with an insert call that returns a long and an update-or-delete call that
 * returns an int.
 */
package unnamed;

/** 用于写入语句。 */
public interface WriteStatement extends SqlProgram {

    long executeInsert();

    int executeUpdateDelete();
}
