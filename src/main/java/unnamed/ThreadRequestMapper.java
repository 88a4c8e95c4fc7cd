/*
 * Turns a forum thread response into domain models. toCreateRequest fills a ForumThread builder
 * field by field, and toUpdateRequest builds a HotThread whose embedded forum thread comes from
 * toCreateRequest before hot-thread fields are layered on top. Nested parts go to private apply*
 * helpers that write into the caller's builder, or to mappers in other classes such as UserMapper
 * and TopicMapper. The proxifier is used only to rewrite image URLs, and each call owns its own
 * builder.
 */
package unnamed;

import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Maps a ForumThreadResponse into the builders for the forum thread and hot thread models. Optional
 * fields are copied only when non-null, so the builder keeps its own value for anything absent.
 */
public final class ThreadRequestMapper {
    /**
     * Both arguments are checked first, so a null throws before any builder exists. The response
     * is read twice: once inside toCreateRequest for the nested ForumThread and again here for the
     * hot-thread fields, so an image URL goes through proxifier.proxify once on each path.
     */
    @NotNull
    public static final HotThread toUpdateRequest(@NotNull ForumThreadResponse $this$toUpdateRequest, @NotNull Proxifier proxifier) {
        Intrinsics.checkNotNullParameter($this$toUpdateRequest, "<this>");
        Intrinsics.checkNotNullParameter(proxifier, "proxifier");

        HotThread.HotThreadBuilderImpl<HotThread> builder = new HotThread.HotThreadBuilderImpl<>();

        builder.setForumThread(toCreateRequest($this$toUpdateRequest, proxifier));

        String title = $this$toUpdateRequest.getTitle();
        if (title != null) {
            builder.setTitle(title);
        }

        // applyMetadata may set the URL from the metadata. It runs before the video URL step
        // below, so when both are present the video URL wins: a metadata URL "a" and a video URL
        // "b" leave the builder with "b".
        HotThreadDataResponse metadata = $this$toUpdateRequest.getHotThreadPromotion();
        if (metadata != null) {
            applyMetadata(builder, metadata);
        }

        PostSource source = $this$toUpdateRequest.getSource();
        if (source != null) {
            UserResponse user = source.getPoster();
            if (user != null) {
                builder.setUser(UserMapper.toModel(user));
            }
        }

        ThreadModerationResponse moderation = $this$toUpdateRequest.getModeration();
        if (moderation != null) {
            // The moderation id is copied as is whenever a moderation block exists; only the block
            // itself is null-checked.
            builder.setModerationId(moderation.getModerationId());
        }

        ForumThreadContentResponse content = $this$toUpdateRequest.getContent();
        if (content != null) {
            String snippet = content.getSnippet();
            if (snippet != null) {
                builder.setSnippet(snippet);
            }
        }

        ForumThreadContentResponse videoContent = $this$toUpdateRequest.getContent();
        if (videoContent != null) {
            String videoUrl = videoContent.getVideoUrl();
            if (videoUrl != null) {
                builder.setUrl(videoUrl);
            }
        }

        // A null image skips the cover entirely; an image with a null URL reaches applyCoverImage
        // but sets nothing there.
        CensorableImageResponse image = $this$toUpdateRequest.getImage();
        if (image != null) {
            applyCoverImage(builder, proxifier, image);
        }

        return builder.build();
    }

