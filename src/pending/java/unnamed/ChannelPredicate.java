/*
 * Predicate whose test hands the stored matcher and the tested object to
 * CustomizeChannelPresenter.testSelectedPredicate and returns its answer. The and, negate and or
 * methods only forward to the interface defaults, so combined predicates still route each test
 * through this one.
 */
package unnamed;

import com.elbelia.forum.feature.customizechannel.CustomizeChannelPresenter;


import java.util.function.Predicate;

public final class ChannelPredicate
implements Predicate {
    public final ChannelMatcher matcher;

    public ChannelPredicate(ChannelMatcher matcher) {
        this.matcher = matcher;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        return CustomizeChannelPresenter.testSelectedPredicate(this.matcher, object);
    }
}
