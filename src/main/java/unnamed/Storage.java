package unnamed;

/**
 * A storage that DualStorageHolder holds twice, as its "CLOUD" and its "DISK" one. No caller
 * calls a member of it.
 */
public interface Storage {
}