    /**
     * Title, post date, author id and status are written unconditionally, so a null in the
     * response is passed to the builder as null. The fields after them are written only when
     * present.
     */
    @NotNull
    public static final ForumThread toCreateRequest(@NotNull ForumThreadResponse $this$toCreateRequest, @NotNull Proxifier proxifier) {
        Intrinsics.checkNotNullParameter($this$toCreateRequest, "<this>");
        Intrinsics.checkNotNullParameter(proxifier, "proxifier");

        ForumThread.ForumThreadBuilder builder = new ForumThread.ForumThreadBuilder($this$toCreateRequest.getId());

        builder.withTitle($this$toCreateRequest.getTitle());
        builder.withCreatedDate($this$toCreateRequest.getPostDate());
        builder.setAuthorId($this$toCreateRequest.getAuthorId());
        builder.setStatus($this$toCreateRequest.getStatus());

        CommerceStatus commerceStatus = $this$toCreateRequest.getCommerceStatus();
        if (commerceStatus != null) {
            builder.setCommerceStatus(commerceStatus);
        }

        Community community = $this$toCreateRequest.getCommunity();
        if (community != null) {
            builder.withCategory(CommunityMapper.transform(community));
        }

        PostSource source = $this$toCreateRequest.getSource();
        if (source != null) {
            // The thread's content is passed along as the fallback for the post mapping, and it
            // may be null when the response has no content.
            builder.setSource(PostMapperKt.toPostWithFallback(source, $this$toCreateRequest.getContent()));
        }

        PostSource alternateSource = $this$toCreateRequest.getAlternateSource();
        if (alternateSource != null) {
            builder.setAlternateSource(PostMapperKt.toPost(alternateSource));
        }

        ThreadModerationResponse moderation = $this$toCreateRequest.getModeration();
        if (moderation != null) {
            applyModeration(builder, moderation);
        }

        // applyContent runs only with non-null content, but the thread type it receives may still
        // be null, in which case it writes nothing.
        ForumThreadContentResponse content = $this$toCreateRequest.getContent();
        if (content != null) {
            applyContent(builder, content, $this$toCreateRequest.getThreadType());
        }

        CensorableImageResponse image = $this$toCreateRequest.getImage();
        if (image != null) {
            applyImage(builder, proxifier, image);
        }

        ForumThreadType threadType = $this$toCreateRequest.getThreadType();
        if (threadType != null) {
            builder.setForumThreadType(threadType);
        }

        TopicResponse topic = $this$toCreateRequest.getTopic();
        if (topic != null) {
            builder.setTopic(TopicMapper.toTopic(topic));
        }

        CommerceMetaResponse commerceMeta = $this$toCreateRequest.getCommerceMeta();
        if (commerceMeta != null) {
            applyCommerceMeta(builder, commerceMeta);
        }

        String sourceString = $this$toCreateRequest.getSourceString();
        if (sourceString != null) {
            builder.setSource(ThreadSource.Companion.fromString(sourceString));
        }

        ForumThreadContentResponse videoContent = $this$toCreateRequest.getContent();
        if (videoContent != null) {
            String videoUrl = videoContent.getVideoUrl();
            if (videoUrl != null) {
                builder.setVideoUrl(videoUrl);
            }
        }

        SelectedCityResponse address = $this$toCreateRequest.getAddress();
        if (address != null) {
            applyAddress(builder, address);
        }

        PollResponse poll = $this$toCreateRequest.getPoll();
        if (poll != null) {
            builder.setPoll(UiStateMapperKt.toUiState(poll));
        }

        // An empty tag list is still mapped, giving a TagCollection with count 0; only a null list
        // is skipped.
        List tags = $this$toCreateRequest.getTags();
        if (tags != null) {
            builder.setTagCollection(toTagCollection(tags));
        }

        ThreadTopicResponse threadTopic = $this$toCreateRequest.getThreadTopic();
        if (threadTopic != null) {
            builder.setThreadTopic(ThreadTopicMapper.toModel(threadTopic));
        }

        List communityTopics = $this$toCreateRequest.getCommunityTopics();
        if (communityTopics != null) {
            builder.setCommunityTopics(CommunityTopicMappersKt.toModelList(communityTopics));
        }

        AnalyticMetaResponse analyticMeta = $this$toCreateRequest.getAnalyticMeta();
        if (analyticMeta != null) {
            builder.setAnalyticMeta(AnalyticMetaMapper.toModel(analyticMeta));
        }

        // an event thread's event (the community events list reads it from the thread)
        builder.withEvent($this$toCreateRequest.getEvent());
        // Views and reply counts are each read twice, once for the check and once for the value. A
        // null count is not written, so it is never turned into zero.
        if ($this$toCreateRequest.getViews() != null) builder.withViews($this$toCreateRequest.getViews());
        if ($this$toCreateRequest.getReplyCount() != null) builder.withReplies($this$toCreateRequest.getReplyCount());

        return builder.build();
    }

