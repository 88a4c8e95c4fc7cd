package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The API client that NetworkConfig.newApiClient builds: one OkHttp client (cache, header and
 * cookie interceptors, OAuth signing, certificate pinning) under one Retrofit instance rooted at
 * the API root URL. ServiceRegistry builds every service from it.
 */
public class Repository implements ServiceCreator {

    private final Retrofit retrofit;

    public Repository(Context context, AccountManager oAuthConsumer, Gson gson, String apiRootUrl,
            CacheConfig cacheConfig, ClockProvider cookieInterceptor, HeaderInterceptor headerInterceptor,
            CertificatePinner certificatePinner) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(cacheConfig.getDirectory(), cacheConfig.getMaxSize()))
                .addInterceptor(headerInterceptor)
                .addInterceptor(cookieInterceptor)
                // Signs last, so the signature covers the request as it is sent.
                .addInterceptor(chain -> {
                    try {
                        return chain.proceed((Request) oAuthConsumer.sign(chain.request()).unwrap());
                    } catch (oauth.signpost.exception.OAuthException e) {
                        throw new java.io.IOException("OAuth signing failed", e);
                    }
                })
                .certificatePinner(certificatePinner)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(apiRootUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The API root URL that the services resolve against (the live chat's socket opens under it). */
    public okhttp3.HttpUrl baseUrl() {
        return retrofit.baseUrl();
    }

    /** The OkHttp client under the services, with their interceptors (the live chat's socket runs on it). */
    public OkHttpClient client() {
        return (OkHttpClient) retrofit.callFactory();
    }
}
