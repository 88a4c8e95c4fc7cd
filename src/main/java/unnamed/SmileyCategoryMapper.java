/*
 * Maps a smiley category payload to a list of MediaItem by passing the payload's data to
 * ForumModelMapper.convertAll; CloudSettingsRepository.loadSmileyCategories maps its stream with
 * it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SmileyCategoryMapper extends Lambda<List<? extends MediaItem>> implements Function1<ApiPayload<SmileyCategory>, List<? extends MediaItem>> {
    public static final SmileyCategoryMapper INSTANCE = new SmileyCategoryMapper();

    SmileyCategoryMapper() {
        super(1);
    }

    @Override
    public final List<MediaItem> invoke(ApiPayload<SmileyCategory> it) {
        return ForumModelMapper.convertAll(it.getData());
    }
}
