/*
 * Implements CommunityApi on top of the CommunityRestApi Retrofit interface. Most methods check
 * their non-null arguments, build any query or field map up front, and wrap the actual endpoint
 * call in a small local Function0 class that ApiResults runs to produce a Resource2. The raw
 * response is then converted with Resource2.map and a mapper singleton, or returned as it is for
 * the action and role endpoints. Responses wrapped in ApiResponse or AvatarBorderResult go through
 * executeForResultMapped$default, and all others through executeForResult$default. The only shared
 * state is the two final fields set by the injected constructor, which the local classes reach
 * through the static getCommunityApi and getProxifier accessors.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

/**
 * Repository that turns community operations into Retrofit calls on communityApi and maps each raw
 * response into a domain model through a Resource2. Thread responses are mapped using the
 * proxifier.
 */
public final class CloudCommunityDataStore implements CommunityApi {

    /**
     * Singleton companion with no members; it exists so callers can refer to
     * CloudCommunityDataStore.INSTANCE.
     */
    @NotNull
    public static final Companion INSTANCE = new Companion(null);

    /**
     * The Retrofit interface that every request in this class goes through. It is final and set
     * only by the constructor, so all calls built by one instance use the same CommunityRestApi.
     */
    @NotNull
    private final CommunityRestApi communityApi;

    /**
     * Used only while mapping thread responses: each ForumThreadResponse is passed to
     * ThreadRequestMapper.toCreateRequest together with this proxifier. No other response mapping
     * here touches it.
     */
    @NotNull
    private final Proxifier proxifier;

    @Inject
    public CloudCommunityDataStore(@NotNull CommunityRestApi communityApi, @NotNull Proxifier proxifier) {
        // A null argument throws here, before either field is assigned, so a constructed instance
        // always holds two non-null collaborators.
        Intrinsics.checkNotNullParameter(communityApi, "communityApi");
        Intrinsics.checkNotNullParameter(proxifier, "proxifier");
        this.communityApi = communityApi;
        this.proxifier = proxifier;
    }

    /**
     * Holds no state and declares no methods; INSTANCE is its only use here.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored. This public constructor only forwards to the private
         * one, and INSTANCE above is created through it with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Static accessor used by the local call classes to reach the private communityApi field of
     * the enclosing instance.
     */
    public static final CommunityRestApi getCommunityApi(CloudCommunityDataStore repository) {
        return repository.communityApi;
    }

    /**
     * Static accessor used by the thread mappers to pass the private proxifier into
     * ForumThreadMapper.transform.
     */
    public static final Proxifier getProxifier(CloudCommunityDataStore repository) {
        return repository.proxifier;
    }

    /**
     * Static bridge to toInt, so UpdateTopicCall can turn a boolean into the 1/0 flag the endpoint
     * takes.
     */
    public static final int toIntFlag(CloudCommunityDataStore repository, boolean value) {
        // For example, a form with live chat enabled gives 1 and one without it gives 0.
        return repository.toInt(value);
    }

    /**
     * Casts the mapper's result to List so observeCategories can hand it to flow.map. Throws if
     * either argument is null.
     */
    private static final List mapToList(Function1 function, Object obj) {
        // Both checks throw for null, so a null item emitted by the flow fails here and not inside
        // the transformer.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The cast is not checked against the element type. If the transformer returned something
        // other than a List, this step would throw ClassCastException for that item.
        return (List) function.invoke(obj);
    }

    // The API expects flags as 1 or 0.
    private final int toInt(boolean value) {
        return value ? 1 : 0;
    }

    @Override
    @NotNull
    public String getBaseUrl() {
        // This class keeps no base URL of its own. The value comes from the default implementation
        // declared on CommunityApi, which receives this instance.
        return CommunityApi.DefaultImpls.getBaseUrl(this);
    }

    /**
     * Fetches one page of categories. The request is held in a Function0 and built only when
     * ApiResults runs it, not when this method returns.
     */
    @Override
    @NotNull
    public Resource2<Page<Category>> getPagedCategories(@NotNull PagingParam pagingParam) {
        // A null pagingParam throws here, so no params map and no call object is built for it.
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // The query map is built once, outside the lambda, so every run of the call sends the same
        // paging values.
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local Function0 that asks the regional communities endpoint for one page when invoked.
        // It captures params and the enclosing instance, so a later invoke still sees the same map
        // and the same communityApi field.
        final class CategoriesCall extends Lambda<Call<AvatarBorderResult<List<Community>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> {
            CategoriesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<Community>, PaginationResponse>> invoke() {
                // The private field is read through the static accessor, not directly from the
                // local class.
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                Map<String, String> map = params;
                // If build() had returned null, this throws with the captured variable's name
                // before the endpoint method is reached.
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getRegionalCommunities(map);
            }
        }
        // Creating the local class sends nothing; only its invoke produces a Call.
        Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> createApiCall = new CategoriesCall();
        //noinspection unchecked
        Resource2<AvatarBorderResult<List<Community>, PaginationResponse>> call = ApiResults.<AvatarBorderResult<List<Community>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // Turns each Community into a Category and keeps the page info, so callers get a Page and
        // not the raw wrapper.
        Function1<AvatarBorderResult<List<Community>, PaginationResponse>, Page<Category>> function = RegionalCategoryPageMapper.INSTANCE;
        //noinspection unchecked
        return call.map(function);
    }

