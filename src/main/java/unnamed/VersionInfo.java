/*
 * Returns the same fixed version literal on every call.
 */
package unnamed;

public class VersionInfo {
	
	public static String getVersion() {
		return "4.13.2";
	}
	
}
