/*
 * Stateless function object that passes a BadgeList to MultipleUserBadgeMapper.transform and
 * returns the resulting PostPage, which may be null. getUserBadgesPage maps each emitted badge
 * list with it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BadgeListTransformer extends FunctionReferenceImpl implements Function1 {
    public static final BadgeListTransformer INSTANCE = new BadgeListTransformer();

    BadgeListTransformer() {
        super(1, MultipleUserBadgeMapper.class, "transform", "transform(Lcom/elbelia/core/data/model/response/MultipleUserBadgeResponse;)Lcom/elbelia/core/data/model/multiple/MultipleUserBadge;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((BadgeList) obj);
    }

    @Nullable
    public final PostPage invoke(BadgeList response) {
        return MultipleUserBadgeMapper.transform(response);
    }
}
