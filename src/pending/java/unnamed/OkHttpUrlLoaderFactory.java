/*
 * Factory for loaders that fetch UrlModel data as an InputStream over an OkHttp Call.Factory.
 * Every loader from one factory shares its Call.Factory. The no-argument constructor takes a
 * single shared OkHttpClient, built lazily with DefaultInterceptor and kept in a volatile static
 * field. reset does nothing, since the factory holds nothing to release.
 */
package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OkHttpUrlLoaderFactory implements RequestMapper<UrlModel, InputStream> {
    @Nullable
    private final Call.Factory callFactory;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private static volatile Call.Factory defaultCallFactory;

    public OkHttpUrlLoaderFactory() {
        this(null, 1, null);
    }

    public OkHttpUrlLoaderFactory(@Nullable Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Bit 0 of the mask marks the argument as omitted: the no-argument constructor passes 1, so
     * its null is replaced by the shared default factory.
     */
    public OkHttpUrlLoaderFactory(Call.Factory callFactory, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Companion.getCallFactory(Companion) : callFactory);
    }

    @Override
    public void reset() {
    }

    @Override
    @NotNull
    public ModelLoader<UrlModel, InputStream> newRequest(@NotNull MultiModelLoaderFactory multiFactory) {
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        Call.Factory factory = this.callFactory;
        // A factory built with an explicit null fails here when the first loader is requested.
        Intrinsics.checkNotNull(factory);
        return new OkHttpUrlLoader(factory);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final Call.Factory getCallFactory(Companion companion) {
            return companion.getOrCreateCallFactory();
        }

        private final Call.Factory getOrCreateCallFactory() {
            // Double-checked locking: the unlocked read skips the lock once the client exists, and
            // the re-read inside the lock stops two racing threads from each building a client.
            if (OkHttpUrlLoaderFactory.getDefaultCallFactory() == null) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    Call.Factory factory = OkHttpUrlLoaderFactory.getDefaultCallFactory();
                    if (factory == null) {
                        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build();

                        factory = okHttpClient;
                        OkHttpUrlLoaderFactory.setDefaultCallFactory(factory);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return OkHttpUrlLoaderFactory.getDefaultCallFactory();
        }

        private Companion() {
        }
    }

    public static final Call.Factory getDefaultCallFactory() {
        return defaultCallFactory;
    }

    /**
     * Instances capture their factory at construction, so a new default only affects factories
     * created afterwards.
     */
    public static final void setDefaultCallFactory(Call.Factory factory) {
        defaultCallFactory = factory;
    }
}
