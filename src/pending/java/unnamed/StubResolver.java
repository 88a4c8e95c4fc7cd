/*
 * resolve ignores all three arguments and always returns null.
 */
package unnamed;

public final class StubResolver {

    public static String resolve(StringJoin buildType, String reportFileName, String updatedReportFileName) {
        return null;
    }
}
