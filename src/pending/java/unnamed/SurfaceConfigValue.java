/*
 * An immutable value for a surface configuration: a non-null ConfigType, a non-null ConfigSize and
 * a stream use-case number. Equality, hashing and the string form all use these three fields.
 * equals accepts any SurfaceConfig and compares through its getters, so an instance of another
 * subclass can be equal to this one.
 */
package unnamed;

final class SurfaceConfigValue extends SurfaceConfig {
    private final ConfigSize configSize;
    private final ConfigType configType;
    private final long streamUseCase;

    /**
     * A null type or size throws NullPointerException naming that field; j is stored unchanged.
     */
    SurfaceConfigValue(ConfigType configType, ConfigSize configSize, long j) {
        if (configType == null) {
            throw new NullPointerException("Null configType");
        }
        this.configType = configType;
        if (configSize == null) {
            throw new NullPointerException("Null configSize");
        }
        this.configSize = configSize;
        this.streamUseCase = j;
    }

    @Override
    public ConfigSize getConfigSize() {
        return this.configSize;
    }

    @Override
    public ConfigType getConfigType() {
        return this.configType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceConfig) {
            SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
            if (this.configType.equals(surfaceConfig.getConfigType()) && this.configSize.equals(surfaceConfig.getConfigSize()) && this.streamUseCase == surfaceConfig.getStreamUseCase()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getStreamUseCase() {
        return this.streamUseCase;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order type, size, streamUseCase, xoring each hash in and
        // multiplying by 1000003. The long is reduced to an int by xoring its high and low 32-bit
        // halves, which is what Long.hashCode does.
        int iHashCode = (((this.configType.hashCode() ^ 1000003) * 1000003) ^ this.configSize.hashCode()) * 1000003;
        long j = this.streamUseCase;
        return iHashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "SurfaceConfig{configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + "}";
    }
}
