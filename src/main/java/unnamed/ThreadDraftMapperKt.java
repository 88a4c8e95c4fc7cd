/*
 * Converts a saved thread draft response into a thread creation request. Text and list fields are
 * copied, missing values are replaced by defaults (empty strings, zero, empty lists), and the
 * generation and commerce fields are grouped into nested objects before the request is built.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.ThreadContentGenerationInfo;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.ThreadTitleGenerationInfo;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ThreadDraftMapperKt {
    @NotNull
    public static final ThreadCreateRequest toThreadCreateRequest(@NotNull ThreadDraftResponse threadDraftResponse) {
        long lastUpdatedValue;
        long itemPriceValue;
        long lowPriceValue;
        long highPriceValue;
        String contentRequestIdValue;
        String contentHashValue;
        String titleRequestIdValue;
        String titleHashValue;
        Intrinsics.checkNotNullParameter(threadDraftResponse, "<this>");
        // Id, thread type, title and description pass through unchanged, nulls included.
        String id = threadDraftResponse.getId();
        ForumThreadType threadType = threadDraftResponse.getThreadType();
        String title = threadDraftResponse.getTitle();
        String description = threadDraftResponse.getDescription();
        String communityId = threadDraftResponse.getCommunityId();
        // With no community id the request carries a null category.
        Category category = null;
        if (communityId != null) {
            // Only the community id is set; every other argument, passed as null, takes its default
            category = Category.Companion.create(null, communityId, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null);
        }
        // Tags and topics are copied as is and may be null.
        List<String> tags = threadDraftResponse.getTags();
        List<String> topics = threadDraftResponse.getTopics();
        String contentRequestId = threadDraftResponse.getContentRequestId();
        // Missing request ids and hashes become empty strings, so both generation-info objects are
        // built even for a draft that had none.
        if (contentRequestId != null) {
            contentRequestIdValue = contentRequestId;
        } else {
            contentRequestIdValue = "";
        }
        String contentHash = threadDraftResponse.getContentHash();
        if (contentHash != null) {
            contentHashValue = contentHash;
        } else {
            contentHashValue = "";
        }
        String titleRequestId = threadDraftResponse.getTitleRequestId();
        if (titleRequestId != null) {
            titleRequestIdValue = titleRequestId;
        } else {
            titleRequestIdValue = "";
        }
        String titleHash = threadDraftResponse.getTitleHash();
        if (titleHash != null) {
            titleHashValue = titleHash;
        } else {
            titleHashValue = "";
        }
        ThreadGenerationInfo threadGenerationInfo = new ThreadGenerationInfo(new ThreadContentGenerationInfo(contentRequestIdValue, contentHashValue), new ThreadTitleGenerationInfo(titleRequestIdValue, titleHashValue));
        Long lastUpdated = threadDraftResponse.getLastUpdated();
        // A missing last-updated time becomes 0.
        if (lastUpdated != null) {
            lastUpdatedValue = lastUpdated.longValue();
        } else {
            lastUpdatedValue = 0;
        }
        String videoUrl = threadDraftResponse.getVideoUrl();
        List<String> images = threadDraftResponse.getImages();
        AspectRatio aspectRatio = threadDraftResponse.getAspectRatio();
        // The aspect ratio is read once per dimension; when it is absent both width and height
        // become 0.
        int ratioWidth = aspectRatio != null ? aspectRatio.getRatioWidth() : 0;
        AspectRatio aspectRatio2 = threadDraftResponse.getAspectRatio();
        int ratioHeight = aspectRatio2 != null ? aspectRatio2.getRatioHeight() : 0;
        CommerceStatus jbType = threadDraftResponse.getJbType();
        Long itemPrice = threadDraftResponse.getItemPrice();
        // Missing prices, like the low and high range below, become 0, so the request carries 0
        // for any unset price.
        if (itemPrice != null) {
            itemPriceValue = itemPrice.longValue();
        } else {
            itemPriceValue = 0;
        }
        List<ThreadImage> itemCondition = threadDraftResponse.getItemCondition();
        // A missing item condition or marketplace link list becomes an empty list, while
        // codDescription stays nullable.
        if (itemCondition == null) {
            itemCondition = CollectionsKt.emptyList();
        }
        String codDescription = threadDraftResponse.getCodDescription();
        List<String> marketplaceLinks = threadDraftResponse.getMarketplaceLinks();
        if (marketplaceLinks == null) {
            marketplaceLinks = CollectionsKt.emptyList();
        }
        Long lowPriceRange = threadDraftResponse.getLowPriceRange();
        if (lowPriceRange != null) {
            lowPriceValue = lowPriceRange.longValue();
        } else {
            lowPriceValue = 0;
        }
        Long highPriceRange = threadDraftResponse.getHighPriceRange();
        if (highPriceRange != null) {
            highPriceValue = highPriceRange.longValue();
        } else {
            highPriceValue = 0;
        }
        // CommerceMeta is always built, holding the defaults above even for a draft with no
        // commerce data.
        CommerceMeta commerceMeta = new CommerceMeta(marketplaceLinks, codDescription, itemPriceValue, lowPriceValue, highPriceValue, itemCondition);
        // The value 128 sets only bit 7, marking the eighth argument, the null after topics, to
        // take its default; the trailing null fills the marker parameter.
        ThreadCreateRequest threadCreateRequest = new ThreadCreateRequest(id, category, title, description, lastUpdatedValue, tags, topics, null, videoUrl, images, ratioWidth, ratioHeight, threadType, threadGenerationInfo, jbType, commerceMeta, 128, null);
        return threadCreateRequest;
    }
}
