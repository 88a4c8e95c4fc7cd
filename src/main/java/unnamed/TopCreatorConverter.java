package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts one entry of the top-creators answer (CoinApi.fetchTopCreators) into a Creator: the
 * creator's profile as a User, and their top threads as forum threads whose image URLs go through
 * the proxifier, as the other thread mappers of that API do.
 */
public final class TopCreatorConverter {

    private TopCreatorConverter() {
    }

    @NotNull
    public static Creator toCreator(@NotNull CreatorResponse response, @NotNull Proxifier proxifier) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(proxifier, "proxifier");
        List<ForumThread> topThreads = new ArrayList<>(response.getTopThreads().size());
        for (ForumThreadResponse thread : response.getTopThreads()) {
            topThreads.add(ThreadRequestMapper.toCreateRequest(thread, proxifier));
        }
        return new Creator(UserMapper.toUser(response), topThreads);
    }
}
