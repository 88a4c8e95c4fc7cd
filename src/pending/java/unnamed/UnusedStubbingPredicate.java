/*
 * A Predicate over Mockito stubbings that accepts those which Mockito's UnusedStubbingReporting
 * says should be reported.
 */
package unnamed;

import java.util.function.Predicate;

import org.mockito.internal.stubbing.UnusedStubbingReporting;
import org.mockito.stubbing.Stubbing;

public final class UnusedStubbingPredicate implements Predicate<Stubbing> {
    @Override
    public final boolean test(Stubbing stubbing) {
        return UnusedStubbingReporting.shouldBeReported(stubbing);
    }
}
