package unnamed;

/**
 * Tells where a piece of data was loaded from.
 */
public enum DataSource2 {
    MEMORY,
    DISK, //Память устройства
    NETWORK, //Через сеть
    UNKNOWN
}
