/*
 * Declares the operations a community data source offers: loading categories, threads, topics,
 * members and settings; searching; and posting and uploading. Results are wrapped in Resource2 or
 * streamed through a Flowable. Operations some sources cannot serve are default methods that
 * forward this and their arguments to static helpers in DefaultImpls. Every one of those helpers
 * throws UnsupportedOperationException without reading its arguments. An implementation must
 * therefore override each default it means to support, and implement the remaining abstract
 * methods outright. Two methods take a Kotlin Continuation instead of returning a wrapped value
 * directly.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The type does not reveal which defaults a given implementation overrides. An un-overridden
 * default fails when it is called, not at compile time.
 */
public interface CommunityApi {

    // Bodies for operations that this data source does not support.
    public static final class DefaultImpls {

        /**
         * Each helper takes the interface instance as its first parameter, mirroring the default
         * method's receiver, but ignores it along with every other argument.
         */
        @NotNull
        public static Resource2<ActionResponse> removeUsers(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull List<String> userIds) {
            // Thrown synchronously, so no Resource2 is ever produced. A caller that only inspects
            // the returned resource for errors gets an exception instead.
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<ActionResponse> followUser(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String userId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<ActionResponse> assignRole(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String userId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Category> getCategory(@NotNull CommunityApi communityApi, @NotNull String communityId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<Category>> getPagedCategories(@NotNull CommunityApi communityApi, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<CommunitySpotlight>> getPagedMembers(@NotNull CommunityApi communityApi, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Returns a plain String rather than a Resource2, so an overriding source reports its base
         * address directly with no result wrapper.
         */
        @NotNull
        public static String getBaseUrl(@NotNull CommunityApi communityApi) {
            // The message text differs from the other helpers', so handlers and tests should match
            // on the exception type rather than the text.
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        @NotNull
        public static Resource2<ActionResponse> submitForm(@NotNull CommunityApi communityApi, @NotNull CreateCommunityEventForm form) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<String> encodeForm(@NotNull CommunityApi communityApi, @NotNull CreateCommunityForm form) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Role> createRole(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String userId, @NotNull String roleId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * activatedId is nullable here and in the other child and sub-category helpers. The
         * default never reads it, so each override decides what null means.
         */
        @NotNull
        public static Resource2<Page<Category>> getPagedChildCategories(@NotNull CommunityApi communityApi, @Nullable String activatedId, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<ForumThread>> getPagedThreads(@NotNull CommunityApi communityApi, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<List<CommunityTopic>> getTopics(@NotNull CommunityApi communityApi, @NotNull String communityId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<EventPage> getFilteredEntries(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull PostFilter filter, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<ForumThread>> getPagedThreadsByType(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull EventThreadType type, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<Member>> searchUsers(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String query, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<RoleSearchResult> searchRoles(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String query, @NotNull List<String> roleIds, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<RejectedUser>> searchTopics(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String query, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<List<SortParam>> getSortParams(@NotNull CommunityApi communityApi, @NotNull String communityId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * The default ignores tags, matchAll and the nullable query alike. An override has to
         * define how tags combine when matchAll is false, and what a null query does.
         */
        @NotNull
        public static Resource2<Page<ForumThread>> getPagedFilteredThreads(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull List<String> tags, boolean matchAll, @Nullable String query, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<CommunityTopic> getTopic(@NotNull CommunityApi communityApi, @NotNull String communityId, @NotNull String topicId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<List<CommunityTopic>> getRoles(@NotNull CommunityApi communityApi, @NotNull String communityId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Nothing in this interface range-checks count, so zero or negative values pass unchanged
         * to whatever implementation handles the call.
         */
        @NotNull
        public static Resource2<List<Category>> getChildCategories(@NotNull CommunityApi communityApi, @Nullable String activatedId, int count) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<Category>> getPagedSubCategories(@NotNull CommunityApi communityApi, @Nullable String activatedId, @NotNull PagingParam pagingParam) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Throws when observeCategories is called, before any Flowable exists. The failure
         * therefore never reaches a subscriber's onError and cannot be handled inside the reactive
         * chain.
         */
        @NotNull
        public static Flowable<List<Category>> observeCategories(@NotNull CommunityApi communityApi, @NotNull String channelId, int rootCategoryId) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * page and limit arrive as raw ints with no validation anywhere in this interface.
         */
        @NotNull
        public static Resource2<SearchResults<Category>> searchCategories(@NotNull CommunityApi communityApi, @NotNull String query, int page, int limit) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }
    }

    /**
     * Unless overridden, this forwards to DefaultImpls and so throws UnsupportedOperationException
     * on every call.
     */
    @NotNull
    default Resource2<ActionResponse> assignRole(@NotNull String communityId, @NotNull String userId) { return DefaultImpls.assignRole(this, communityId, userId); }

    /**
     * Abstract, so every implementation must provide it. The result wraps a String, not a thread
     * object.
     */
    @NotNull
    Resource2<String> createThread(@NotNull String threadTitle, @NotNull String message, @NotNull List<String> imageUrls, @NotNull CommunityType type, @NotNull String communityId, boolean isDraft, boolean sharePublic);

    @NotNull
    default Resource2<EventPage> getFilteredEntries(@NotNull String communityId, @NotNull PostFilter filter, @NotNull PagingParam pagingParam) { return DefaultImpls.getFilteredEntries(this, communityId, filter, pagingParam); }

    @NotNull
    default Resource2<List<Category>> getChildCategories(@Nullable String activatedId, int count) { return DefaultImpls.getChildCategories(this, activatedId, count); }

    /**
     * The only Flowable-returning method here. Its default fails at call time rather than through
     * the stream.
     */
    @NotNull
    default Flowable<List<Category>> observeCategories(@NotNull String channelId, int rootCategoryId) { return DefaultImpls.observeCategories(this, channelId, rootCategoryId); }

    @NotNull
    default Resource2<Category> getCategory(@NotNull String communityId) { return DefaultImpls.getCategory(this, communityId); }

    /**
     * Abstract, unlike getCategory below, which also takes a single string id but defaults to
     * throwing. Supporting one does not imply supporting the other.
     */
    @NotNull
    Resource2<Category> getCategoryById(@NotNull String id);

    @NotNull
    Resource2<CommunityDetail> getUserDetails(@NotNull String id);

    @NotNull
    default Resource2<Page<Category>> getPagedCategories(@NotNull PagingParam pagingParam) { return DefaultImpls.getPagedCategories(this, pagingParam); }

    @NotNull
    default Resource2<Page<Category>> getPagedChildCategories(@Nullable String activatedId, @NotNull PagingParam pagingParam) { return DefaultImpls.getPagedChildCategories(this, activatedId, pagingParam); }

    @NotNull
    default Resource2<Page<Member>> searchUsers(@NotNull String communityId, @NotNull String query, @NotNull PagingParam pagingParam) { return DefaultImpls.searchUsers(this, communityId, query, pagingParam); }

    @NotNull
    default Resource2<Page<Category>> getPagedSubCategories(@Nullable String activatedId, @NotNull PagingParam pagingParam) { return DefaultImpls.getPagedSubCategories(this, activatedId, pagingParam); }

    @NotNull
    default Resource2<Page<ForumThread>> getPagedThreads(@NotNull PagingParam pagingParam) { return DefaultImpls.getPagedThreads(this, pagingParam); }

    @NotNull
    default Resource2<Page<ForumThread>> getPagedThreadsByType(@NotNull String communityId, @NotNull EventThreadType type, @NotNull PagingParam pagingParam) { return DefaultImpls.getPagedThreadsByType(this, communityId, type, pagingParam); }

    @NotNull
    default Resource2<Page<CommunitySpotlight>> getPagedMembers(@NotNull PagingParam pagingParam) { return DefaultImpls.getPagedMembers(this, pagingParam); }

    /**
     * Suspending-style signature. The result arrives through the continuation, and the Object
     * return type carries either the value or a suspension marker.
     */
    Object fetchCommunity(@NotNull String id, @NotNull Continuation<? super Resource2<Envelope>> continuation);

    /**
     * An implementation that supports only the Resource2 methods can leave this default in place,
     * but calling it will then throw.
     */
    @NotNull
    default String getBaseUrl() { return DefaultImpls.getBaseUrl(this); }

    /**
     * Abstract and takes no community id, unlike getProfile, so the implementation alone decides
     * which settings it returns.
     */
    @NotNull
    Resource2<CommunitySettings> getSettings();

    @NotNull
    default Resource2<String> encodeForm(@NotNull CreateCommunityForm form) { return DefaultImpls.encodeForm(this, form); }

    @NotNull
    default Resource2<ActionResponse> submitForm(@NotNull CreateCommunityEventForm form) { return DefaultImpls.submitForm(this, form); }

    @NotNull
    default Resource2<Page<RejectedUser>> searchTopics(@NotNull String communityId, @NotNull String query, @NotNull PagingParam pagingParam) { return DefaultImpls.searchTopics(this, communityId, query, pagingParam); }

    /**
     * Returns SearchResults rather than the Page wrapper the other paged methods use.
     */
    @NotNull
    default Resource2<SearchResults<Category>> searchCategories(@NotNull String query, int page, int limit) { return DefaultImpls.searchCategories(this, query, page, limit); }

    @NotNull
    default Resource2<CommunityTopic> getTopic(@NotNull String communityId, @NotNull String topicId) { return DefaultImpls.getTopic(this, communityId, topicId); }

    @NotNull
    default Resource2<List<CommunityTopic>> getTopics(@NotNull String communityId) { return DefaultImpls.getTopics(this, communityId); }

    /**
     * The default ignores userIds entirely, so an empty list still throws rather than succeeding
     * trivially.
     */
    @NotNull
    default Resource2<ActionResponse> removeUsers(@NotNull String communityId, @NotNull List<String> userIds) { return DefaultImpls.removeUsers(this, communityId, userIds); }

    @NotNull
    default Resource2<ActionResponse> followUser(@NotNull String communityId, @NotNull String userId) { return DefaultImpls.followUser(this, communityId, userId); }

    /**
     * Abstract, so every source must support updating tags, even one that defaults most reads to
     * throwing.
     */
    @NotNull
    Resource2<ActionResponse> updateTags(@NotNull String topicId, @NotNull List<String> tags);

    @NotNull
    default Resource2<List<CommunityTopic>> getRoles(@NotNull String communityId) { return DefaultImpls.getRoles(this, communityId); }

    @NotNull
    default Resource2<Role> createRole(@NotNull String communityId, @NotNull String userId, @NotNull String roleId) { return DefaultImpls.createRole(this, communityId, userId, roleId); }

    @NotNull
    default Resource2<RoleSearchResult> searchRoles(@NotNull String communityId, @NotNull String query, @NotNull List<String> roleIds, @NotNull PagingParam pagingParam) { return DefaultImpls.searchRoles(this, communityId, query, roleIds, pagingParam); }

    @NotNull
    Resource2<List<CommunityRole>> getForumTags();

    /**
     * The widest signature in the interface. An override must accept all six arguments even if it
     * uses only some of them.
     */
    @NotNull
    default Resource2<Page<ForumThread>> getPagedFilteredThreads(@NotNull String communityId, @NotNull List<String> tags, boolean matchAll, @Nullable String query, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) { return DefaultImpls.getPagedFilteredThreads(this, communityId, tags, matchAll, query, sortParam, pagingParam); }

    /**
     * Abstract, and takes sortParam and tags but no query or matchAll flag, unlike
     * getPagedFilteredThreads.
     */
    @NotNull
    Resource2<Page<CommunityMember>> getPagedSortedResults(@NotNull String communityId, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam, @NotNull List<String> tags);

    @NotNull
    default Resource2<List<SortParam>> getSortParams(@NotNull String communityId) { return DefaultImpls.getSortParams(this, communityId); }

    /**
     * Follows the same continuation convention as fetchCommunity. The continuation's type is Unit,
     * so completion carries no value, and the direct return is marked nullable.
     */
    @Nullable
    Object sendMessage(@NotNull Envelope info, @NotNull Continuation<? super Unit> continuation);

    /**
     * Takes the file as a path string, whereas uploadAttachment takes a File. Both return
     * ActionStatus rather than the ActionResponse used by most other actions.
     */
    @NotNull
    Resource2<ActionStatus> uploadFileWithOptions(@NotNull String deviceUuid, @NotNull String filePath, @NotNull List<String> communityIds, @NotNull CommunityType type, @NotNull String topicTitle, boolean isDraft, boolean enableReply, boolean enableShare, boolean allowComment);

    @NotNull
    Resource2<ActionStatus> uploadAttachment(@NotNull String deviceUuid, @NotNull File file);

    @NotNull
    Resource2<ActionResponse> updateTopic(@NotNull String topicId, @NotNull UpdateCommunityNotificationSettingForm form);

    /**
     * Abstract and keyed by a community id, in contrast to the parameterless getSettings.
     */
    @NotNull
    Resource2<CommunitySettingsInfo> getProfile(@NotNull String communityId);
}
