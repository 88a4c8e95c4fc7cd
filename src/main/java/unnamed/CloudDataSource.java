/*
 * Keeps the CloudDataSourceDependency bound under the name CLOUD, which is supplied by constructor
 * injection.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Named;

public class CloudDataSource {
	
	private CloudDataSourceDependency dataSource;
	
	@Inject
	public CloudDataSource(@Named("CLOUD") CloudDataSourceDependency dataSource) {
		this.dataSource = dataSource;
	}
}