    /**
     * Searches members of a community by role. The role ids are joined with commas and
     * "filter_roles" is sent as a fixed argument next to the query.
     */
    @Override
    @NotNull
    public Resource2<RoleSearchResult> searchRoles(
            @NotNull String str,
            @NotNull String str2,
            @NotNull List<String> list,
            @NotNull PagingParam pagingParam) {
        // All four arguments are checked up front, so a null list or query fails here and not
        // later inside invoke.
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(str2, "query");
        Intrinsics.checkNotNullParameter(list, "roleIds");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // Only paging goes into the query map. The community id, the fixed filter name, the query
        // and the joined ids are separate endpoint arguments.
        Map params = new ParamsBuilder()
                .paging(pagingParam).build();

        // Builds the members-by-role request. The role list is captured by reference and joined
        // inside invoke, so the join reflects the list's contents when invoke runs.
        final class MembersByRoleCall extends Lambda<Call<RoleSearchPage>> implements Function0<Call<RoleSearchPage>> {
            MembersByRoleCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<RoleSearchPage> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String communityId = str;
                String query = str2;
                // With a limit of -1 the whole list is joined, e.g. ["a","b"] becomes "a,b". An
                // empty list gives "".
                String joinedRoleIds = CollectionsKt.joinToString((Iterable) list, ",",
                        "", "", -1, "...", null);
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");

                // The order of arguments matters: community id, the literal "filter_roles", the
                // query, the joined ids, then the paging map. For roleIds ["3","5"] and query
                // "ann", the endpoint receives "ann" and "3,5".
                return api.getCommunityMembers(communityId, "filter_roles", query, joinedRoleIds, map);
            }
        }
        Function0<Call<RoleSearchPage>> createApiCall = new MembersByRoleCall();
        //noinspection unchecked
        Resource2<RoleSearchPage> call = ApiResults.<RoleSearchPage>
                executeForResult$default(null, createApiCall, 1, null);
        // RoleFilterMapper turns the raw RoleSearchPage into the RoleSearchResult that callers
        // see.
        Function1<RoleSearchPage, RoleSearchResult> function = RoleFilterMapper.INSTANCE;
        return call.map(function);
    }

    /**
     * Unlike the other methods, this returns a flow mapped item by item and does not go through
     * ApiResults. The limit is sent as a string, e.g. 20 becomes "20".
     */
    @Override
    @NotNull
    public Flowable<List<Category>> observeCategories(@NotNull String str, int i) {
        // Only channelId is checked. The limit is a primitive and is not validated, so 0 or -1
        // goes out as "0" or "-1".
        Intrinsics.checkNotNullParameter(str, "channelId");
        // mapOf with one pair gives a read-only map with a single entry; no paging params are
        // involved here.
        Map<String, String> paramsMap = MapsKt.mapOf(TuplesKt.to("limit", String.valueOf(i)));
        // The endpoint method is called right here and not wrapped in a Function0, and no
        // ApiResults step follows, so the result is never wrapped in a Resource2.
        Flowable flow = this.communityApi.getPopularChannelCommunities(str, paramsMap);
        // Function reference to CategoryTransformer.transformCommunities. Each emitted response
        // becomes a List of Category.
        Function1 function = new CommunitiesTransformer(CategoryTransformer.INSTANCE);
        //noinspection unchecked
        Flowable mapped = flow.map(item -> mapToList(function, item));
        // Asserts that the mapped Flowable is non-null before it is returned under the @NotNull
        // contract.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Sends all user ids in one request as a single comma-joined string, e.g. ["7","9"] becomes
     * "7,9".
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> removeUsers(@NotNull String str, @NotNull List<String> list) {
        // Both arguments are checked here. An empty userIds list is not rejected and leads to an
        // empty id string in the request.
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(list, "userIds");
        // Local call for removing users. The list is captured by reference and joined when invoke
        // runs, with a comma as separator and no prefix, suffix or limit.
        final class UnbanUserCall extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            UnbanUserCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String communityId = str;
                String joinedUserIds = CollectionsKt.joinToString((Iterable) list,
                        ",",
                        "", "", -1, "...", null);
                // The community id and the joined ids are the endpoint's only two arguments; no
                // paging map is sent.
                return api.deleteRejectedUsers(communityId, joinedUserIds);
            }
        }
        // The ActionResponse is returned as ApiResults produced it, with no map step.
        Function0<Call<ActionResponse>> createApiCall = new UnbanUserCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Here the page number and size come in as plain ints and are wrapped in a PagingParam before
     * they go into the params.
     */
    @Override
    @NotNull
    public Resource2<SearchResults<Category>> searchCategories(@NotNull String str, int page, int limit) {
        // Only the query is checked. page and limit are primitives and go into PagingParam
        // unchanged, so page 2 with limit 20 becomes new PagingParam(2, 20).
        Intrinsics.checkNotNullParameter(str, "query");
        Map params = new ParamsBuilder()
                .paging(new PagingParam(page, limit))
                .build();
        // Runs the community search with the query and the paging map captured above.
        final class CategorySearchCall extends Lambda<Call<PagedResponse<CategoryResponse>>>
                implements Function0<Call<PagedResponse<CategoryResponse>>> {
            CategorySearchCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<CategoryResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String query = str;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.searchCommunities(query, map);
            }
        }
        // CategorySearchMapper turns the PagedResponse of CategoryResponse into SearchResults of
        // Category.
        Function0<Call<PagedResponse<CategoryResponse>>> createApiCall = new CategorySearchCall();
        //noinspection unchecked
        return ApiResults.<PagedResponse<CategoryResponse>>executeForResult$default(null, createApiCall, 1, null).map(CategorySearchMapper.INSTANCE);
    }

    /**
     * Builds a JSON-like field map for creating a community. Boolean flags go in as boxed
     * Booleans, not as 1/0.
     */
    @Override
    @NotNull
    public Resource2<String> createThread(@NotNull String name, @NotNull String description, @NotNull List<String> list,
                                         @NotNull CommunityType communityType, @NotNull String channelId,
                                         boolean allowCommerce, boolean allowChat) {
        // Every String and List argument is checked. The two booleans are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(list, "keywords");
        Intrinsics.checkNotNullParameter(communityType, "communityType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Raw HashMap because the values have mixed types (Strings, a List, the type value and
        // boxed Booleans), all sent as one field map.
        HashMap fields = new HashMap();
        fields.put("name", name);
        fields.put("description", description);
        // The keywords list is stored as the list object itself. It is not joined into one string,
        // unlike the id lists elsewhere in this class.
        fields.put("keywords", list);
        // The community type is sent as whatever getType() returns, not as the enum constant.
        fields.put("type", communityType.getType());
        fields.put("channel_id", channelId);
        // Autoboxed to Boolean, so the map holds true or false and not 1 or 0.
        fields.put("allow_commerce", allowCommerce);
        // This reads a key that was never put; the result is discarded and the map is unchanged.
        fields.get("allow_thread_moderation");
        // The finished map holds seven keys: name, description, keywords, type, channel_id,
        // allow_commerce and allow_chat.
        fields.put("allow_chat", allowChat);
        // Local call that posts the finished field map. The map is not changed after this point,
        // so the request carries exactly the entries above.
        final class CreateThreadCall extends Lambda<Call<ApiResponse<CreateCommunityResult>>>
                implements Function0<Call<ApiResponse<CreateCommunityResult>>> {
            CreateThreadCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<CreateCommunityResult>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).createCommunity(fields);
            }
        }
        // The response is reduced to the id of the created item; see NameExtractor.
        Function0<Call<ApiResponse<CreateCommunityResult>>> createApiCall = new CreateThreadCall();
        //noinspection unchecked
        return ApiResults.<ApiResponse<CreateCommunityResult>>executeForResultMapped$default(null, createApiCall, 1, null).map(NameExtractor.INSTANCE);
    }

    /**
     * The filter travels as the string from postFilter.getValue(), not as the enum itself.
     */
    @Override
    @NotNull
    public Resource2<EventPage> getFilteredEntries(@NotNull String str, @NotNull PostFilter postFilter, @NotNull PagingParam pagingParam) {
        // All three arguments are checked; postFilter is read again inside invoke for its value.
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(postFilter, "filter");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call for one page of a community's filtered events.
        final class CommunityFilterCall extends Lambda<Call<CommunityEvents>>
                implements Function0<Call<CommunityEvents>> {
            CommunityFilterCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CommunityEvents> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String communityId = str;
                String value = postFilter.getValue();
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                // Arguments go in as community id, filter string, then the paging map.
                return api.getCommunityEvents(communityId, value, map);
            }
        }
        // CommunityPageMapper turns the CommunityEvents response into the EventPage returned here.
        Function0<Call<CommunityEvents>> createApiCall = new CommunityFilterCall();
        //noinspection unchecked
        return ApiResults.<CommunityEvents>executeForResult$default(null, createApiCall, 1, null).map(CommunityPageMapper.INSTANCE);
    }

    /**
     * Builds the form field map. Optional values are added only when they are non-null, so absent
     * fields are left out of the request and not sent as null.
     */
    @Override
    @NotNull
    public Resource2<String> encodeForm(@NotNull CreateCommunityForm createCommunityForm) {
        // Only the form reference is checked. Its getters are not checked, and HashMap accepts
        // null values, so a null title or description would still be put as an entry.
        Intrinsics.checkNotNullParameter(createCommunityForm, "form");
        // The keys title, images, description, jb_type and item_condition are always present; the
        // others depend on the null checks below.
        HashMap fields = new HashMap();
        fields.put("title", createCommunityForm.getTitle());
        fields.put("images", createCommunityForm.getImages());
        fields.put("description", createCommunityForm.getDescription());
        // draft_id is added only for a non-null draft id.
        String draftId = createCommunityForm.getDraftId();
        if (draftId != null) {
            fields.put("draft_id", draftId);
        }
        // jb_type is always sent, as the status of the form's type.
        fields.put("jb_type", createCommunityForm.getCommerceStatus().getStatus());
        // Prices are normalised to Long whatever Number subtype they arrive as, so 12.9 becomes 12
        // by truncation.
        Number price = createCommunityForm.getItemPrice();
        // Number covers Integer, Long, Double and others. longValue() truncates toward zero, so
        // -3.7 would become -3.
        if (price != null) {
            fields.put("item_price", Long.valueOf(price.longValue()));
        }
        // Item conditions are sent as a list of their values. An empty input gives an empty list,
        // which is still included.
        Iterable conditions = createCommunityForm.getItemCondition();
        // collectionSizeOrDefault uses the real size when the Iterable is a Collection and 10
        // otherwise, so a list of three conditions pre-sizes the new list to 3.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
        Iterator it = conditions.iterator();
        while (it.hasNext()) {
            // Each element is cast to ThreadImage and only its value is kept, in iteration order.
            // An element of any other type throws ClassCastException here.
            collection.add(((ThreadImage) it.next()).getValue());
        }
        fields.put("item_condition", collection);
        // aspect_ratio carries the ratio's id, not the object, and is left out when the form has
        // none.
        AspectRatio aspectRatio = createCommunityForm.getAspectRatio();
        if (aspectRatio != null) {
            fields.put("aspect_ratio", aspectRatio.getId());
        }
        // The cod description is sent under cod_description only when it is non-null.
        String description = createCommunityForm.getCodDescription();
        if (description != null) {
            fields.put("cod_description", description);
        }
        // The links list is sent as the list object when present, not joined.
        List linkList = createCommunityForm.getMarketplaceLinks();
        if (linkList != null) {
            fields.put("marketplace_links", linkList);
        }
        // Both ends of the price range are truncated to Long like item_price, so a range of 9.5 to
        // 20.99 goes out as 9 and 20. Each end is checked on its own, so one can be sent without
        // the other.
        Number lowPrice = createCommunityForm.getLowPriceRange();
        if (lowPrice != null) {
            fields.put("low_price_range", Long.valueOf(lowPrice.longValue()));
        }
        Number highPrice = createCommunityForm.getHighPriceRange();
        if (highPrice != null) {
            fields.put("high_price_range", Long.valueOf(highPrice.longValue()));
        }

        // Local call that posts the field map to the community named by the form.
        final class CreateThreadCall2 extends Lambda<Call<ApiResponse<ThreadDraftCreated>>>
                implements Function0<Call<ApiResponse<ThreadDraftCreated>>> {
            CreateThreadCall2() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ThreadDraftCreated>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String str = createCommunityForm.getCommunityId();
                HashMap<String, Object> map = fields;
                // The community id is read from the form when the call runs, not when this method
                // is entered.
                return api.createCommerceThread(str, map);
            }
        }

        // IdExtractor maps the wrapped ThreadDraftCreated response down to the String this method
        // returns.
        Function0<Call<ApiResponse<ThreadDraftCreated>>> createApiCall = new CreateThreadCall2();
        //noinspection unchecked
        return ApiResults.<ApiResponse<ThreadDraftCreated>>executeForResultMapped$default(null, createApiCall, 1, null).map(IdExtractor.INSTANCE);
    }

    /**
     * Fetches threads of one type. Each thread is mapped with the proxifier, so mapping needs this
     * repository instance.
     */
    @Override
    @NotNull
    public Resource2<Page<ForumThread>> getPagedThreadsByType(
            @NotNull String str, @NotNull EventThreadType eventThreadType,
            @NotNull PagingParam pagingParam) {
        // All three arguments are checked before the params map is built.
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(eventThreadType, "type");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call for one page of a community's threads of the given type. The type enum is
        // passed as it is, not as a string.
        final class MemberPageCall extends Lambda<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> {
            MemberPageCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String s1 = str;
                EventThreadType threadType = eventThreadType;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getCommunityEventThreads(s1, threadType, map);
            }
        }
        Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> createApiCall = new MemberPageCall();
        //noinspection unchecked
        Resource2<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> call = ApiResults.<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // Mapper for one page of threads. The result list is sized up front from the data, and the
        // pagination is kept alongside it.
        final class MemberPageMapper extends Lambda implements Function1 {
            /**
             * Arity 1, because Resource2.map below calls it with one response.
             */
            MemberPageMapper() {
                super(1);
            }

            @NotNull
            public final Page<ForumThread> invoke(@NotNull AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse> model) {
                Intrinsics.checkNotNullParameter(model, "$this$map");
                Iterable items = model.getData();
                CloudCommunityDataStore communityRepository2 = CloudCommunityDataStore.this;
                // For example, a data list of 25 threads gives an ArrayList with capacity 25.
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ForumThreadResponse item : (Iterable<ForumThreadResponse>) items) {
                    ForumThread forumThread = ThreadRequestMapper.toCreateRequest(item, CloudCommunityDataStore.getProxifier(communityRepository2));
                    //noinspection unchecked
                    result.add(forumThread);
                }
                PageInfo invoke = PaginationMapper.transform(model.getPagination());
                return new Page<>(result, invoke);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((AvatarBorderResult) o);
            }
        }
        //noinspection unchecked
        Function1<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>, Page<ForumThread>> function = (Function1) new MemberPageMapper();
        return call.map(function);
    }

    /**
     * This always throws and never suspends, so callers must not reach it in this implementation.
     */
    @Override
    @Nullable
    public Object sendMessage(@NotNull Envelope envelope, @NotNull Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    /**
     * A null parent id is passed straight to the API. Only pagingParam is checked for null.
     */
    @Override
    @NotNull
    public Resource2<Page<Category>> getPagedChildCategories(@Nullable String str, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call for a page of popular communities under the captured id.
        final class CategoriesPageCall extends Lambda<Call<AvatarBorderResult<List<Community>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> {
            CategoriesPageCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<Community>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String channelId = str;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                // This has the same response shape as getPagedSubCategories but uses a different
                // endpoint and mapper: popular communities here, mapped by CategoryPageMapper.
                return api.getPopularCommunities(channelId, map);
            }
        }
        Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> createApiCall = new CategoriesPageCall();
        //noinspection unchecked
        return ApiResults.<AvatarBorderResult<List<Community>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null)
                .map(CategoryPageMapper.INSTANCE);
    }

    /**
     * The response maps to an Envelope made of a name and its communities converted to categories.
     */
    @Override
    @Nullable
    public Object fetchCommunity(@NotNull String str, @NotNull Continuation<? super Resource2<Envelope>> continuation) {
        // No argument check runs in this method. str is captured as given and passed straight to
        // getCommunities.
        final class FetchCommunityCall extends Lambda<Call<ApiResponse<AllCommunityResponse>>>
                implements Function0<Call<ApiResponse<AllCommunityResponse>>> {
            FetchCommunityCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<AllCommunityResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String versionToken = str;
                return api.getCommunities(versionToken);
            }
        }
        // The continuation is never used. The method does not suspend and returns the Resource2,
        // mapped by ItemPageMapper, directly as its Object result.
        Function0<Call<ApiResponse<AllCommunityResponse>>> createApiCall = new FetchCommunityCall();
        //noinspection unchecked
        return ApiResults.<ApiResponse<AllCommunityResponse>>executeForResultMapped$default(null, createApiCall, 1, null).map(ItemPageMapper.INSTANCE);
    }

    /**
     * A null id is allowed and forwarded unchanged.
     */
    @Override
    @NotNull
    public Resource2<Page<Category>> getPagedSubCategories(@Nullable String str, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call for a page of commerce communities under the captured id.
        final class CategoryPageCall extends Lambda<Call<AvatarBorderResult<List<Community>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> {
            CategoryPageCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<Community>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String channelId = str;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getCommerceCommunities(channelId, map);
            }
        }
        // CommerceCategoryPageMapper converts the wrapped page into a Page of Category.
        Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> createApiCall = new CategoryPageCall();
        //noinspection unchecked
        return ApiResults.<AvatarBorderResult<List<Community>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null).map(CommerceCategoryPageMapper.INSTANCE);
    }

    /**
     * Params add sorting after paging. The boolean argument before isAllowed is always sent as
     * false, whatever the caller passes.
     */
    @Override
    @NotNull
    public Resource2<Page<ForumThread>> getPagedFilteredThreads(
            @NotNull String communityId, @NotNull List<String> tags,
            boolean isAllowed, @Nullable String keyword,
            @NotNull SortParam sortParam,
            @NotNull PagingParam pagingParam) {
        // keyword is the only nullable parameter and is not checked; isAllowed is a primitive.
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .sort(sortParam)
                .build();

        // Local call for filtered threads. The tags list is passed as a list, not joined into a
        // string the way the id lists elsewhere are.
        final class FilteredThreadsCall extends Lambda<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> {
            FilteredThreadsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String str = communityId;
                List<String> list = tags;
                boolean allow = isAllowed;
                String str2 = keyword;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                // Argument order: community id, tags, the fixed false, the caller's flag, the
                // keyword (possibly null), then the map with paging and sort entries.
                return api.getCommunityThreads(str, list, false, allow, str2, map);
            }
        }
        Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> createApiCall = new FilteredThreadsCall();
        //noinspection unchecked
        Resource2<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> call = ApiResults.<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // Same mapping as MemberPageMapper in getPagedThreadsByType. A change to how threads are
        // mapped has to be made in each of these local mappers.
        final class ThreadListMapper extends Lambda implements Function1 {
            ThreadListMapper() {
                super(1);
            }

            @NotNull
            public final Page<ForumThread> invoke(@NotNull AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse> response) {
                Intrinsics.checkNotNullParameter(response, "$this$map");
                Iterable items = response.getData();
                CloudCommunityDataStore repository = CloudCommunityDataStore.this;
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ForumThreadResponse item : (Iterable<ForumThreadResponse>) items) {
                    ForumThread forumThread = ThreadRequestMapper.toCreateRequest(item, CloudCommunityDataStore.getProxifier(repository));
                    //noinspection unchecked
                    result.add(forumThread);
                }
                PageInfo invoke = PaginationMapper.transform(response.getPagination());
                return new Page<>(result, invoke);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((AvatarBorderResult) o);
            }
        }
        //noinspection unchecked
        Function1<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>, Page<ForumThread>> function = (Function1) new ThreadListMapper();
        return call.map(function);
    }

    /**
     * Member search. The response is already paginated and is mapped whole by
     * CommunityMemberMapper.
     */
    @Override
    @NotNull
    public Resource2<Page<Member>> searchUsers(@NotNull String communityId, @NotNull String query, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();

        // Local call that sends the community id, the query and the paging map to
        // getCommunityJoinRequests.
        final class SearchUsersCall extends Lambda<Call<PagedResponse<CommunityMemberResponse>>>
                implements Function0<Call<PagedResponse<CommunityMemberResponse>>> {
            SearchUsersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<CommunityMemberResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String s1 = communityId;
                String s2 = query;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getCommunityJoinRequests(s1, s2, map);
            }
        }
        Function0<Call<PagedResponse<CommunityMemberResponse>>> createApiCall = new SearchUsersCall();
        //noinspection unchecked
        Resource2<PagedResponse<CommunityMemberResponse>> call = ApiResults.<PagedResponse<CommunityMemberResponse>>
                executeForResult$default(null, createApiCall, 1, null);
        Function1<PagedResponse<CommunityMemberResponse>, Page<Member>> function = CommunityMemberMapper.INSTANCE;
        return call.map(function);
    }

    /**
     * Maps each community to a spotlight entry that carries its image URL; see
     * SortParamPageMapper.
     */
    @Override
    @NotNull
    public Resource2<Page<CommunitySpotlight>> getPagedMembers(@NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call for a page of spotlight communities; only the paging map is sent.
        final class CategoriesCall2 extends Lambda<Call<AvatarBorderResult<List<Community>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> {
            CategoriesCall2() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<Community>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getSpotlightCommunities(map);
            }
        }
        Function0<Call<AvatarBorderResult<List<Community>, PaginationResponse>>> createApiCall = new CategoriesCall2();
        //noinspection unchecked
        Resource2<AvatarBorderResult<List<Community>, PaginationResponse>> call = ApiResults.<AvatarBorderResult<List<Community>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        Function1<AvatarBorderResult<List<Community>, PaginationResponse>,
                Page<CommunitySpotlight>> function = SortParamPageMapper.INSTANCE;
        return call.map(function);
    }

    /**
     * Fetches one page from getEventThreads with only the paging map and no community id, then
     * maps each thread with the proxifier.
     */
    @Override
    @NotNull
    public Resource2<Page<ForumThread>> getPagedThreads(@NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        final class ThreadsCall extends Lambda<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>>
                implements Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> {
            ThreadsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getEventThreads(map);
            }
        }
        Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> createApiCall = new ThreadsCall();
        //noinspection unchecked
        Resource2<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> call = ApiResults.<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // Despite its name this is a mapper, not a call. It repeats the thread page mapping from
        // getPagedThreadsByType and getPagedFilteredThreads.
        final class ThreadsListCall extends Lambda implements Function1 {
            ThreadsListCall() {
                super(1);
            }

            @NotNull
            public final Page<ForumThread> invoke(@NotNull AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse> model) {
                Intrinsics.checkNotNullParameter(model, "$this$map");
                Iterable items = model.getData();
                CloudCommunityDataStore repository = CloudCommunityDataStore.this;
                // For example, three thread responses give a list of three ForumThread objects in
                // the same order.
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ForumThreadResponse item : (Iterable<ForumThreadResponse>) items) {
                    ForumThread thread = ThreadRequestMapper.toCreateRequest(item, CloudCommunityDataStore.getProxifier(repository));
                    //noinspection unchecked
                    result.add(thread);
                }
                PageInfo info = PaginationMapper.transform(model.getPagination());
                return new Page<>(result, info);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((AvatarBorderResult) o);
            }
        }
        //noinspection unchecked
        Function1<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>, Page<ForumThread>> function1 = (Function1) new ThreadsListCall();
        return call.map(function1);
    }

    /**
     * No params map is built here; the id and the count go straight to the API. The id may be
     * null.
     */
    @Override
    @NotNull
    public Resource2<List<Category>> getChildCategories(@Nullable String str, int i) {
        // Local call. str may be null, and i is sent as the raw int count with no params map.
        final class CategoryListCall extends Lambda<Call<ApiResponse<List<Community>>>>
                implements Function0<Call<ApiResponse<List<Community>>>> {
            CategoryListCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<Community>>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getNewCommunities(str, i);
            }
        }
        Function0<Call<ApiResponse<List<Community>>>> createApiCall = new CategoryListCall();
        //noinspection unchecked
        Resource2<ApiResponse<List<Community>>> call = ApiResults.<ApiResponse<List<Community>>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // CategoryListMapper turns the wrapped list of Community into a List of Category.
        return call.map(CategoryListMapper.INSTANCE);
    }

    /**
     * The CommunityRulesResponse is mapped through CommunityRulesMapper.transform.
     */
    @Override
    @NotNull
    public Resource2<CommunityDetail> getUserDetails(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        final class CommunityDetailCall2 extends Lambda<Call<CommunityRulesResponse>>
                implements Function0<Call<CommunityRulesResponse>> {
            CommunityDetailCall2() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CommunityRulesResponse> invoke() {
                // Reads the rules endpoint for the given community id.
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunityRules(str);
            }
        }
        Function0<Call<CommunityRulesResponse>> createApiCall = new CommunityDetailCall2();
        //noinspection unchecked
        Resource2<CommunityRulesResponse> call = ApiResults.<CommunityRulesResponse>
                executeForResult$default(null, createApiCall, 1, null);
        // CommunityRulesTransformer turns the raw rules response into the CommunityDetail returned
        // here.
        return call.map(CommunityRulesTransformer.INSTANCE);
    }

    /**
     * Sends the community and user ids to rejectUser and returns the ActionResponse with no map
     * step.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> assignRole(@NotNull String communityId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        final class BanUserCall extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            BanUserCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).rejectUser(communityId, userId);
            }
        }
        Function0<Call<ActionResponse>> createApiCall = new BanUserCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Takes no arguments. The settings list endpoint is called with nothing, and its response goes
     * through CommunitySettingsTransformer.
     */
    @Override
    @NotNull
    public Resource2<CommunitySettings> getSettings() {
        final class CommunitySettingsCall extends Lambda<Call<CommunitySettingsResponse>>
                implements Function0<Call<CommunitySettingsResponse>> {
            CommunitySettingsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CommunitySettingsResponse> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunitySettingsList();
            }
        }
        Function0<Call<CommunitySettingsResponse>> createApiCall = new CommunitySettingsCall();
        //noinspection unchecked
        Resource2<CommunitySettingsResponse> call = ApiResults.<CommunitySettingsResponse>
                executeForResult$default(null, createApiCall, 1, null);
        return call.map(CommunitySettingsTransformer.INSTANCE);
    }

    /**
     * Fetches a community as an unwrapped CategoryResponse, so it uses executeForResult. Compare
     * getCategoryById, which reads a wrapped Community from another endpoint.
     */
    @Override
    @NotNull
    public Resource2<Category> getCategory(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        final class CommunityCategoryCall extends Lambda<Call<CategoryResponse>>
                implements Function0<Call<CategoryResponse>> {
            CommunityCategoryCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CategoryResponse> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunity(str);
            }
        }
        Function0<Call<CategoryResponse>> createApiCall = new CommunityCategoryCall();
        //noinspection unchecked
        Resource2<CategoryResponse> call = ApiResults.<CategoryResponse>
                executeForResult$default(null, createApiCall, 1, null);
        return call.map(CommunityCategoryMapper.INSTANCE);
    }

    /**
     * Reads getCommunityDetail, whose response is wrapped in ApiResponse, so it goes through
     * executeForResultMapped and then CategoryMapper.
     */
    @Override
    @NotNull
    public Resource2<Category> getCategoryById(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");

        final class CategoryCall extends Lambda<Call<ApiResponse<Community>>>
                implements Function0<Call<ApiResponse<Community>>> {
            CategoryCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<Community>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunityDetail(str);
            }
        }
        Function0<Call<ApiResponse<Community>>> createApiCall = new CategoryCall();
        //noinspection unchecked
        Resource2<ApiResponse<Community>> call = ApiResults.<ApiResponse<Community>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        return call.map(CategoryMapper.INSTANCE);
    }

    /**
     * Reads the community's topics. getRoles reads the same response type from getActiveTopics and
     * uses a different mapper.
     */
    @Override
    @NotNull
    public Resource2<List<CommunityTopic>> getTopics(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        final class CommunityTopicsCall extends Lambda<Call<ApiResponse<List<CommunityTag>>>>
                implements Function0<Call<ApiResponse<List<CommunityTag>>>> {
            CommunityTopicsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CommunityTag>>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunityTopics(str);
            }
        }
        Function0<Call<ApiResponse<List<CommunityTag>>>> createApiCall = new CommunityTopicsCall();
        //noinspection unchecked
        Resource2<ApiResponse<List<CommunityTag>>> call = ApiResults.<ApiResponse<List<CommunityTag>>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        return call.map(TopicListMapper.INSTANCE);
    }

    /**
     * Rules are serialised into one JSON array string with Gson before being sent, e.g. ["a"]
     * becomes "[\"a\"]".
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> updateTags(@NotNull String str, @NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(list, "rules");
        final class UpdateTagsCall extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            UpdateTagsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String s1 = str;
                // A new Gson is created each time invoke runs. An empty rules list is sent as
                // "[]".
                String json = new Gson().toJson(list);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                return api.updateCommunityRules(s1, json);
            }
        }
        Function0<Call<ActionResponse>> createApiCall = new UpdateTagsCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Reads the community's settings from getCommunitySetting and maps the wrapped response with
     * CommunityDetailMapper into CommunitySettingsInfo.
     */
    @Override
    @NotNull
    public Resource2<CommunitySettingsInfo> getProfile(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");

        final class CommunityDetailCall extends Lambda<Call<ApiResponse<CommunityInfoResponse>>>
                implements Function0<Call<ApiResponse<CommunityInfoResponse>>> {
            CommunityDetailCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<CommunityInfoResponse>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunitySetting(str);
            }
        }
        Function0<Call<ApiResponse<CommunityInfoResponse>>> createApiCall = new CommunityDetailCall();
        return ApiResults.<ApiResponse<CommunityInfoResponse>>executeForResultMapped$default(
                null, createApiCall, 1, null
        ).map(CommunityDetailMapper.INSTANCE);
    }

    /**
     * Only the live chat flag of the form is sent, converted to 1 or 0.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> updateTopic(@NotNull String str, @NotNull UpdateCommunityNotificationSettingForm updateCommunityNotificationSettingForm) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(updateCommunityNotificationSettingForm, "form");
        final class UpdateTopicCall extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            UpdateTopicCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // The form's flag is read when invoke runs, not when updateTopic is entered. It
                // goes through the static toIntFlag bridge to the private toInt.
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).updateNotificationSettings(str, CloudCommunityDataStore.toIntFlag(CloudCommunityDataStore.this, updateCommunityNotificationSettingForm.isLiveChatEnabled()));
            }
        }
        Function0<Call<ActionResponse>> createApiCall = new UpdateTopicCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Reads the active topics of a community and maps them with ActiveTopicListMapper. It gets the
     * same response type as getTopics, from a different endpoint.
     */
    @Override
    @NotNull
    public Resource2<List<CommunityTopic>> getRoles(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        final class CommunityRolesCall extends Lambda<Call<ApiResponse<List<CommunityTag>>>>
                implements Function0<Call<ApiResponse<List<CommunityTag>>>> {
            CommunityRolesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CommunityTag>>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getActiveTopics(str);
            }
        }
        Function0<Call<ApiResponse<List<CommunityTag>>>> createApiCall = new CommunityRolesCall();
        //noinspection unchecked
        Resource2<ApiResponse<List<CommunityTag>>> call = ApiResults.<ApiResponse<List<CommunityTag>>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        return call.map(ActiveTopicListMapper.INSTANCE);
    }

    /**
     * Returns the Role from the API as it is, without a mapping step.
     */
    @Override
    @NotNull
    public Resource2<Role> createRole(
            @NotNull String communityId, @NotNull String userId, @NotNull String roleId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        final class AssignRoleCall extends Lambda<Call<Role>> implements Function0<Call<Role>> {
            AssignRoleCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<Role> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String s1 = communityId;
                String s2 = userId;
                String s3 = roleId;
                // Arguments are passed as community id, user id, role id. All three are Strings,
                // so swapping them would still compile but send the wrong ids.
                return api.addCommunityMember(s1, s2, s3);
            }
        }
        Function0<Call<Role>> createApiCall = new AssignRoleCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Fetches one topic by community id and topic id and maps the wrapped tag with TopicMapper.
     */
    @Override
    @NotNull
    public Resource2<CommunityTopic> getTopic(@NotNull String communityId, @NotNull String topicId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        final class TopicCall extends Lambda<Call<ApiResponse<CommunityTag>>>
                implements Function0<Call<ApiResponse<CommunityTag>>> {
            TopicCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<CommunityTag>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunityTopic(communityId, topicId);
            }
        }
        Function0<Call<ApiResponse<CommunityTag>>> createApiCall = new TopicCall();
        //noinspection unchecked
        return ApiResults.<ApiResponse<CommunityTag>>executeForResultMapped$default(null, createApiCall, 1, null).map(TopicMapper.INSTANCE);
    }

    /**
     * Every event field is read from the form when the call is built, in the order the API method
     * expects.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> submitForm(@NotNull CreateCommunityEventForm createCommunityEventForm) {
        // Only the form reference is checked here, not its fields.
        Intrinsics.checkNotNullParameter(createCommunityEventForm, "form");
        final class SubmitPostCall extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            SubmitPostCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // Eight values in order: community id, thread id, start date, end date, location,
                // then contact person, phone and email.
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).createCommunityEvent(createCommunityEventForm.getCommunityId(), createCommunityEventForm.getThreadId(),
                        createCommunityEventForm.getStartDate(), createCommunityEventForm.getEndDate(),
                        createCommunityEventForm.getLocation(), createCommunityEventForm.getContactPerson(),
                        createCommunityEventForm.getContactPhone(), createCommunityEventForm.getContactEmail());
            }
        }
        Function0<Call<ActionResponse>> createApiCall = new SubmitPostCall();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * The upload itself is built by ImageUploadCall, which sends the file as a PNG multipart part.
     */
    @Override
    @NotNull
    public Resource2<ActionStatus> uploadAttachment(@NotNull String str, @NotNull File file) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(file, "file");
        // The upload call receives the file, this repository and the community id, in that order.
        Function0<Call<ApiResponse<ActionStatus>>> createApiCall = new ImageUploadCall(file, this, str);
        //noinspection unchecked
        Resource2<ApiResponse<ActionStatus>> call = ApiResults.<ApiResponse<ActionStatus>>executeForResultMapped$default(null, createApiCall, 1, null);
        // UnwrapAttachmentMapper turns the wrapped ActionStatus response into a plain
        // ActionStatus.
        return call.map(UnwrapAttachmentMapper.INSTANCE);
    }

    /**
     * Reads the thread sort options of a community and returns them as a list of SortParam.
     */
    @Override
    @NotNull
    public Resource2<List<SortParam>> getSortParams(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        final class SortParamsCall extends Lambda<Call<ApiResponse<CommunityThreadSortResponse>>>
                implements Function0<Call<ApiResponse<CommunityThreadSortResponse>>> {
            SortParamsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<CommunityThreadSortResponse>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getThreadSorts(str);
            }
        }
        Function0<Call<ApiResponse<CommunityThreadSortResponse>>> createApiCall = new SortParamsCall();
        //noinspection unchecked
        Resource2<ApiResponse<CommunityThreadSortResponse>> call = ApiResults.<ApiResponse<CommunityThreadSortResponse>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        // The raw Function1 cast lets SortParamListMapper be passed to map here.
        return call.map((Function1) SortParamListMapper.INSTANCE);
    }

    /**
     * Sorting is added before paging here, the reverse order from getPagedFilteredThreads. User
     * ids are comma-joined.
     */
    @Override
    @NotNull
    public Resource2<Page<CommunityMember>> getPagedSortedResults(@NotNull String str, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam, @NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Intrinsics.checkNotNullParameter(list, "userIds");
        Map params = new ParamsBuilder()
                .sort(sortParam)
                .paging(pagingParam)
                .build();
        // Local call for a community's moderation logs, filtered by the joined user ids. An empty
        // userIds list becomes an empty string.
        final class CommunityMembersCall extends Lambda<Call<PagedResponse<ModerationLog>>>
                implements Function0<Call<PagedResponse<ModerationLog>>> {
            CommunityMembersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<ModerationLog>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String s1 = str;
                String joinedUserIds = CollectionsKt.joinToString((Iterable) list, ",", "",
                        "", -1, "...", null);
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                // Arguments: community id, joined ids, then the map with sort and paging entries.
                return api.getModerationLogs(s1, joinedUserIds, map);
            }
        }
        Function0<Call<PagedResponse<ModerationLog>>> createApiCall = new CommunityMembersCall();
        //noinspection unchecked
        Resource2<PagedResponse<ModerationLog>> call = ApiResults.<PagedResponse<ModerationLog>>
                executeForResult$default(null, createApiCall, 1, null);
        // MemberMapper converts the paged ModerationLog response into a Page of CommunityMember.
        Function1<PagedResponse<ModerationLog>, Page<CommunityMember>> function = MemberMapper.INSTANCE;
        return call.map(function);
    }

    /**
     * Fetches the role list from getCommunityRoles with no arguments and converts it with
     * CommunityRoleListTransformer.
     */
    @Override
    @NotNull
    public Resource2<List<CommunityRole>> getForumTags() {
        final class CommunityRoleListCall extends Lambda<Call<List<CommunityRoleResponse>>>
                implements Function0<Call<List<CommunityRoleResponse>>> {
            CommunityRoleListCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<List<CommunityRoleResponse>> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).getCommunityRoles();
            }
        }
        Function0<Call<List<CommunityRoleResponse>>> createApiCall = new CommunityRoleListCall();
        //noinspection unchecked
        Resource2<List<CommunityRoleResponse>> call = ApiResults.<List<CommunityRoleResponse>>
                executeForResult$default(null, createApiCall, 1, null);
        Function1<List<CommunityRoleResponse>, List<CommunityRole>> function = CommunityRoleListTransformer.INSTANCE;
        return call.map(function);
    }

    /**
     * Sends the community and user ids to requestToJoin and returns the ActionResponse with no map
     * step.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> followUser(@NotNull String communityId, @NotNull String userId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        final class UnbanUserCall2 extends Lambda<Call<ActionResponse>>
                implements Function0<Call<ActionResponse>> {
            UnbanUserCall2() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).requestToJoin(communityId, userId);
            }
        }
        Function0<Call<ActionResponse>> createApiCall = new UnbanUserCall2();
        //noinspection unchecked
        return ApiResults.executeForResult$default(null, createApiCall, 1, null);
    }

    /**
     * Edits community options. Unlike createThread, all four moderation and chat flags are put
     * into the map explicitly.
     */
    @Override
    @NotNull
    public Resource2<ActionStatus> uploadFileWithOptions(@NotNull String communityId, @NotNull String description, @NotNull List<String> keywords, @NotNull CommunityType communityType, @NotNull String channelId, boolean allowCommerce, boolean allowRules, boolean allowTopics, boolean allowLiveChat) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(communityType, "communityType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // A typed map this time. Eight keys are put: description, keywords, type, channel_id and
        // four boxed boolean flags; there is no name key.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("description", description);
        fields.put("keywords", keywords);
        fields.put("type", communityType.getType());
        fields.put("channel_id", channelId);
        fields.put("allow_commerce", allowCommerce);
        // allowRules goes under allow_post_moderation and allowTopics under
        // allow_thread_moderation. The parameter names differ from the keys, so keep this pairing
        // when editing.
        fields.put("allow_post_moderation", allowRules);
        fields.put("allow_thread_moderation", allowTopics);
        fields.put("allow_chat", allowLiveChat);
        final class EditCommunityCall extends Lambda<Call<ApiResponse<ActionStatus>>>
                implements Function0<Call<ApiResponse<ActionStatus>>> {
            EditCommunityCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                // communityId travels as its own argument next to the map, not as an entry in it.
                return CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this).updateCommunitySettings(communityId, fields);
            }
        }
        Function0<Call<ApiResponse<ActionStatus>>> createApiCall = new EditCommunityCall();
        //noinspection unchecked
        Resource2<ApiResponse<ActionStatus>> call = ApiResults.<ApiResponse<ActionStatus>>
                executeForResultMapped$default(null, createApiCall, 1, null);
        Function1<ApiResponse<ActionStatus>, ActionStatus> function1 = UnwrapCommunityMapper.INSTANCE;
        return call.map(function1);
    }

    /**
     * Despite the method name, this returns rejected users, mapped by RejectedUserTransformer.
     */
    @Override
    @NotNull
    public Resource2<Page<RejectedUser>> searchTopics(
            @NotNull String str, @NotNull String str2,
            @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(str2, "query");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        Map params = new ParamsBuilder()
                .paging(pagingParam)
                .build();
        // Local call that sends the community id, the query and the paging map to
        // getRejectedUsers; the response items are ThreadPost.
        final class CommunityRulesCall extends Lambda<Call<PagedResponse<ThreadPost>>>
                implements Function0<Call<PagedResponse<ThreadPost>>> {
            CommunityRulesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<ThreadPost>> invoke() {
                CommunityRestApi api = CloudCommunityDataStore.getCommunityApi(CloudCommunityDataStore.this);
                String communityId = str;
                String query = str2;
                Map<String, String> map = params;
                Intrinsics.checkNotNullExpressionValue(map, "$params");
                return api.getRejectedUsers(communityId, query, map);
            }
        }
        Function0<Call<PagedResponse<ThreadPost>>> createApiCall = new CommunityRulesCall();
        //noinspection unchecked
        Resource2<PagedResponse<ThreadPost>> call = ApiResults.<PagedResponse<ThreadPost>>
                executeForResult$default(null, createApiCall, 1, null);
        Function1<PagedResponse<ThreadPost>, Page<RejectedUser>> function = RejectedUserTransformer.INSTANCE;
        return call.map(function);
    }
}