    /**
     * Copies each image's censored flag and URL into a MediaImageContent, keeping input order.
     */
    private static final List<MediaImage.MediaImageContent> toImageEntries(List<CensorableImageResponse> $this$toImageEntries) {
        Iterable<CensorableImageResponse> images = $this$toImageEntries;
        // A List is a Collection, so the initial capacity is the list's size; the default of 10
        // applies only to other iterables.
        int initialCapacity = CollectionsKt.collectionSizeOrDefault(images, 10);
        ArrayList<MediaImage.MediaImageContent> destination = new ArrayList<>(initialCapacity);
        for (CensorableImageResponse it : images) {
            boolean censored = it.isCensored();
            String url = it.getUrl();
            // A null URL on any image throws NullPointerException here, which aborts the whole
            // mapping rather than dropping that one image.
            Intrinsics.checkNotNull(url);
            destination.add(new MediaImage.MediaImageContent(censored, url));
        }
        return destination;
    }

    /**
     * The collection's count is the list size; for example, ["news", "tips"] gives count 2.
     */
    private static final TagCollection toTagCollection(List<String> $this$toTagCollection) {
        return new TagCollection($this$toTagCollection, $this$toTagCollection.size());
    }

    /**
     * The moderation state and lock flag are always written. Approval, status and deletion details
     * are written only for the sub-blocks that exist.
     */
    private static final void applyModeration(ForumThread.ForumThreadBuilder $this$applyModeration, ThreadModerationResponse moderation) {
        $this$applyModeration.setModerationState(moderation.getModerationState());
        $this$applyModeration.setLocked(moderation.isLocked());

        ApprovalResponse approval = moderation.getApproval();
        if (approval != null) {
            // Each flag compares against one approval status, so at most one is true. DELETED
            // gives unapproved false, deleted true and spam false, and any status outside the
            // three leaves all false. The reason and note are copied even when null.
            $this$applyModeration.withUnapproved(approval.getStatus() == ApprovalStatus.UNAPPROVED);
            $this$applyModeration.withDeleted(approval.getStatus() == ApprovalStatus.DELETED);
            $this$applyModeration.withSpam(approval.getStatus() == ApprovalStatus.SPAM);
            $this$applyModeration.setApprovalReason(approval.getReason());
            $this$applyModeration.setApprovalNote(approval.getNote());
        }

        ThreadStatusResponse threadStatus = moderation.getThreadStatus();
        if (threadStatus != null) {
            // Only the hot level is optional. The creator flag and both post totals are written
            // whenever a status block exists, and the totals are narrowed with an int cast.
            HotThreadLevel hotLevel = threadStatus.getHotThreadStatus();
            if (hotLevel != null) {
                $this$applyModeration.setHotThreadLevel(hotLevel);
            }
            $this$applyModeration.setMadeByCreator(threadStatus.isCreator());
            $this$applyModeration.setHasDeletedPost((int) threadStatus.getTotalDeletedPosts());
            $this$applyModeration.setHasModeratedPost((int) threadStatus.getTotalModeratedPosts());
        }

        // The deleting user is optional, while the deletion reason is copied whenever a deletion
        // block exists.
        DeletionStatusResponse deletion = moderation.getDeletion();
        if (deletion != null) {
            UserResponse deletedBy = deletion.getDeletedBy();
            if (deletedBy != null) {
                $this$applyModeration.withDeletedBy(UserMapper.toModel(deletedBy));
            }
            $this$applyModeration.withDeletedReason(deletion.getReason());
        }
    }

