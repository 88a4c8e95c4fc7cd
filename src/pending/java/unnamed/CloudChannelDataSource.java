package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as ChannelDataSource.
 */
public class CloudChannelDataSource implements ChannelDataSource {
}
