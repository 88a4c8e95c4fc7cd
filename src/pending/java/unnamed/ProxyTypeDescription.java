/*
 * Extends a proxy builder with a ConstructorResolver that takes part in both halves of make. The
 * resolver first injects into the subclass method matcher. It then lists the constructors that
 * withConstructors adds to the instrumented type before the method registry is prepared and
 * compiled. The compiled registry and matchers then go to a default type writer. describe runs
 * make with a default type pool, copyWith keeps the resolver on every builder copy, and equals and
 * hashCode include it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

/**
 * Type builder that adds the constructors supplied by a {@link ConstructorResolver} before compiling its methods.
 */
public class ProxyTypeDescription<T> extends InjectionSpec.Builder.Base.ProxyTypeResolver<T> {

    /**
     * Used by make, withConstructors and copyWith, and it is the only state this class adds to the
     * base builder.
     */
    private final ConstructorResolver constructorResolver;

    /**
     * Fills the remaining builder state with defaults: a new request router, default subclass and
     * rebase matchers, None for both the id lookup and the eager invocation conditions, and an
     * empty crumbs list.
     */
    public ProxyTypeDescription(TargetType.Editable instrumentedType,
            ClassFileSource classFileLocator,
            AnnotationFilter.Factory annotationValueFilterFactory,
            RelevanceRules.RelevanceRuleFactory relevanceRuleFactory,
            GenericFilter genericFilter,
            ContextSupport.Factory.Default typeInitializer,
            MethodTable.Factory methodRegistryFactory,
            EnabledState enabledStateProxy,
            VisibilityDefinition visibilityDefinition,
            TypeResolverFactory typeResolverFactory,
            ResultMatcher<? super MethodModel> resultMatcher, ConstructorResolver constructorResolver) {
        this(instrumentedType, new RequestRouter.RequestRouterImpl(), new MethodMatcherRegistry.Default(), new RebaseMatcher.Default(), IdLookupCondition.None.INSTANCE,
                InvocationCondition.None.INSTANCE, classFileLocator, annotationValueFilterFactory, relevanceRuleFactory, genericFilter, typeInitializer, methodRegistryFactory, enabledStateProxy, visibilityDefinition, typeResolverFactory, resultMatcher, Collections.<InjectionSpec>emptyList(),
                constructorResolver);
    }

    /**
     * Interfaces come back unchanged. For any other type, each extracted constructor token is
     * added with withMethod, and the loop keeps each returned type, so with two tokens the result
     * carries both. An empty list leaves the type as given.
     */
    private TargetType withConstructors(TargetType typeDescription) {
        if (!typeDescription.isInterface()) {
            List<MethodModel.Token> interceptedConstructors = constructorResolver.extractConstructors(typeDescription);
            for (MethodModel.Token constructor : interceptedConstructors) {
                typeDescription = typeDescription.withMethod(constructor);
            }
        }
        return typeDescription;
    }

    @Override
    public InjectionSpec.Result<T> make(InjectionResolver registration, TypePool typePool) {
        // The order matters: injection into the matcher registry comes before prepare. prepare
        // then receives the type with its constructors added and the wrapped ResolvingMatcher, so
        // the compiled registry covers the resolver's constructors.
        MethodMatcherRegistry.Compiled matched = constructorResolver.inject(instrumentedType, subclassMethodMatcher)
                .prepare(withConstructors(instrumentedType), methodRegistryFactory, enabledStateProxy, visibilityDefinition,
                        new ResolvingMatcher(resultMatcher))
                .compile(ImplementationTargets.Factory.SUPER_CLASS, classFileLocator);
        // The router and the rebase matcher are compiled against matched.getTargetType(), the
        // prepared type, rather than instrumentedType, so they see the added constructors; the
        // writer's output is made from registration.resolve().
        return TypeWriters.Default.<T>forCreation(matched,
                crumbs,
                subclassMethodInstrumentationFactory.compile(matched.getTargetType()),
                rebaseableMethodMatcher.compile(matched.getTargetType()), idLookupCondition, eagerInvocationCondition, classFileLocator,
                relevanceRuleFactory, genericFilter, annotationValueFilterFactory, typeInitializer, enabledStateProxy, typeResolverFactory, typePool)
                .make(registration.resolve());
    }

