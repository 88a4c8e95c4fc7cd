/*
 * Describes an AnimationTransition to Compose animation tooling as an ANIMATED_CONTENT animation.
 * Companion.create builds one only when the tooling's ComposeAnimationType has that constant, and
 * returns null otherwise. It collects every value the state can take as targets and picks a label.
 * The support flag is computed once in the static initializer and read through a synthetic
 * accessor.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class AnimatedContentTarget<T> implements ComposeAnimation, AnimationTarget<T> {
    @NotNull
    private final AnimationTransition<T> state;
    @NotNull
    private final ComposeAnimationType type;
    @NotNull
    private final Set<Object> targets;
    @Nullable
    private final String label;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static boolean hasAnimatedContent;

    // True only when this tooling version defines the ANIMATED_CONTENT type.
    static {
        ComposeAnimationType[] types = ComposeAnimationType.values();
        boolean found = false;
        for (ComposeAnimationType composeAnimationType : types) {
            if (Intrinsics.areEqual(composeAnimationType.name(), "ANIMATED_CONTENT")) {
                found = true;
                break;
            }
        }
        hasAnimatedContent = found;
    }

    /**
     * Synthetic accessor that lets Companion read the private static support flag.
     */
    public static final boolean access$isAnimatedContentSupported() {
        return AnimatedContentTarget.hasAnimatedContent;
    }

    @Override
    @NotNull
    public AnimationTransition<T> getAnimationState() {
        return this.state;
    }

    /**
     * Keeps the given targets set as it is and fixes the type to ANIMATED_CONTENT. This
     * constructor should only run after the support check in create.
     */
    private AnimatedContentTarget(AnimationTransition<T> state, Set<? extends Object> targets, String label) {
        this.state = state;
        this.targets = (Set<Object>) targets;
        this.label = label;
        this.type = ComposeAnimationType.ANIMATED_CONTENT;
    }

    /**
     * Public bridge constructor that Companion.create uses. The marker argument is ignored.
     */
    public AnimatedContentTarget(AnimationTransition state, Set targets, String label, DefaultConstructorMarker defaultConstructorMarker) {
        this(state, targets, label);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isAnimatedContentEnabled() {
            return AnimatedContentTarget.access$isAnimatedContentSupported();
        }

        @Nullable
        public final AnimatedContentTarget<?> create(@NotNull AnimationTransition<?> state) {
            // On tooling without ANIMATED_CONTENT, create returns null before it touches the
            // state.
            if (!this.isAnimatedContentEnabled()) {
                return null;
            }
            Object currentState = state.getCurrentState();
            // A transition with no current state yields no target rather than an empty one.
            if (currentState == null) {
                return null;
            }
            // getEnumConstants returns null for classes that are not enums. For an enum state with
            // three constants, targets holds all three. For a String state "a", targets becomes
            // the single-element set {"a"}.
            Object[] enumConstants = currentState.getClass().getEnumConstants();
            Set targets;
            if (enumConstants == null || (targets = ArraysKt.toSet(enumConstants)) == null) {
                targets = SetsKt.setOf(currentState);
            }
            String label = state.getLabel();
            // An explicit transition label wins. Otherwise the Kotlin simple name of the state's
            // class is used, for example the enum's own name.
            if (label == null) {
                label = Reflection.getOrCreateKotlinClass(currentState.getClass()).getSimpleName();
            }
            return new AnimatedContentTarget<>(state, targets, label, null);
        }
    }
}
