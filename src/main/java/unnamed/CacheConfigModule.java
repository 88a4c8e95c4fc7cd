/*
 * Supplies cache settings for dependency injection. The two CacheConfig providers, qualified
 * global and network, each return the config passed to the constructor, or a default under the
 * context's external cache directory when that config is null. The string cache is built from the
 * global config. The no-argument constructor passes null for both, so it always yields the
 * defaults.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheConfigModule {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final long cacheSize;
    @Nullable
    private final CacheConfig globalCacheConfig;
    @Nullable
    private final CacheConfig networkCacheConfig;

    public CacheConfigModule() {
        this(null, null);
    }

    @Named("global")
    @NotNull
    public final CacheConfig provideGlobalCacheConfig(@NotNull Context context) {
        CacheConfig cacheConfig = this.globalCacheConfig;
        // The default size of 52428800 bytes is 50 × 1024 × 1024, or 50 MiB; Logger hands it to
        // DiskLruCache as the maximum size.
        return cacheConfig == null ? new CacheConfig(new File(context.getExternalCacheDir(), "com.elbelia.core.global_response_cache"), 52428800L) : cacheConfig;
    }

    @NotNull
    public final Logger provideStringCache(@Named("global") @NotNull CacheConfig cacheConfig) {
        return new Logger(cacheConfig);
    }

    @Named("network")
    @NotNull
    public final CacheConfig provideNetworkCacheConfig(@NotNull Context context) {
        CacheConfig cacheConfig = this.networkCacheConfig;
        // The default size of 20971520 bytes is 20 × 1024 × 1024, or 20 MiB.
        return cacheConfig == null ? new CacheConfig(new File(context.getExternalCacheDir(), "com.elbelia.core.network_cache"), 20971520L) : cacheConfig;
    }

    public CacheConfigModule(@Nullable CacheConfig globalCacheConfig, @Nullable CacheConfig networkCacheConfig) {
        this.cacheSize = 73400320L;
        this.globalCacheConfig = globalCacheConfig;
        this.networkCacheConfig = networkCacheConfig;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
