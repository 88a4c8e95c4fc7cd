/*
 * Declares a detailed image-request listener with callbacks for start, fetch, decode, transform,
 * transition and finish stages, plus a factory interface that picks a listener per request.
 * DELEGATING implements every callback by forwarding to the matching static method in
 * ListenerDefaults, and all of those bodies are empty, so it does nothing. ListenerFactory.DEFAULT
 * routes through DefaultFactory, which hands back that same DELEGATING instance for any request.
 * NOOP and IDENTITY are plain singleton markers with no methods of their own.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.fetch.FetchResult;
import coil.request.ImageRequest;
import com.bumptech.glide.load.data.DataFetcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends Coil's ImageRequest.Listener. The first four callbacks override its methods and the rest
 * are added here, so any implementation must supply all of them.
 */
public interface ImageRequestListener extends ImageRequest.Listener {
    /**
     * NOOP holds the NoopListener singleton, a type separate from ImageRequestListener that
     * declares no callbacks.
     */
    NoopListener NOOP = NoopListener.INSTANCE;
    /**
     * One shared anonymous listener; it holds no state, so the single instance can serve any
     * number of requests.
     */
    ImageRequestListener DELEGATING = new ImageRequestListener() {
        @Override
        public void onStart(@NotNull ImageRequest request) {
            // Each override passes this as the listener argument, so the static default receives
            // the listener it is acting for.
            ListenerDefaults.onStart(this, request);
        }

        @Override
        public void onCancel(@NotNull ImageRequest request) {
            ListenerDefaults.onCancel(this, request);
        }

        @Override
        public void onError(@NotNull ImageRequest request, @NotNull ErrorResult2 result) {
            ListenerDefaults.onError(this, request, result);
        }

        @Override
        public void onSuccess(@NotNull ImageRequest request, @NotNull DrawableResult result) {
            ListenerDefaults.onSuccess(this, request, result);
        }

        @Override
        public void onMapped(@NotNull ImageRequest request, @NotNull Object mappedData) {
            ListenerDefaults.onMapped(this, request, mappedData);
        }

        @Override
        public void onFetchStart(@NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view, @Nullable FetchSource subject) {
            // Nullable arguments such as subject are forwarded as they are; the empty default
            // never reads them.
            ListenerDefaults.onFetchStart(this, request, fetcher, view, subject);
        }

        @Override
        public void onDecodeStart(@NotNull ImageRequest request) {
            ListenerDefaults.onDecodeStart(this, request);
        }

        @Override
        public void onTransitionStart(@NotNull ImageRequest request, @NotNull Transition transition) {
            ListenerDefaults.onTransitionStart(this, request, transition);
        }

        @Override
        public void onFetchSuccess(@NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view, @Nullable DrawableHolder drawable) {
            ListenerDefaults.onFetchSuccess(this, request, fetchResult, view, drawable);
        }

        @Override
        public void onDecodeEnd(@NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view) {
            ListenerDefaults.onDecodeEnd(this, request, fetcher, view);
        }

        @Override
        public void onKeyResolved(@NotNull ImageRequest request, @Nullable String key) {
            ListenerDefaults.onKeyResolved(this, request, key);
        }

        @Override
        public void onFetchEnd(@NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view) {
            ListenerDefaults.onFetchEnd(this, request, fetchResult, view);
        }

        @Override
        public void onTransformed(@NotNull ImageRequest request, @NotNull TaskResult result) {
            ListenerDefaults.onTransformed(this, request, result);
        }

        @Override
        public void onBitmapLoaded(@NotNull ImageRequest request, @NotNull Bitmap bitmap) {
            ListenerDefaults.onBitmapLoaded(this, request, bitmap);
        }

        @Override
        public void onTransitionEnd(@NotNull ImageRequest request, @NotNull Transition transition) {
            ListenerDefaults.onTransitionEnd(this, request, transition);
        }

        @Override
        public void onBitmapDecoded(@NotNull ImageRequest request, @NotNull Bitmap bitmap) {
            ListenerDefaults.onBitmapDecoded(this, request, bitmap);
        }

        @Override
        public void onResourceLoaded(@NotNull ImageRequest request, @NotNull Object data) {
            ListenerDefaults.onResourceLoaded(this, request, data);
        }

        @Override
        public void onResourceDecoded(@NotNull ImageRequest request, @NotNull Object data) {
            ListenerDefaults.onResourceDecoded(this, request, data);
        }
    };

    @Override
    void onStart(@NotNull ImageRequest request);

    @Override
    void onCancel(@NotNull ImageRequest request);

    @Override
    void onError(@NotNull ImageRequest request, @NotNull ErrorResult2 result);

    @Override
    void onSuccess(@NotNull ImageRequest request, @NotNull DrawableResult result);

