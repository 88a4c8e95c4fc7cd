package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class CloudStore {

	private CloudDataSource source;

	@Inject
	public CloudStore(@Named("CLOUD") CloudDataSource source) {
		this.source = source;
	}

}