    /**
     * Chooses the content shape from the thread type. TEXT copies the snippet, IMAGE and COMMERCE
     * build an image gallery, VIDEO builds a video, and a null type writes nothing.
     */
    private static final void applyContent(ForumThread.ForumThreadBuilder $this$applyContent, ForumThreadContentResponse response, ForumThreadType threadType) {
        if (threadType != null) {
            String empty = "";
            switch (threadType) {
                case TEXT: {
                    $this$applyContent.setSnippet(response.getSnippet());
                    break;
                }
                case IMAGE:
                case COMMERCE: {
                    List images = response.getImages();
                    if (images != null) {
                        // With images present but no aspect ratio or description, the gallery gets
                        // width 1, height 1 and an empty description. A null image list writes no
                        // gallery at all.
                        $this$applyContent.setImageGallery(new MediaImage(toImageEntries(images), (response.getAspectRatio() != null ? response.getAspectRatio().getRatioWidth() : 1), (response.getAspectRatio() != null ? response.getAspectRatio().getRatioHeight() : 1), response.getDescription() != null ? response.getDescription() : empty));
                    }
                    break;
                }
                case VIDEO: {
                    String videoUrl = response.getVideoUrl();
                    if (videoUrl != null) {
                        // A VIDEO thread without a video URL gets no MediaVideo; a missing
                        // description becomes an empty string.
                        $this$applyContent.withMediaVideo(new MediaVideo(videoUrl, (response.getDescription() != null ? response.getDescription() : empty)));
                    }
                    break;
                }
                // A thread type outside TEXT, IMAGE, COMMERCE and VIDEO throws
                // NoWhenBranchMatchedException, which aborts toCreateRequest.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Copies the six commerce fields straight into a CommerceMeta, without null checks or
     * conversion.
     */
    private static final void applyCommerceMeta(ForumThread.ForumThreadBuilder $this$applyCommerceMeta, CommerceMetaResponse commerce) {
        $this$applyCommerceMeta.setCommerceMeta(
                new CommerceMeta(
                        commerce.getMarketplaceLinks(),
                        commerce.getCodDescription(),
                        commerce.getItemPrice(),
                        commerce.getLowPriceRange(),
                        commerce.getHighPriceRange(),
                        commerce.getItemConditions()
                )
        );
    }

    /**
     * Both setters run even when the city id or name is null.
     */
    private static final void applyAddress(ForumThread.ForumThreadBuilder $this$applyAddress, SelectedCityResponse address) {
        $this$applyAddress.setCityId(address.getCityId());
        $this$applyAddress.setCityName(address.getCityName());
    }

    /**
     * Sends the image URL through the proxifier. The compact thumbnail gets a normalized copy of
     * the proxied URL, and the item thumbnail gets the proxied URL itself. With a null URL,
     * neither thumbnail is set and only the censored flag is written.
     */
    private static final void applyImage(ForumThread.ForumThreadBuilder $this$applyImage, Proxifier proxifier, CensorableImageResponse image) {
        String url = image.getUrl();
        if (url != null) {
            String imageUrl = proxifier.proxify(url);
            String normalizedUrl = UrlNormalizer.normalize(imageUrl);
            $this$applyImage.setThumbnailCompact(new Image(normalizedUrl));
            $this$applyImage.setThumbnailItem(imageUrl);
            $this$applyImage.withIsCensored(image.isCensored());
        }

        $this$applyImage.withIsCensored(image.isCensored());
    }

    /**
     * Handles URLs the same way for hot-thread covers: the compact image gets the normalized
     * proxied URL and the cover image gets the proxied URL as is. A null URL leaves both unset,
     * and no censored flag is written.
     */
    private static final void applyCoverImage(HotThread.HotThreadBuilderImpl<HotThread> $this$applyCoverImage, Proxifier proxifier, CensorableImageResponse image) {
        String url = image.getUrl();
        if (url != null) {
            String imageUrl = proxifier.proxify(url);
            String normalizedUrl = UrlNormalizer.normalize(imageUrl);
            $this$applyCoverImage.setImageCompact(new Image(normalizedUrl));
            $this$applyCoverImage.setCoverImage(new Image(imageUrl));
        }
    }

    /**
     * The entitlement is copied even when null, while the call-to-action text is set only when
     * present.
     */
    private static final void applySeoTags(HotThread.HotThreadBuilderImpl<HotThread> $this$applySeoTags, HotThreadPromotionDataResponse promotion) {
        $this$applySeoTags.setEntitlement(promotion.getEntitlement());
        String cta = promotion.getCtaButton();
        if (cta != null) {
            $this$applySeoTags.setCta(cta);
        }
    }

    /**
     * The description is written unconditionally and the URL only when non-null. Promotion data,
     * when present, goes through applySeoTags.
     */
    private static final void applyMetadata(HotThread.HotThreadBuilderImpl<HotThread> $this$applyMetadata, HotThreadDataResponse metadata) {
        $this$applyMetadata.setDescription(metadata.getDescription());
        String url = metadata.getUrl();
        if (url != null) {
            $this$applyMetadata.setUrl(url);
        }

        HotThreadPromotionDataResponse promotion = metadata.getPromotionData();
        if (promotion != null) {
            applySeoTags($this$applyMetadata, promotion);
        }
    }
}
