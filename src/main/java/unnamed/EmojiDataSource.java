package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudEmojiDataSource,
 * DiskEmojiDataSource).
 */
public interface EmojiDataSource {
}
