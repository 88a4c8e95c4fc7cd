package unnamed;

import com.elbelia.forum.model.LastEdited;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The rules of a community, as CommunityApi.getUserDetails gives them, with who edited them last
 * and when (null when nobody has).
 */
public final class CommunityDetail {
    @NotNull
    private final List<CommunityRule> rules;
    @Nullable
    private final LastEdited lastEdited;

    public CommunityDetail(@NotNull List<CommunityRule> rules, @Nullable LastEdited lastEdited) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
        this.lastEdited = lastEdited;
    }

    @NotNull
    public final List<CommunityRule> getRules() {
        return rules;
    }

    @Nullable
    public final LastEdited getLastEdited() {
        return lastEdited;
    }
}
