package unnamed;

/**
 * Gson model of an address's map location (AddressResponse). No caller in the build reads a member of it yet.
 */
public final class LocationInput {
}