    /**
     * Rebuilds through the protected constructor with the changed base state and this instance's
     * constructorResolver, which the parameters of copyWith do not carry.
     */
    @Override
    protected InjectionSpec.Builder<T> copyWith(TargetType.Editable instrumentedType,
            RequestRouter subclassMethodInstrumentationFactory,
            MethodMatcherRegistry subclassMethodMatcher,
            RebaseMatcher rebaseableMethodMatcher,
            IdLookupCondition idLookupCondition,
            InvocationCondition eagerInvocationCondition,
            ClassFileSource classFileLocator,
            AnnotationFilter.Factory annotationValueFilterFactory,
            RelevanceRules.RelevanceRuleFactory relevanceRuleFactory,
            GenericFilter genericFilter,
            ContextSupport.Factory.Default typeInitializer,
            MethodTable.Factory methodRegistryFactory,
            EnabledState enabledStateProxy,
            VisibilityDefinition visibilityDefinition,
            TypeResolverFactory typeResolverFactory,
            ResultMatcher<? super MethodModel> resultMatcher,
            List<? extends InjectionSpec> crumbs) {
        return new ProxyTypeDescription<T>(instrumentedType,
                subclassMethodInstrumentationFactory,
                subclassMethodMatcher,
                rebaseableMethodMatcher,
                idLookupCondition,
                eagerInvocationCondition,
                classFileLocator,
                annotationValueFilterFactory,
                relevanceRuleFactory,
                genericFilter,
                typeInitializer,
                methodRegistryFactory,
                enabledStateProxy,
                visibilityDefinition,
                typeResolverFactory,
                resultMatcher,
                crumbs,
                constructorResolver
        );
    }

    /**
     * super.equals runs before the identity test, so even the same instance is equal only if the
     * base comparison accepts it; after that the class must match exactly and the resolvers must
     * be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }

        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        ProxyTypeDescription<?> that = (ProxyTypeDescription<?>) o;

        return constructorResolver.equals(that.constructorResolver);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the resolver's hash, matching the fields that equals compares.
        return super.hashCode() * 31 + constructorResolver.hashCode();
    }

    @Override
    public InjectionSpec.Result<T> describe(InjectionResolver registration) {
        // Delegates to make with the pool returned by that static TypePool call, so the caller
        // supplies no pool.
        return make(registration, TypePool.d.e());
    }

    /**
     * Full constructor, used by copyWith and by the public constructor; it passes the base state
     * up and stores the resolver.
     */
    protected ProxyTypeDescription(TargetType.Editable instrumentedType,
            RequestRouter subclassMethodInstrumentationFactory,
            MethodMatcherRegistry subclassMethodMatcher,
            RebaseMatcher rebaseableMethodMatcher,
            IdLookupCondition idLookupCondition,
            InvocationCondition eagerInvocationCondition,
            ClassFileSource classFileLocator,
            AnnotationFilter.Factory annotationValueFilterFactory,
            RelevanceRules.RelevanceRuleFactory relevanceRuleFactory,
            GenericFilter genericFilter,
            ContextSupport.Factory.Default typeInitializer,
            MethodTable.Factory methodRegistryFactory,
            EnabledState enabledStateProxy,
            VisibilityDefinition visibilityDefinition,
            TypeResolverFactory typeResolverFactory,
            ResultMatcher<? super MethodModel> resultMatcher,
            List<? extends InjectionSpec> crumbs,
            ConstructorResolver constructorResolver) {
        super(instrumentedType, subclassMethodInstrumentationFactory, subclassMethodMatcher, rebaseableMethodMatcher, idLookupCondition, eagerInvocationCondition, classFileLocator, annotationValueFilterFactory, relevanceRuleFactory, genericFilter, typeInitializer, methodRegistryFactory, enabledStateProxy, visibilityDefinition, typeResolverFactory, resultMatcher, crumbs);
        this.constructorResolver = constructorResolver;
    }

    /**
     * Wraps the builder's method matcher for prepare. For a type T, an inherited visible,
     * non-final virtual method that the wrapped matcher accepts is left out, while a method that T
     * declares is kept even if it is final.
     */
    protected static class ResolvingMatcher implements ResultMatcher<MethodModel> {

        private final ResultMatcher<? super MethodModel> matcher;

        protected ResolvingMatcher(ResultMatcher<? super MethodModel> matcher) {
            this.matcher = matcher;
        }

        @Override
        public Matcher2<? super MethodModel> resolve(TypeDescription typeDescription) {
            // The calls chain left to right and the or applies last. A method must be virtual,
            // non-final, visible to the given type and not matched by the wrapped matcher, or else
            // be declared by the given type.
            return Matchers.isVirtual()
                    .and(Matchers.not(Matchers.isFinal()))
                    .and(Matchers.isVisibleTo(typeDescription))
                    .and(Matchers.not(matcher.resolve(typeDescription)))
                    .or(Matchers.isDeclaredBy(typeDescription));
        }

        /**
         * Equal only for the same exact class wrapping an equal matcher; hashCode mixes the class
         * hash with the matcher's hash to stay consistent.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }

            ResolvingMatcher that = (ResolvingMatcher) obj;

            return matcher.equals(that.matcher);
        }

        @Override
        public int hashCode() {
            return getClass().hashCode() * 31 + matcher.hashCode();
        }
    }
}
