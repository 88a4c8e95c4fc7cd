/*
 * Exposes a client's user agent, category list and nullable enabled flag.
 */
package unnamed;

import java.util.List;

public interface ClientInfo {

	String getUserAgent();
	List<String> getCategories();
	Boolean isEnabled();
}
