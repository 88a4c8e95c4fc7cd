/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test hands the stored function and
 * the tested object to CustomizeChannelPresenter.testAvailablePredicate and returns its result.
 */
package unnamed;

import com.elbelia.forum.feature.customizechannel.CustomizeChannelPresenter;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CustomizeChannelFilter implements Predicate
{
    public final /* synthetic */ Function1 checker;
    
    public CustomizeChannelFilter(final Function1 checker) {
        this.checker = checker;
    }
    
    @Override
    public final boolean test(final Object o) {
        return CustomizeChannelPresenter.testAvailablePredicate(checker, o);
    }
}
