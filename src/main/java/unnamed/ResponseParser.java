package unnamed;

/**
 * Built by the graph with no arguments.
 */
public class ResponseParser {
}
