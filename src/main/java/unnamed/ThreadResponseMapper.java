/*
 * Turns a thread response item into a Thread model by picking a builder from the thread type and
 * filling it through an interceptor chain. buildFromResponse gives builderForTypeAndInterceptor an
 * anonymous interceptor whose overrides each call super first. The default chain therefore walks
 * down to the base step, and fields are filled on the way back up: base thread fields first, then
 * forum-thread-2, forum-thread and product fields, as far as the type reaches. The private
 * builders turn nested response parts into category, first post and last post models. The static
 * helpers build, cast and filter single models or lists.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.ItemCondition;
import com.elbelia.forum.model.Location;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.Prefix;
import com.elbelia.forum.model.ShippingMethod;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserDetail;
import com.elbelia.forum.model.UserGroup;
import com.elbelia.forum.model.UserReputation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadResponseMapper {
   /**
    * The mapper has no instance fields, so the static bridges and buildFromResponse can all share
    * this one instance.
    */
   @NotNull
   public static final ThreadResponseMapper INSTANCE = new ThreadResponseMapper();
   @NotNull
   private static final ThreadResponseMapper.ThreadBuilderInterceptor defaultInterceptor = new ThreadResponseMapper.ThreadBuilderInterceptor();

   /**
    * These static bridges let the anonymous interceptor in buildFromResponse reach the private
    * field-filling methods through INSTANCE; each only forwards its arguments.
    */
   public static final Product.Builder applyThreadBuilder(ThreadResponseMapper $this, Product.Builder builder, ThreadSectionItem threadResponse) {
      return $this.applyThreadFields(builder, threadResponse);
   }

   public static final ForumThread.GenericBuilder applyForumThreadBuilder(ThreadResponseMapper $this, ForumThread.GenericBuilder builder, ThreadSectionItem threadResponse) {
      return $this.applyForumThreadFields(builder, threadResponse);
   }

   public static final ForumThread.GenericBuilder applyForumThread2Builder(ThreadResponseMapper $this, ForumThread.GenericBuilder builder, ThreadSectionItem threadResponse) {
      return $this.applyForumThread2Fields(builder, threadResponse);
   }

   public static final Thread.AbstractBuilder applyBaseThreadBuilder(ThreadResponseMapper $this, Thread.AbstractBuilder builder, ThreadSectionItem threadResponse) {
      return $this.applyBaseThreadFields(builder, threadResponse);
   }

   /**
    * Passes mask 4, which swaps in the default interceptor; bit 1 is clear, so the given thread
    * type is kept rather than replaced by 10.
    */
   @NotNull
   public static final Thread.AbstractBuilder<?> builderForType(int threadType, @Nullable String threadId) {
      return builderForTypeWithDefaults$default(threadType, threadId, null, 4, null);
   }

   /**
    * Each case enters the interceptor at a different level: 21 at applyThread, 20 at
    * applyForumThread, 10, 12 and 13 at applyForumThread2, and every other value at
    * applyBaseThread. With the default chain, each level falls through to the levels below it.
    */
   @NotNull
   public static final Thread.AbstractBuilder<?> builderForTypeAndInterceptor(int threadType, @Nullable String threadId, @NotNull ThreadResponseMapper.ThreadBuilderInterceptor interceptor) {
      Intrinsics.checkNotNullParameter(interceptor, "interceptor");
      // 10, 12 and 13 build ForumThread, 20 builds ForumThread, 21 builds Product; every other
      // value builds a base Thread.
      switch (threadType) {
         case 10:
         case 12:
         case 13:
            // For these types only the forum-thread-2 and base steps run, so this mapper sets no
            // price, prefix, item condition or location on them.
            return interceptor.applyForumThread2(new ForumThread.ForumThreadBuilder(threadId));
         case 11:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         default:
            // 11 and 14 through 19 fall into the default branch along with every unlisted value,
            // including negative ones.
            return interceptor.applyBaseThread(new Thread.Builder(threadId));
         case 20:
            return interceptor.applyForumThread(new ForumThread.ForumThreadBuilder(threadId));
         case 21:
            // applyThread passes this Product.Builder on to applyForumThread, so it also receives
            // the forum-thread, forum-thread-2 and base fields.
            return interceptor.applyThread(new Product.Builder(threadId));
      }
   }

   /**
    * Mask bit 1 replaces threadType with 10, and bit 4 replaces the interceptor with the default;
    * threadId is passed through as given. For example, mask 4 gives 4 & 1 = 0 and 4 & 4 = 4, so
    * only the interceptor is swapped.
    */
   public static Thread.AbstractBuilder builderForTypeWithDefaults$default(int threadType, String threadId, ThreadResponseMapper.ThreadBuilderInterceptor interceptor, int mask, Object marker) {
      if ((mask & 1) != 0) {
         threadType = 10;
      }

      if ((mask & 4) != 0) {
         interceptor = defaultInterceptor;
      }

      return builderForTypeAndInterceptor(threadType, threadId, interceptor);
   }

   /**
    * Returns null when the thread has no community id. Otherwise it prefers the nested community
    * object and falls back to the flat forum title and community icon fields.
    */
   private final Category buildCategory(ThreadSectionItem threadResponse) {
      CharSequence categoryId = threadResponse.getCommunityId();
      if (categoryId == null || categoryId.length() == 0) {
         return null;
      }

      if (threadResponse.getCommunity() != null) {
         Category.Companion companion = Category.Companion;
         String id = threadResponse.getCommunity().getId();
         String name = threadResponse.getCommunity().getName();
         // The community object carries no channel; the thread's flat channel fields give it.
         String channelId = threadResponse.getChannelId();
         String channelName = threadResponse.getChannelName();

         // An Image is built in every case, with a null URL when the community has no icon.
         Image icon = new Image(threadResponse.getCommunity().getIcon() != null ? threadResponse.getCommunity().getIcon().getUrl() : null);
         CommunityMembershipStatus membershipStatus = threadResponse.getCommunity().getMembershipStatus();
         // Membership status defaults to 0 when missing; the null arguments take their
         // defaults.
         return Category.Companion.create(null, id, name, icon, null, null, null, null, null, null, null, null, null,
               membershipStatus != null ? membershipStatus : CommunityMembershipStatus.Companion.fromValue(0), null, null, null, channelId, channelName, null, null, null);
      }

      Category.Companion companion = Category.Companion;
      String id = threadResponse.getCommunityId();
      String name = threadResponse.getForumTitle();
      String channelId = threadResponse.getChannelId();
      String channelName = threadResponse.getChannelName();
      String iconUrl;
      // In this branch a missing community icon URL is replaced with an empty string, and
      // membership status is passed as null.
      return Category.Companion.create(null, id, name, new Image((iconUrl = threadResponse.getCommunityIcon()) == null ? "" : iconUrl), null, null, null, null, null,
            null, null, null, null, null, null, null, null, channelId, channelName, null, null, null);
   }

   /**
    * Uses the embedded first post response when there is one. Otherwise it assembles a post from
    * the thread's flat fields when a first post id or a thread starter is present, and returns
    * null when neither is.
    */
   private final Post buildPost(ThreadSectionItem threadResponse) {
      Post post;
      if (threadResponse.getFirstPost() != null) {
         post = PostMapper.toPost(threadResponse.getFirstPost());
      } else if (!HtmlFormatter.isEmpty(threadResponse.getFirstPostId()) || threadResponse.getThreadStarter() != null) {
         String postId;
         User.UserBuilder userBuilder;
         // Without posterId the thread starter must be non-null; the condition above ensures that
         // when the post id is empty.
         if (threadResponse.getPostUserId() != null) {
            userBuilder = new User.UserBuilder(threadResponse.getPostUserId(), threadResponse.getPostUsername());
         } else {
            String threadStarter = threadResponse.getThreadStarter();
            Intrinsics.checkNotNull(threadStarter);
            userBuilder = new User.UserBuilder(threadStarter);
         }

         String avatar = threadResponse.getProfilePicture();
         // The poster is built from the thread's flat profile fields, with a UserDetail made from
         // isVsl, the user group, isDonatur, feedback and seller reputation, and a UserReputation
         // made from the enable flag, reputation box, title and total.
         User poster = userBuilder.setAvatar(new Image(avatar)).setUserTitle(threadResponse.getUserTitle()).setDisplayName(threadResponse.getDisplayName()).setUserDetail((new UserDetail.UserDetailBuilder()).setVerifiedSeller(threadResponse.isVsl()).setUserGroup(UserGroup.getInstance(threadResponse.getUserGroupId())).setDonatur(threadResponse.isDonatur()).setFeedback(SimpleFeedbackMapper.toSimpleFeedback(threadResponse.getFeedback())).setSellerReputation(PairImageMapper.toPairImage(threadResponse.getSellerReputation())).build()).setUserReputation((new UserReputation.UserReputationBuilder()).setPositive(threadResponse.getEnableReputation()).setScore(threadResponse.getReputationBox()).setLabel(threadResponse.getReputationTitle()).setTotal(threadResponse.getReputation()).build()).build();
         // The answer's post_id and first_post_id both read into firstPostId.
         postId = threadResponse.getFirstPostId();

         // The fallback post takes the thread's own dateline, so it shares the thread's creation
         // time.
         post = (new Post.PostBuilder(postId)).setCreatedDate(threadResponse.getDateline()).setPoster(poster).setContentPreview(threadResponse.getFirstPostPreview()).setVote(threadResponse.getVote()).setTotalVote(threadResponse.getTotalVote()).build();
      } else {
         post = null;
      }

      return post;
   }

   /**
    * Builds the last post from getLastPost, whose runtime type varies. A Double or a Long is a
    * dateline paired with the flat last-post id and poster fields, while a LinkedTreeMap is a
    * nested object read by key.
    */
   private final Post buildLegacyPost(ThreadSectionItem threadResponse) {
      Post result;
      // Gson turns a number in an untyped field into a Double; the cast to long drops any
      // fraction, so 1234.9 becomes 1234.
      if (threadResponse.getLastPost() instanceof Double) {
         Post.PostBuilder postBuilder = new Post.PostBuilder(threadResponse.getLastPostId());
         Double dateline = (Double) threadResponse.getLastPost();
         Intrinsics.checkNotNull(dateline);
         Post post = postBuilder.setCreatedDate((long) dateline.doubleValue()).setPoster((new User.UserBuilder(threadResponse.getLastPostUserId(), threadResponse.getLastPoster())).build()).build();
         Intrinsics.checkNotNullExpressionValue(post, "build(...)");
         result = post;
      } else if (threadResponse.getLastPost() instanceof LinkedTreeMap) {
         // Gson turns a nested JSON object in an untyped field into a LinkedTreeMap. Only post_id
         // and dateline are read from it, so this post gets no poster.
         Map lastPost = (LinkedTreeMap) threadResponse.getLastPost();
         Intrinsics.checkNotNull(lastPost);
         String postId = (String) lastPost.get("post_id");
         Post.PostBuilder postBuilder = new Post.PostBuilder(postId);
         // The dateline key is optional; when it is absent, no created date is set on the builder.
         if (lastPost.get("dateline") != null) {
            Double dateline = (Double) lastPost.get("dateline");
            Intrinsics.checkNotNull(dateline);
            postBuilder.setCreatedDate((long) dateline.doubleValue());
         }

         Post post = postBuilder.build();
         Intrinsics.checkNotNullExpressionValue(post, "build(...)");
         result = post;
      } else {
         // Any other value, including null, is cast to Long, and null becomes a created date of 0.
         Long dateline = (Long) threadResponse.getLastPost();
         Long createdDate = dateline == null ? Long.valueOf(0L) : dateline;
         Post post = new Post.PostBuilder(threadResponse.getLastPostId()).setCreatedDate(createdDate).setPoster((new User.UserBuilder(threadResponse.getLastPostUserId(), threadResponse.getLastPoster())).build()).build();
         Intrinsics.checkNotNullExpressionValue(post, "build(...)");
         result = post;
      }

      return result;
   }

   /**
    * For type 21 this runs last in the chain, after the forum-thread, forum-thread-2 and base
    * fields have been applied to the same builder.
    */
   private final Product.Builder applyThreadFields(Product.Builder builder, ThreadSectionItem threadResponse) {
      Product.Builder productBuilder = builder.setDiscountedPrice(threadResponse.getDiscountedPrice()).setDiscount(threadResponse.getDiscount()).setExtraAttributes(ExtraAttributeMapper.toExtraAttributes(threadResponse.getExtraAttributes()));
      ImageInfo imageInfo = threadResponse.getImageInfo();
      // A product must carry image info; checkNotNull throws a NullPointerException when it is
      // missing.
      Intrinsics.checkNotNull(imageInfo);
      productBuilder.setImages(ImageUrlMapper.toImages(imageInfo.getImages())).setThumbnails(ImageUrlMapper.toImages(threadResponse.getImageInfo().getThumbnails())).setPaymentMechanisms(threadResponse.getPaymentMechanism()).setOffered(threadResponse.isOffered()).setFreeShipping(threadResponse.isFreeShipping()).setMinimumOrder(threadResponse.getMinimumOrder()).setPreOrder(threadResponse.isPreOrder()).setNewCondition(threadResponse.isNewCondition()).setInsurance(threadResponse.isInsurance());
      if (threadResponse.getShipping() != null) {
         ThreadSectionItem.ShippingInfo shippingInfo = threadResponse.getShipping();
         List<NamedIdentity> shippingTypes = shippingInfo.getShippingTypes();
         List<String> shippingTypeNames = new ArrayList<>();
         // A null or empty list of shipping types leaves the names list empty rather than null.
         if (shippingTypes != null && !((Collection) shippingTypes).isEmpty()) {
            for (NamedIdentity shippingType : shippingTypes) {
               String typeName = shippingType.getName();
               // Every shipping type must have a name, and a null name throws here.
               Intrinsics.checkNotNullExpressionValue(typeName, "getName(...)");
               shippingTypeNames.add(typeName);
            }
         }

         List<ShippingMethod> shippingMethods = new ArrayList<>();
         if (shippingInfo.getMethods() != null) {
            // Standard methods arrive as ids only and get no method name.
            for (String shippingId : shippingInfo.getMethods()) {
               ShippingMethod method = (new ShippingMethod.ShippingMethodBuilder()).setShippingId(shippingId).build();
               Intrinsics.checkNotNullExpressionValue(method, "build(...)");
               shippingMethods.add(method);
            }
         }

         List<String> customShippings = shippingInfo.getCustomMethods();
         // Custom methods all share the shipping id "99", are told apart by method name, and are
         // appended after the standard methods.
         for (String methodName : customShippings == null ? CollectionsKt.<String>emptyList() : customShippings) {
            ShippingMethod method = (new ShippingMethod.ShippingMethodBuilder()).setShippingId("99").setMethodName(methodName).build();
            Intrinsics.checkNotNullExpressionValue(method, "build(...)");
            shippingMethods.add(method);
         }

         // When the response has no shipping block, weight, address, shipping types and methods
         // are all left unset.
         builder.setWeight(shippingInfo.getWeight()).setAddress(AddressMapper.toAddress(shippingInfo.getLocation())).setShippingType(shippingTypeNames).setShippingMethods(shippingMethods);
      }

      return builder;
   }

   /**
    * For types 20 and 21 this runs after applyForumThread2Fields, so the main image it sets as the
    * compact thumbnail is the last value set.
    */
   private final ForumThread.GenericBuilder<?> applyForumThreadFields(ForumThread.GenericBuilder<?> builder, ThreadSectionItem threadResponse) {
      // The prefix is derived from both the initial prefix id and the current prefix id.
      ForumThread.GenericBuilder pricedBuilder = builder.setPrice(threadResponse.getItemPrice()).setPrefix(Prefix.fromPrefixes(threadResponse.getInitialPrefixId(), threadResponse.getPrefixId()));
      ImageInfo imageInfo = threadResponse.getImageInfo();
      // Like the product step, this requires image info and throws when it is missing.
      Intrinsics.checkNotNull(imageInfo);
      String mainImage = imageInfo.getMainImage();
      ForumThread.GenericBuilder imageBuilder = pricedBuilder.setThumbnailCompact(new Image(mainImage)).setItemCondition(ItemCondition.getInstance(threadResponse.getItemCondition()));
      String location = threadResponse.getItemLocation();
      ForumThread.GenericBuilder result = imageBuilder.setLocation(new Location(location)).setSellerLastLogin(threadResponse.getSellerLastLogin()).setSoldStatus(threadResponse.getSoldStatus()).setStock(threadResponse.getStock()).setSellerInactive(threadResponse.isSellerInactive());
      Intrinsics.checkNotNullExpressionValue(result, "setSellerInactive(...)");
      return result;
   }

   /**
    * When commerce info is present it supplies name, prices, discount and status. Otherwise only a
    * commerce-available flag is recorded, with null read as false.
    */
   private final ForumThread.GenericBuilder<?> applyForumThread2Fields(ForumThread.GenericBuilder<?> builder, ThreadSectionItem threadResponse) {
      if (threadResponse.getCommerceInfo() != null) {
         ForumThread.GenericBuilder commerceBuilder = builder.setCommerceName(threadResponse.getCommerceInfo().getName()).setCommercePrice(threadResponse.getCommerceInfo().getPrice()).setCommerceOriginalPrice(threadResponse.getCommerceInfo().getOriginalPrice()).setCommerceDiscount(threadResponse.getCommerceInfo().getDiscount());
         CommerceStatus status = threadResponse.getCommerceInfo().getStatus();
         // A missing status becomes NO_STATUS, so the builder never receives a null status here.
         commerceBuilder.setCommerceStatus(status == null ? CommerceStatus.NO_STATUS : status);
      } else {
         Boolean commerceAvailable = threadResponse.isCommerceAvailable();
         boolean available;
         if (commerceAvailable != null) {
            available = commerceAvailable;
         } else {
            available = false;
         }

         builder.setCommerceAvailable(available);
      }

      builder.setSubtype(threadResponse.getSubtype()).setVisibility(ThreadVisibility.Companion.fromValue(threadResponse.getVisible()));
      builder.setPoll(threadResponse.getPoll());
      PostResponse post = threadResponse.getFirstPost();
      PostResponse.VoteInfoResponse voteInfo;
      Long postTotalVote;
      long totalVote;
      // Prefers the first post's own vote total. A null post, vote info or total falls back to the
      // thread's total vote count.
      if (post != null && (voteInfo = post.getVoteInfo()) != null && (postTotalVote = voteInfo.getTotalVote()) != null) {
         totalVote = postTotalVote;
      } else {
         totalVote = threadResponse.getTotalVote();
      }

      builder.setTotalVote(totalVote);
      String thumbnail = threadResponse.getThumbnailCompact();
      // The thread's compact thumbnail takes priority. The content's compact thumbnail is used
      // only when the thread's is empty and content exists.
      if (!HtmlFormatter.isEmpty(thumbnail)) {
         builder.setThumbnailCompact(new Image(thumbnail));
      }

      ChannelThreadResponse.ThreadContent content = threadResponse.getContent();
      if (content != null) {
         builder.setUrlItem(content.getUrl());
         builder.setThumbnailItem(content.getThumbnail());
         if (HtmlFormatter.isEmpty(thumbnail)) {
            builder.setThumbnailCompact(new Image(content.getThumbnailCompact()));
         }

         // Censoring is on only for an explicit true; null and false both give false.
         builder.withIsCensored(Intrinsics.areEqual(content.getIsCensored(), Boolean.TRUE));
      }

      if (threadResponse.getTags() != null) {
         builder.setTagCollection(TagCollectionMapper.toTagCollection(threadResponse.getTags()));
      }

      if (threadResponse.getCommunity() != null) {
         // This category is set after the one the base step built with buildCategory, so it
         // replaces it.
         builder.withCategory(CommunityMapper.transform(threadResponse.getCommunity()));
      }

      builder.withFirstPost(this.buildPost(threadResponse));
      EventResponse event = threadResponse.getEvent();
      builder.withEvent(event != null ? EventMapper.toEvent(event) : null);
      if (threadResponse.getLiveChat() != null) {
         LiveChatEnableResponse liveChat = threadResponse.getLiveChat();
         Intrinsics.checkNotNull(liveChat);
         builder.withLiveChat(LiveChatMapperKt.toLiveChat(liveChat));
      }

      CommerceMetaResponse commerceMeta = threadResponse.getCommerceMeta();
      if (commerceMeta != null) {
         builder.setCommerceMeta(new CommerceMeta(commerceMeta.getMarketplaceLinks(), commerceMeta.getCodDescription(), commerceMeta.getItemPrice(), commerceMeta.getLowPriceRange(), commerceMeta.getHighPriceRange(), commerceMeta.getItemConditions()));
      }

      return builder;
   }

   /**
    * Fills the fields every thread type shares. It runs first in the chain, before any subtype
    * step.
    */
   private final Thread.AbstractBuilder<?> applyBaseThreadFields(Thread.AbstractBuilder<?> builder, ThreadSectionItem threadResponse) {
      Post firstPost = this.buildPost(threadResponse);
      Post lastPost = this.buildLegacyPost(threadResponse);
      Category category = this.buildCategory(threadResponse);
      // A null list of meta image URLs yields an empty image list rather than null.
      List metaImageUrls = threadResponse.getMetaImages();
      if (metaImageUrls == null) {
         metaImageUrls = CollectionsKt.emptyList();
      }

      List<Image> metaImages = new ArrayList<>(metaImageUrls.size());
      for (String imageUrl : (List<String>) metaImageUrls) {
         metaImages.add(new Image(imageUrl));
      }

      builder.withMetaImages(metaImages);
      // A moderation status object supplies five flags. Without one, only sticky and open come
      // from the flat fields, and deleted, spam and unapproved are not set.
      if (threadResponse.getModerationStatus() != null) {
         builder.withSticky(threadResponse.getModerationStatus().isSticky()).withOpen(threadResponse.getModerationStatus().isOpen()).withDeleted(threadResponse.getModerationStatus().isDeleted()).withSpam(threadResponse.getModerationStatus().isSpam()).withUnapproved(threadResponse.getModerationStatus().isUnapproved());
      } else {
         builder.withSticky(threadResponse.getSticky()).withOpen(threadResponse.getOpen());
      }

      DeleteInfoResponse deletion = threadResponse.getDeletion();
      if (deletion != null) {
         // A deletion block must carry the deleting user; a null deletedBy throws a
         // NullPointerException on the next line.
         CompactUserProfile deletedBy = deletion.getDeletedByResponse();
         builder.withDeletedBy((new User.UserBuilder(deletedBy.getUserId(), deletedBy.getUsername())).setDisplayName(deletedBy.getDisplayName()).build());
         builder.withDeletedReason(deletion.getReason());
      }

      long createdDate = threadResponse.getDateline();
      // A dateline of 0 counts as missing, and the first post's date takes its place when a first
      // post exists. With no first post it stays 0.
      if (createdDate == 0L && firstPost != null) {
         createdDate = firstPost.getCreatedDate();
      }

      builder.withVoteNum(threadResponse.getVoteNum()).withVoteTotal(threadResponse.getVoteTotal());
      MediaImageResponse mediaImage = threadResponse.getMediaImage();
      if (mediaImage != null) {
         builder.withMediaImage(MediaImageMapper.Companion.map(mediaImage));
      }

      MediaVideoResponse mediaVideo = threadResponse.getMediaVideo();
      if (mediaVideo != null) {
         builder.withMediaVideo(MediaVideoMapper.Companion.map(mediaVideo));
      }

      EventResponse event = threadResponse.getEvent();
      builder.withEvent(event != null ? EventMapper.toEvent(event) : null);
      // Search tags come from the comma list in tagSearch, which is trimmed as a whole but not tag
      // by tag.
      Thread.AbstractBuilder result = builder.withTitle(threadResponse.getTitle()).withCreatedDate(createdDate).withViews(threadResponse.getViews()).withReplies(threadResponse.getReplyCount()).withThreadType(threadResponse.getThreadType()).withFirstPost(firstPost).withLastPost(lastPost).withShortUrl(threadResponse.getShortUrl()).withCategory(category).withSharedCount(threadResponse.getSharedCount()).withHotThread(threadResponse.isHotThread()).withVoted(threadResponse.isRated()).withSearchTags((Collection) this.splitCommaList(threadResponse.getTagSearch())).withChannelId(threadResponse.getChannelId()).withChannelName(threadResponse.getChannelName());
      Intrinsics.checkNotNullExpressionValue(result, "withChannelName(...)");
      return result;
   }

   /**
    * A null response gives null; otherwise the builder from buildFromResponse is built straight
    * away.
    */
   @Nullable
   public static final Thread toThreadModel(@Nullable ThreadSectionItem threadResponse) {
      return threadResponse != null ? INSTANCE.buildFromResponse(threadResponse).build() : null;
   }

   /**
    * Returns null both for a null response and for a model that is not an instance of clazz, so
    * callers cannot tell the two cases apart.
    */
   @Nullable
   public static final <T extends Thread> T castThreadModel(@Nullable ThreadSectionItem threadResponse, @NotNull Class<T> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Thread thread = toThreadModel(threadResponse);
      return clazz.isInstance(thread) ? clazz.cast(thread) : null;
   }

   /**
    * A null list gives null. Responses that are null or map to another class are dropped, so the
    * result can be shorter than the input.
    */
   @Nullable
   public static final <T extends Thread> List<T> castThreadModels(@Nullable List<? extends ThreadSectionItem> threadResponses, @NotNull Class<T> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      if (threadResponses == null) {
         return null;
      }

      List threads = new ArrayList<>();
      for (ThreadSectionItem threadResponse : threadResponses) {
         Thread thread = toThreadModel(threadResponse);
         if (clazz.isInstance(thread)) {
            threads.add(clazz.cast(thread));
         }
      }

      return threads;
   }

   /**
    * Returns an empty list for an empty tag string. Otherwise it trims characters at or below a
    * space from both ends and splits on each comma, leaving the spaces around inner tags in place,
    * so " a, b " gives "a" and " b".
    */
   private final List<String> splitCommaList(String tags) {
      if (!HtmlFormatter.isEmpty(tags)) {
         Intrinsics.checkNotNull(tags);
         int end = tags.length() - 1;
         int start = 0;
         boolean startFound = false;

         // trims characters up to and including the space from both ends
         while (start <= end) {
            // Tests the start index until the first visible character is found, then tests the end
            // index; 32 is the space character.
            boolean isBlank = Intrinsics.compare(tags.charAt(!startFound ? start : end), 32) <= 0;

            if (!startFound) {
               if (!isBlank) {
                  startFound = true;
               } else {
                  ++start;
               }
            } else {
               if (!isBlank) {
                  break;
               }

               --end;
            }
         }

         // For example, with "  ab " start stops at 2 and end stops at 3, so subSequence(2, 4)
         // gives "ab".
         String trimmed = tags.subSequence(start, end + 1).toString();
         String[] parts = new Regex(",").split(trimmed, 0).toArray(new String[0]);
         // Wraps a copy of the split parts as a read-only list.
         return CollectionsKt.listOf(Arrays.copyOf(parts, parts.length));
      } else {
         return CollectionsKt.emptyList();
      }
   }

   /**
    * Captures the response in the anonymous interceptor, so each override can pass it to its
    * matching field step once super has run the lower steps. The caller still has to call build on
    * the returned builder.
    */
   @NotNull
   public final Thread.AbstractBuilder<?> buildFromResponse(@NotNull ThreadSectionItem threadResponse) {
      Intrinsics.checkNotNullParameter(threadResponse, "threadResponse");
      final ThreadSectionItem response = threadResponse;
      return builderForTypeAndInterceptor(threadResponse.getThreadType(), threadResponse.getThreadId(), new ThreadResponseMapper.ThreadBuilderInterceptor() {
         @Override
         @NotNull
         public Product.Builder applyThread(@NotNull Product.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            // super.applyThread calls this.applyForumThread, which dispatches back to the override
            // below, so every lower step finishes before the product fields are applied.
            super.applyThread(builder);
            return ThreadResponseMapper.applyThreadBuilder(ThreadResponseMapper.INSTANCE, builder, response);
         }

         @Override
         @NotNull
         public ForumThread.GenericBuilder<?> applyForumThread(@NotNull ForumThread.GenericBuilder<?> builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            super.applyForumThread(builder);
            return ThreadResponseMapper.applyForumThreadBuilder(ThreadResponseMapper.INSTANCE, builder, response);
         }

         @Override
         @NotNull
         public ForumThread.GenericBuilder<?> applyForumThread2(@NotNull ForumThread.GenericBuilder<?> builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            super.applyForumThread2(builder);
            return ThreadResponseMapper.applyForumThread2Builder(ThreadResponseMapper.INSTANCE, builder, response);
         }

         @Override
         @NotNull
         public Thread.AbstractBuilder<?> applyBaseThread(@NotNull Thread.AbstractBuilder<?> builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            super.applyBaseThread(builder);
            return ThreadResponseMapper.applyBaseThreadBuilder(ThreadResponseMapper.INSTANCE, builder, response);
         }
      });
   }

   private ThreadResponseMapper() {
   }

   /**
    * Default chain: Product applies to its forum-thread builder, the marketplace thread to the
    * forum thread's, and the forum thread to its base thread builder.
    */
   public static class ThreadBuilderInterceptor {
      /**
       * Each level calls the next lower one through this. A subclass that overrides any level
       * therefore still receives the calls from the levels above it.
       */
      @NotNull
      public Product.Builder applyThread(@NotNull Product.Builder builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         this.applyForumThread(builder);
         return builder;
      }

      @NotNull
      public ForumThread.GenericBuilder<?> applyForumThread(@NotNull ForumThread.GenericBuilder<?> builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         // Here the marketplace thread is a ForumThread, so its base step is the forum thread's.
         this.applyForumThread2(builder);
         return builder;
      }

      @NotNull
      public ForumThread.GenericBuilder<?> applyForumThread2(@NotNull ForumThread.GenericBuilder<?> builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         this.applyBaseThread(builder);
         return builder;
      }

      /**
       * Bottom of the chain: returns the builder unchanged.
       */
      @NotNull
      public Thread.AbstractBuilder<?> applyBaseThread(@NotNull Thread.AbstractBuilder<?> builder) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         return builder;
      }
   }
}
