package unnamed;

/**
 * The processor count can change while the app runs, so read it when needed.
 */
final class CpuInfo {

    /**
     * @return The number of available cores.
     */
    static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

}
