package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class CloudDataSource {
	
	private DataSource dataSource;
	
	@Inject
	public CloudDataSource(@Named("CLOUD") DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