    /**
     * From here on the callbacks are new to this interface; mappedData is typed as Object, so any
     * mapped model passes through.
     */
    void onMapped(@NotNull ImageRequest request, @NotNull Object mappedData);

    /**
     * subject is the only nullable argument of this callback; fetcher and view are marked as never
     * null.
     */
    void onFetchStart(@NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view, @Nullable FetchSource subject);

    void onDecodeStart(@NotNull ImageRequest request);

    void onTransitionStart(@NotNull ImageRequest request, @NotNull Transition transition);

    /**
     * drawable may be null on a successful fetch, so an implementation must check it before use.
     */
    void onFetchSuccess(@NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view, @Nullable DrawableHolder drawable);

    void onDecodeEnd(@NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view);

    /**
     * key is nullable, so an implementation must accept a request whose key resolved to null.
     */
    void onKeyResolved(@NotNull ImageRequest request, @Nullable String key);

    void onFetchEnd(@NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view);

    void onTransformed(@NotNull ImageRequest request, @NotNull TaskResult result);

    void onBitmapLoaded(@NotNull ImageRequest request, @NotNull Bitmap bitmap);

    void onTransitionEnd(@NotNull ImageRequest request, @NotNull Transition transition);

    void onBitmapDecoded(@NotNull ImageRequest request, @NotNull Bitmap bitmap);

    void onResourceLoaded(@NotNull ImageRequest request, @NotNull Object data);

    void onResourceDecoded(@NotNull ImageRequest request, @NotNull Object data);

    /**
     * Chooses the listener for a given request; as a single-method interface it can be supplied as
     * a lambda or method reference.
     */
    interface ListenerFactory {
        /**
         * IDENTITY holds the IdentityFactory singleton, a type that does not implement
         * ListenerFactory and has no create method.
         */
        IdentityFactory IDENTITY = IdentityFactory.INSTANCE;
        /**
         * DEFAULT is a method reference to DefaultFactory.create, so each call yields the shared
         * DELEGATING listener.
         */
        ListenerFactory DEFAULT = ListenerFactory.DefaultFactory::create;

        @NotNull
        ImageRequestListener create(@NotNull ImageRequest request);

        /**
         * The private constructor keeps INSTANCE the only IdentityFactory.
         */
        final class IdentityFactory {
            static final IdentityFactory INSTANCE = new IdentityFactory();

            private IdentityFactory() {}
        }

        final class DefaultFactory {
            /**
             * The request is ignored; every request gets the same DELEGATING object, never a new
             * listener.
             */
            private static ImageRequestListener defaultListener(ImageRequest request) {
                return DELEGATING;
            }

            public static ImageRequestListener create(ImageRequest request) {
                return defaultListener(request);
            }
        }
    }

    /**
     * The private constructor keeps INSTANCE the only NoopListener; the class itself declares no
     * callbacks.
     */
    final class NoopListener {
        static final NoopListener INSTANCE = new NoopListener();
        private NoopListener() {}
    }

    /**
     * Holds the default body for each callback as a static method that takes the listener first,
     * then the callback's own arguments; every body is empty.
     */
    final class ListenerDefaults {
        /**
         * Public no-argument constructor, although every member is static and needs no instance.
         */
        public ListenerDefaults() {
        }

        /**
         * Empty, like every method below: calls forwarded from DELEGATING end here with no effect
         * and no return value.
         */
        public static void onFetchSuccess(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view, @Nullable DrawableHolder drawable) {
        }

        public static void onFetchEnd(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull FetchResult fetchResult, @NotNull ContextHolder view) {
        }

        public static void onFetchStart(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view, @Nullable FetchSource subject) {
        }

        public static void onDecodeEnd(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull DataFetcher fetcher, @NotNull ContextHolder view) {
        }

        public static void onKeyResolved(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @Nullable String key) {
        }

        public static void onResourceLoaded(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Object data) {
        }

        public static void onMapped(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Object mappedData) {
        }

        public static void onResourceDecoded(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Object data) {
        }

        public static void onStart(@NotNull ImageRequestListener listener, @NotNull ImageRequest request) {
        }

        public static void onError(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull ErrorResult2 result) {
        }

        public static void onCancel(@NotNull ImageRequestListener listener, @NotNull ImageRequest request) {
        }

        public static void onSuccess(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull DrawableResult result) {
        }

        public static void onTransformed(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull TaskResult result) {
        }

        public static void onDecodeStart(@NotNull ImageRequestListener listener, @NotNull ImageRequest request) {
        }

        public static void onBitmapLoaded(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Bitmap bitmap) {
        }

        public static void onBitmapDecoded(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Bitmap bitmap) {
        }

        public static void onTransitionEnd(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Transition transition) {
        }

        public static void onTransitionStart(@NotNull ImageRequestListener listener, @NotNull ImageRequest request, @NotNull Transition transition) {
        }
    }
}
