/*
 * Keeps the UploadDataSource that the injector supplies under the qualifier name CLOUD.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class CloudStore {

	private UploadDataSource source;

	@Inject
	public CloudStore(@Named("CLOUD") UploadDataSource source) {
		this.source = source;
	}

}
