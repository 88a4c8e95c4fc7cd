/*
 * Holds two community mappers. The singleton INSTANCE is a one-argument lambda that turns a
 * CategoryResponse into a Category by delegating to CategoryTransformer. The static
 * toCategoryModels turns a list of channel responses into CategoryModel rows.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

/**
 * Delegates one CategoryResponse to CategoryTransformer.transformCategory.
 */
final class CommunityCategoryMapper extends Lambda<Category> implements Function1<CategoryResponse, Category> {
    public static final CommunityCategoryMapper INSTANCE = new CommunityCategoryMapper();

    CommunityCategoryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Category invoke(@NotNull CategoryResponse category) {
        Intrinsics.checkNotNullParameter(category, "$this$map");
        return CategoryTransformer.INSTANCE.transformCategory(category);
    }

    /**
     * Each subscribed community of the answer with the state of its live chat, in answer order.
     */
    @NotNull
    public static final List<CategoryModel> toCategoryModels(@NotNull List<ChannelResponse> channels) {
        // Presized to the input, with one model per channel; an empty input gives an empty list.
        List<CategoryModel> models = new ArrayList<>(channels.size());
        for (ChannelResponse channel : channels) {
            // The pair's first value is the community and its second the live chat state; they
            // become CategoryModel's two constructor arguments in that order.
            Pair<Category, CommunityLiveChat> categoryLiveChat = LiveChatMapperKt.toCategoryLiveChat(channel);
            models.add(new CategoryModel(categoryLiveChat.getFirst(), categoryLiveChat.getSecond()));
        }

        return models;
    }
}
