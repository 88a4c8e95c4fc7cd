package unnamed;

/**
 * The type of the user-store bindings that the other version of the graph names: StorageHolder
 * takes a CLOUD and a DISK binding of it, and DefaultUserRepository implements it. No caller
 * calls a member of it, so it declares none. It is not UserRepository, which is a class that
 * nothing implements and that has one binding.
 */
public interface ChannelDataStore {
}
