package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as EmojiDataSource.
 */
public class DiskEmojiDataSource implements EmojiDataSource {
}
