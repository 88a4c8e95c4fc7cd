package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Interface used to route a request to a handler.
 */
public interface RequestRouter {

    /**
     * Adds a new route to be considered when processing requests. Routes are processed in order that
     * they've been added with the last ever called having the highest priority.
     *
     * @param matcher            matcher.
     * @param annotationsApplier factory of the annotation applier used for matched requests.
     * @param marker             marker used to identify the route during request processing.
     * @param transformerFactory transformer applied to matched requests.
     * @return router with added routing.
     */
    public RequestRouter append(
            ResultMatcher<? super TypeDefinition> matcher,
            TypeAnnotationApplier.Factory annotationsApplier,
            Object marker,
            TypeTransformer<TypeDefinition> transformerFactory
    );

    /**
     * Routes the request with a handler.
     *
     * @param request request to route.
     * @return Configured handler.
     */
    public RouteResult route(TypeDescription request);

    /**
     * Result of the routing hierarchy.
     */
    public interface RouteResult extends Routing.Handler {
    }

    /**
     * Implementation of {@link RequestRouter}.
     */
    public static class RequestRouterImpl implements RequestRouter {

        /**
         * Bindings of the router to be processed in order provided with last ever entry having the highest
         * priority.
         */
        private final List<RouteEntry> bindings;

        /**
         * Constructs a router without bindings.
         */
        public RequestRouterImpl() {
            // Starts from an empty list. append always builds a new list, so this one is never
            // mutated.
            this(Collections.<RouteEntry>emptyList());
        }

        /**
         * Constructs a new request hierarchy with an initial set of bindings.
         *
         * @param bindings bindings.
         */
        private RequestRouterImpl(List<RouteEntry> bindings) {
            // The list is stored without copying. Within this class the constructor only receives
            // the empty list or a list built in append.
            this.bindings = bindings;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public RouteResult route(TypeDescription context) {
            // Every binding is resolved against the context once, in binding order, so the most
            // recently appended route comes first.
            List<RouteResultImpl.ResolvedRoute> routes =
                    new ArrayList<RouteResultImpl.ResolvedRoute>(bindings.size());
            Map<TypeAnnotationApplier.Factory, TypeAnnotationApplier> annotationsMap =
                    new HashMap<TypeAnnotationApplier.Factory, TypeAnnotationApplier>();
            for (RouteEntry entry : bindings) {
                // Appliers are cached per factory for this call only, keyed by the factory's
                // equals and hashCode. Three bindings sharing two factories cause two make calls.
                TypeAnnotationApplier annotationsApplier = annotationsMap.get(entry.getMaker());
                if (annotationsApplier == null) {
                    // If make returns null, the cache lookup still finds nothing. make then runs
                    // again for the next binding with the same factory.
                    annotationsApplier = entry.getMaker().make(context);
                    annotationsMap.put(entry.getMaker(), annotationsApplier);
                }
                routes.add(new RouteResultImpl.ResolvedRoute(
                        entry.resolve(context),
                        annotationsApplier,
                        entry.getKey(),
                        entry.getTransformer()));
            }
            // The context is kept so transformers receive it when a request matches later.
            return new RouteResultImpl(context, routes);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public RequestRouter append(
                ResultMatcher<? super TypeDefinition> matcher,
                TypeAnnotationApplier.Factory annotationsApplier,
                Object marker,
                TypeTransformer<TypeDefinition> typeTransformer) {
            // The new entry goes first and existing bindings follow, e.g. appending A then B gives
            // [B, A]. This router is left unchanged and stays usable.
            List<RouteEntry> routes =
                    new ArrayList<RouteEntry>(bindings.size() + 1);
            routes.add(new RouteEntry(matcher, annotationsApplier, marker, typeTransformer));
            routes.addAll(bindings);
            return new RequestRouterImpl(routes);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object otherObj) {
            // Equality depends on binding order, so the same routes appended in a different order
            // are unequal. Subclasses never equal this class.
            if (this == otherObj) {
                return true;
            } else if (otherObj == null) {
                return false;
            } else if (getClass() != otherObj.getClass()) {
                return false;
            }
            RequestRouterImpl other = (RequestRouterImpl) otherObj;
            if (!bindings.equals(other.bindings)) {
                return false;
            }
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            // Includes the class hash to stay consistent with the getClass check in equals.
            int result = getClass().hashCode();
            result = 31 * result + bindings.hashCode();
            return result;
        }

        /**
         * Implementation of {@link RequestRouter.RouteResult}.
         */
        protected static class RouteResultImpl implements RouteResult {

            /**
             * Routes to be processed in order provided with the last ever entry having the highest priority.
             */
            private final List<ResolvedRoute> routes;

            /**
             * Context used to create the hierarchy.
             */
            private final TypeDescription context;

            /**
             * Constructs a new result.
             *
             * @param context previous context.
             * @param routes       set of resolved routes.
             */
            protected RouteResultImpl(TypeDescription context, List<ResolvedRoute> routes) {
                this.context = context;
                this.routes = routes;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public Routing.Handler.Result route(TypeDefinition request) {
                // The first match wins. Because newer routes come first, a later append overrides
                // earlier routes for requests that both match.
                for (ResolvedRoute entry : routes) {
                    if (entry.matches(request)) {
                        return entry.createResult(context, request);
                    }
                }
                // No route matched. An Unmatched result is returned rather than null or an
                // exception.
                return new Routing.Handler.Result.Unmatched(request);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public boolean equals(Object otherObj) {
                if (this == otherObj) {
                    return true;
                } else if (otherObj == null) {
                    return false;
                } else if (getClass() != otherObj.getClass()) {
                    return false;
                }
                RouteResultImpl other = (RouteResultImpl) otherObj;
                if (!context.equals(other.context)) {
                    return false;
                }
                if (!routes.equals(other.routes)) {
                    return false;
                }
                return true;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public int hashCode() {
                int result = getClass().hashCode();
                result = 31 * result + context.hashCode();
                result = 31 * result + routes.hashCode();
                return result;
            }

            /**
             * Resolved route.
             */
            protected static class ResolvedRoute implements Matcher2<TypeDefinition> {

                /**
                 * Request matcher.
                 */
                private final Matcher2<? super TypeDefinition> matcher;

                /**
                 * Annotation applier used for a matched request.
                 */
                private final TypeAnnotationApplier maker;

                /**
                 * Key passed on with a matched request.
                 */
                private final Object key;

                /**
                 * Transformer applied to a matched request.
                 */
                private final TypeTransformer<TypeDefinition> transformer;

                /**
                 * Constructs a new resolved route.
                 *
                 * @param matcher       matcher.
                 * @param maker         annotation applier.
                 * @param key           key.
                 * @param transformer transformer.
                 */
                protected ResolvedRoute(Matcher2<? super TypeDefinition> matcher, TypeAnnotationApplier maker, Object key, TypeTransformer<TypeDefinition> transformer) {
                    this.matcher = matcher;
                    this.maker = maker;
                    this.key = key;
                    this.transformer = transformer;
                }

                /**
                 * Creates a routing result.
                 *
                 * @param context previous context.
                 * @param input       new input.
                 * @return routing result.
                 */
                protected Routing.Handler.Result createResult(TypeDescription context, TypeDefinition input) {
                    // The transformer runs only after a match, and receives the context captured
                    // at route time.
                    return new Routing.Handler.Result.Matched(maker, key, transformer.transform(context, input));
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public boolean matches(TypeDefinition request) {
                    return matcher.matches(request);
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public boolean equals(Object otherObj) {
                    if (this == otherObj) {
                        return true;
                    } else if (otherObj == null) {
                        return false;
                    } else if (getClass() != otherObj.getClass()) {
                        return false;
                    }
                    ResolvedRoute other = (ResolvedRoute) otherObj;
                    if (!matcher.equals(other.matcher)) {
                        return false;
                    }
                    if (!maker.equals(other.maker)) {
                        return false;
                    }
                    // The key may be null, and two null keys are equal. matcher, maker and
                    // transformer are dereferenced directly and must be non-null.
                    if (key != null ? !key.equals(other.key) : other.key != null) {
                        return false;
                    }
                    if (!transformer.equals(other.transformer)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public int hashCode() {
                    int result = getClass().hashCode();
                    result = 31 * result + matcher.hashCode();
                    result = 31 * result + maker.hashCode();
                    // A null key contributes 0, matching the null handling in equals.
                    result = 31 * result + (key != null ? key.hashCode() : 0);
                    result = 31 * result + transformer.hashCode();
                    return result;
                }
            }

        }

        /**
         * Route entry before it is resolved against a context.
         */
        protected static class RouteEntry implements ResultMatcher<TypeDefinition> {

            /**
             * Request matcher.
             */
            private final ResultMatcher<? super TypeDefinition> matcher;

            /**
             * Factory of the annotation applier.
             */
            private final TypeAnnotationApplier.Factory maker;

            /**
             * Key passed on with a matched request.
             */
            private final Object key;

            /**
             * Transformer applied to a matched request.
             */
            private final TypeTransformer<TypeDefinition> transformer;

            /**
             * Constructs a new route entry.
             *
             * @param matcher       matcher.
             * @param maker         maker.
             * @param marker        marker.
             * @param transformer transformer.
             */
            protected RouteEntry(
                    ResultMatcher<? super TypeDefinition> matcher,
                    TypeAnnotationApplier.Factory maker,
                    Object marker,
                    TypeTransformer<TypeDefinition> transformer
            ) {
                this.matcher = matcher;
                this.maker = maker;
                this.key = marker;
                this.transformer = transformer;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public Matcher2<? super TypeDefinition> resolve(TypeDescription context) {
                // Called once per entry on each route call, so resolution cost repeats per
                // context.
                return matcher.resolve(context);
            }

            /**
             * Get the maker.
             *
             * @return annotations maker.
             */
            protected TypeAnnotationApplier.Factory getMaker() {
                return maker;
            }

            /**
             * Get the key.
             *
             * @return key.
             */
            protected Object getKey() {
                return key;
            }

            /**
             * Get the transformer.
             *
             * @return transformer.
             */
            protected TypeTransformer<TypeDefinition> getTransformer() {
                return transformer;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public boolean equals(Object otherObj) {
                if (this == otherObj) {
                    return true;
                } else if (otherObj == null) {
                    return false;
                } else if (getClass() != otherObj.getClass()) {
                    return false;
                }
                RouteEntry other = (RouteEntry) otherObj;
                if (!matcher.equals(other.matcher)) {
                    return false;
                }
                if (!maker.equals(other.maker)) {
                    return false;
                }
                // The key may be null, and two null keys are equal. The other three fields must be
                // non-null.
                if (key != null ? !key.equals(other.key) : other.key != null) {
                    return false;
                }
                if (!transformer.equals(other.transformer)) {
                    return false;
                }
                return true;
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public int hashCode() {
                int result = getClass().hashCode();
                result = 31 * result + matcher.hashCode();
                result = 31 * result + maker.hashCode();
                result = 31 * result + (key != null ? key.hashCode() : 0);
                result = 31 * result + transformer.hashCode();
                return result;
            }
        }

    }

}
