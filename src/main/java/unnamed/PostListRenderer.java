/*
 * Renders a thread's detail view as HTML, writing each element by hand through kotlinx.html tag
 * consumers: a tag is opened with onTagStart on its parent's consumer, filled, then closed with
 * onTagEnd. The constructor copies display flags, the viewer's username and the scroll target from
 * the ThreadPostState once, while permissions, posts and several flags are read again on each
 * render. renderPage builds the full document; renderPostHtml and renderPostListHtml build reply
 * fragments with single quotes escaped. Posts in the page and in renderPostListHtml go to a
 * deleted, moderated or normal layout, and action menus are handed on as callbacks that render
 * into a captured parent tag.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.TextUtils;

import com.elbelia.android.R;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.html.A;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Entities;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.HTML;
import kotlinx.html.I;
import kotlinx.html.SCRIPT;
import kotlinx.html.SPAN;
import kotlinx.html.Tag;
import kotlinx.html.Unsafe;
import kotlinx.html.TagConsumer;
import kotlinx.html.stream.StreamKt;
import kotlin.text.Regex;

public final class PostListRenderer {
    private final Context context;
    /**
     * Nullable; read only through the static getPage, which PostClickHandler uses to pass it to
     * addMoreOptions for the first post's menu.
     */
    private final Integer page;
    private final ThreadPostState dataProvider;
    /**
     * Holds the constructor's z; renderBody passes it to renderPostDispatch, where it becomes the
     * first post's selected class and a flag for addPostActions.
     */
    private final boolean moderationMode;
    private final Locale locale;

    /**
     * Read once from getAuthorName(); each action menu compares it with the poster's username to
     * tell whether the viewer wrote the post, and a null here also matches a null username.
     */
    private final String currentUsername;
    /**
     * Never null after construction; written into the page script as scrollTargetElementId.
     */
    private final String scrollTargetId;
    /**
     * From isPinned() at construction; picks the body's nightmode class and is passed to
     * addTwitterEmbed.
     */
    private final boolean nightMode;
    /**
     * From isEditable(); passed to addPostHead for the first post and to addAvatar in
     * renderPostHead.
     */
    private final boolean showAvatars;
    /**
     * From isFavorite(); written into the page script as a JavaScript boolean literal.
     */
    private final boolean shouldOpenSpoiler;

    /**
     * From getDetailState(); the ThreadTextScale handed to every styleFontSize, addPostContent and
     * addLastEdited call in this class.
     */
    private ThreadTextScale config;

    /**
     * The flags, username, scroll target and config are copied here once, so later changes in
     * dataProvider do not reach them; permission, posts and the isSubscribed, isLocked, isVisible
     * and isLoading flags are read from dataProvider at render time instead.
     */
    public PostListRenderer(
            @NotNull Context context,
            @Nullable Integer integer,
            @NotNull ThreadPostState dataProvider,
            boolean z,
            @NotNull Locale locale
    ){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(locale, "locale");

        this.context=context;
        this.page=integer;
        this.dataProvider=dataProvider;
        this.moderationMode=z;
        this.locale=locale;
        this.currentUsername=dataProvider.getAuthorName();

        // A null or blank scroll target becomes "0", so the page script always
        // receives a quoted string, never null.
        String string2 = dataProvider.getErrorMessage();
        this.scrollTargetId = string2 == null || StringsKt.isBlank(string2)
                ? "0" : dataProvider.getErrorMessage();


        this.nightMode=this.dataProvider.isPinned();
        this.showAvatars=this.dataProvider.isEditable();
        this.shouldOpenSpoiler=this.dataProvider.isFavorite();
        this.config=this.dataProvider.getDetailState();

    }

    /**
     * Default-argument entry point: bit 2 of i replaces the page with null and bit 8 replaces z
     * with false, while the other arguments pass through. For example i = 10 sets both bits,
     * giving a null page and moderationMode false, and i = 2 keeps z as given but drops the page.
     */
    public PostListRenderer(
            Context context,
            Integer integer,
            ThreadPostState threadPostState,
            boolean z,
            Locale locale2,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ){
        this(context,
                (i & 2)!=0?null:integer,
                threadPostState,
                (i & 8)!=0?false : z,
                locale2);
    }

    /**
     * Static accessor to the private page field, used by PostClickHandler.
     */
    public static final Integer getPage(PostListRenderer renderer) {
        return renderer.page;
    }

    /**
     * Static bridge to the private renderPostActions, used by PostActionInvoker to render the
     * first post's action entries on demand.
     */
    public static final void invokeRenderPostActions(PostListRenderer renderer, FlowContent htmlParentTag,
            Post post, boolean z, CommunityPermission communityPermission) {
        renderer.renderPostActions(htmlParentTag, post, z, communityPermission);
    }

    /**
     * Prefixes every single quote with a backslash so the fragment can sit inside a single-quoted
     * JavaScript string: it's becomes it\'s. The four backslashes in source are the string \\',
     * which a regex replacement reads as one literal backslash followed by the quote.
     */
    private final String escapeSingleQuotes(CharSequence charSequence) {
        return new Regex("'").replace(charSequence, "\\\\'");
    }

    /**
     * Renders a deleted post as a collapsed status row; users with permission.canSeeDeletedPosts() also get the
     * full post body under it so they can expand it.
     */
    private final void renderDeletedPost(FlowContent htmlParentTag, Post post) {
        // Reached only after post.hasDeletedBy() is true, from renderPostDispatch, renderPostList
        // and renderPostListHtml; the permission is read fresh for each post.
        CommunityPermission permission = this.dataProvider.getPermission();
        String currentUser = this.currentUsername;
        User poster=post.getPoster();
        // The deleted icon is active for the post's own author or when permission.canSeeDeletedPosts() holds;
        // otherwise it gets the off class. A null poster counts as not the author here.
        boolean showIcon = Intrinsics.areEqual(currentUser, poster != null?poster.getUsername():null) || permission.canSeeDeletedPosts();
        // A post whose id is in the collapsed set gets the checked class, so the wrapper's class
        // becomes post-wrapper post-with-status collapsed checked; without the id it ends at
        // collapsed.
        boolean contains = getCollapsedPostIds().contains(post.getId());
        DIV tag = new DIV(
                ApiKt.attributesMapOf("class", "post-wrapper post-with-status collapsed" + (contains 
                        ? " checked" : "")),
                htmlParentTag.getConsumer()
        );
        // Every tag follows the same pattern: onTagStart opens it on the consumer, onTagError hands any thrown error
        // to the consumer, and onTagEnd closes it. onTagEnd also runs after onTagError throws, so the open and close
        // calls stay balanced.
        tag.getConsumer().onTagStart(tag);
        try {
            CharSequence d = post.getReason();
            // Centres the status row when the reason is null or empty: a null reason gives
            // post-status align-center, while reason text gives plain post-status.
            DIV tag1 = new DIV(
                    ApiKt.attributesMapOf("class", "post-status" + (d == null || d.length()==0 
                            ? " align-center" : "")),
                    tag.getConsumer()
            );
            tag1.getConsumer().onTagStart(tag1);

            try {
                // The icon div's class is icon-deleted, or icon-deleted off when showIcon is
                // false.
                DIV tag2 = new DIV(ApiKt.attributesMapOf("class", "icon-deleted" + (showIcon 
                        ? "" : " off")), tag1.getConsumer());
                tag2.getConsumer().onTagStart(tag2);
                try {
                    // An <i> with no class, because attributesMapOf drops the null value, leaving
                    // an empty element inside the icon div.
                    Tag tag3 = new I(ApiKt.attributesMapOf("class", null), tag2.getConsumer());
                    tag3.getConsumer().onTagStart(tag3);
                    tag3.getConsumer().onTagEnd(tag3);
                } catch (Throwable th) {
                    try {
                        tag2.getConsumer().onTagError(tag2, th);
                    } catch (Throwable th2) {
                        tag2.getConsumer().onTagEnd(tag2);
                        throw th2;
                    }
                }
                tag2.getConsumer().onTagEnd(tag2);

                DIV tag3 = new DIV(ApiKt.attributesMapOf("class", "message"), tag1.getConsumer());
                tag3.getConsumer().onTagStart(tag3);
                try {
                    // Sizes the message div from config before any text is added to it.
                    ThreadDetailHtml.styleFontSize12(tag3, this.config);

                    SPAN span = new SPAN(ApiKt.attributesMapOf("class", null), tag3.getConsumer());
                    span.getConsumer().onTagStart(span);
                    try {
                        // Local class that captures the renderer, so the localized deleted-by
                        // label is read from context when the writer runs; it is written raw, so
                        // any markup in the resource reaches the page unescaped.
                        final class DeletedByTextWriter extends Lambda implements Function1 {
                            DeletedByTextWriter() {
                                super(1);
                            }

                            public final void b(@NotNull Unsafe unsafe) {
                                Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                                String string = PostListRenderer.this.context.getString(R.string.threaddetail_deletedby);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                unsafe.raw(string);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                b((Unsafe) obj);
                                return Unit.INSTANCE;
                            }
                        }
                        ApiKt.unsafe(span, new DeletedByTextWriter());

                        span.entity(Entities.nbsp);
                        // Links to the deleter's profile; a deleter id of 42 gives href
                        // /profile/42, and because the target and class pairs carry null, only
                        // href is written. getDeletedBy() must be non-null here.
                        A tag4 = new A(
                                ApiKt.attributesMapOf("href", "/profile/"+post.getDeletedBy().getId(), "target", null,
                                "class", null),
                                span.getConsumer()
                        );

                        tag4.getConsumer().onTagStart(tag4);
                        try {
                            // text() escapes the trimmed display name, unlike the raw label
                            // written before it.
                            tag4.text(UserUtilsKt.trimmedDisplayName(post.getDeletedBy()));
                        } catch (Throwable th3) {
                            try {
                                tag4.getConsumer().onTagError(tag4, th3);
                            } catch (Throwable th4) {
                                tag4.getConsumer().onTagEnd(tag4);
                                throw th4;
                            }
                        }
                        tag4.getConsumer().onTagEnd(tag4);
                    } catch (Throwable th21) {
                        try {
                            span.getConsumer().onTagError(span, th21);
                        } catch (Throwable th22) {
                            span.getConsumer().onTagEnd(span);
                            throw th22;
                        }
                    }
                    span.getConsumer().onTagEnd(span);

                    // The reason line is written only when post.getReason() is not null. An empty reason
                    // still gets the line, though the status row above is centred for it.
                    if (post.getReason() != null) {
                        SPAN tag5 = new SPAN(ApiKt.attributesMapOf("class", null), tag3.getConsumer());
                        tag5.getConsumer().onTagStart(tag5);
                        try {
                            // Captures post from the enclosing method, so the reason is read when
                            // the writer runs.
                            final class DeletionReasonTextWriter extends Lambda implements Function1 {
                                DeletionReasonTextWriter() {
                                    super(1);
                                }

                                public final void b(@NotNull Unsafe unsafe) {
                                    Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                                    // The reason is HTML-escaped, formatted into the localized
                                    // resource and written raw, so only the resource markup
                                    // reaches the page as is.
                                    String string2 = PostListRenderer.this.context.getString(R.string.thread_detail_deletedpost_reason, TextUtils.htmlEncode(String.valueOf(post.getReason())));
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    unsafe.raw(string2);
                                }

                                @Override
                                public Object invoke(Object obj) {
                                    b((Unsafe) obj);
                                    return Unit.INSTANCE;
                                }
                            }
                            ApiKt.unsafe(tag5, new DeletionReasonTextWriter());
                        } catch (Throwable th5) {
                            try {
                                tag5.getConsumer().onTagError(tag5, th5);
                            } catch (Throwable th6) {
                                tag5.getConsumer().onTagEnd(tag5);
                                throw th6;
                            }
                        }
                        tag5.getConsumer().onTagEnd(tag5);
                    }
                } catch (Throwable th7) {
                    try {
                        tag3.getConsumer().onTagError(tag3, th7);
                    } catch (Throwable th8) {
                        tag3.getConsumer().onTagEnd(tag3);
                        throw th8;
                    }
                }
                tag3.getConsumer().onTagEnd(tag3);
                // The chevron for expanding the row shows only with permission.canSeeDeletedPosts(), matching the
                // hidden body rendered below.
                if (permission.canSeeDeletedPosts()) {
                    // The chevron goes into the status row after the message div.
                    DIV tag6 = new DIV(ApiKt.attributesMapOf("class","chevron"),
                            tag1.getConsumer());
                    tag6.getConsumer().onTagStart(tag6);
                    try {
                        Tag tag7 = new I(ApiKt.attributesMapOf("class", null),
                                tag6.getConsumer());
                        tag7.getConsumer().onTagStart(tag7);
                        tag7.getConsumer().onTagEnd(tag7);
                    } catch (Throwable th9) {
                        try {
                            tag6.getConsumer().onTagError(tag6, th9);
                        } catch (Throwable th10) {
                            tag6.getConsumer().onTagEnd(tag6);
                            throw th10;
                        }
                    }
                    tag6.getConsumer().onTagEnd(tag6);
                }
            } catch (Throwable th17) {
                try {
                    tag1.getConsumer().onTagError(tag1, th17);
                } catch (Throwable th18) {
                    tag1.getConsumer().onTagEnd(tag1);
                    throw th18;
                }
            }
            tag1.getConsumer().onTagEnd(tag1);
            // Tested again outside the status row, so the chevron above and this hidden body
            // appear together or not at all.
            if (permission.canSeeDeletedPosts()) {
                // The inner divider is added to the wrapper before the hidden body is added, so it applies only
                // when the body is present.
                ThreadDetailHtml.addInnerDivider(tag);
                DIV tag8 = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), tag.getConsumer());
                tag8.getConsumer().onTagStart(tag8);
                try {
                    // Unlike the first post and replies, the checker here is unconditional, since
                    // reaching this branch already needs permission.canSeeDeletedPosts().
                    renderPostItemChecker(tag8);

                    DIV tag9 = new DIV(ApiKt.attributesMapOf("class", "post-item"),
                            tag8.getConsumer());
                    tag9.getConsumer().onTagStart(tag9);
                    try {
                        // The post-item element's HTML id is the post id.
                        Gen_attr_traitsKt.setId(tag9, post.getId());
                        User user = post.getPoster();
                        // Asserts a non-null poster here, unlike the icon check above, which
                        // allowed null; a deleted post without a poster fails at this point for
                        // permission.canSeeDeletedPosts() users.
                        Intrinsics.checkNotNull(user);
                        renderPostHead(tag9, user, post);

                        DIV tag10 = new DIV(ApiKt.attributesMapOf("class", "nested-content"), tag9.getConsumer());
                        tag10.getConsumer().onTagStart(tag10);
                        try {
                            // Body order matches the reply layout (info, content, then last
                            // edited), but no addPostActions call follows, so the hidden body has
                            // no action bar.
                            ThreadDetailHtml.addPostInfo(tag10, post);
                            Post post6 = post;
                            ThreadDetailHtml.addPostContent(tag10, post6, this.config);
                            Context context2 = this.context;
                            ThreadDetailHtml.addLastEdited(tag10, context2, post6, this.config);

                        } catch (Throwable th11) {
                            try {
                                tag10.getConsumer().onTagError(tag10, th11);
                            } catch (Throwable th12) {
                                tag10.getConsumer().onTagEnd(tag10);
                                throw th12;
                            }
                        }
                        tag10.getConsumer().onTagEnd(tag10);
                    } catch (Throwable th13) {
                        try {
                            tag9.getConsumer().onTagError(tag9, th13);
                        } catch (Throwable th14) {
                            tag9.getConsumer().onTagEnd(tag9);
                            throw th14;
                        }
                    }
                    tag9.getConsumer().onTagEnd(tag9);
                } catch (Throwable th15) {
                    try {
                        tag8.getConsumer().onTagError(tag8, th15);
                    } catch (Throwable th16) {
                        tag8.getConsumer().onTagEnd(tag8);
                        throw th16;
                    }
                }
                tag8.getConsumer().onTagEnd(tag8);
            }
        } catch (Throwable th19) {
            try {
                tag.getConsumer().onTagError(tag, th19);
            } catch (Throwable th20) {
                tag.getConsumer().onTagEnd(tag);
                throw th20;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    /**
     * Picks the renderer for the opening post: deleted wins over moderated, and anything else is
     * drawn as the first post. A post divider always follows, whatever the branch.
     */
    private final void renderPostDispatch(FlowContent htmlParentTag, Post post, boolean z, boolean z2) {
        if (post.hasDeletedBy()) {
            renderDeletedPost(htmlParentTag, post);
        } else if (post.isModerated()) {
            renderModeratedPost(htmlParentTag, post);
        } else {
            // z and z2 come from renderBody as moderationMode and isSubscribed().
            renderFirstPost(htmlParentTag, post, z, z2);
        }
        ThreadDetailHtml.addPostDivider(htmlParentTag);
    }

    /**
     * z marks the post item as selected, and z2 is passed on to the score click handler and to addPostActions.
     */
    private final void renderFirstPost(FlowContent htmlParentTag, Post post, boolean z, boolean z2) {
        // The outer first-post div wraps a regular post-wrapper, which gets the checked class when
        // the post id is in the collapsed set.
        DIV tag = new DIV(ApiKt.attributesMapOf("class","first-post"), htmlParentTag.getConsumer());
        tag.getConsumer().onTagStart(tag);
        try {
            DIV tag2 = new DIV(ApiKt.attributesMapOf("class", getCollapsedPostIds().contains(post.getId())
                    ? "post-wrapper checked" : "post-wrapper"), tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            try {
                DIV tag3 = new DIV(ApiKt.attributesMapOf("class", "post-item-container"),
                        tag2.getConsumer());
                tag3.getConsumer().onTagStart(tag3);
                try {
                    // Read once and reused for the checker test and for the score click handler.
                    CommunityPermission permission = this.dataProvider.getPermission();
                    // The checker box for selecting a post is shown to users with either
                    // permission.canSeeDeletedPosts() or permission.canSeeModeratedPosts().
                    if (permission.canSeeDeletedPosts() || permission.canSeeModeratedPosts()) {
                        renderPostItemChecker(tag3);
                    }

                    // When z is false the class is "post-item " with a trailing space; when true
                    // it is "post-item selected".
                    DIV tag4 = new DIV(ApiKt.attributesMapOf("class",
                                    "post-item " + (z ? "selected" : "")),
                            tag3.getConsumer()
                    );
                    tag4.getConsumer().onTagStart(tag4);
                    try {
                        Gen_attr_traitsKt.setId(tag4, post.getId());

                        // The handler captures tag4 and passes z2, not z, on as
                        // PostActionInvoker's flag. In renderPostActions the first post's edit
                        // entry therefore depends on authorship and on the z2 that renderBody
                        // fills from isSubscribed(). Menu content the handler renders later goes
                        // into tag4.
                        PostClickHandler onScoreClick=new PostClickHandler(tag4, post, this, z2, permission);

                        // Unlike the other layouts, the first post's head comes from
                        // ThreadDetailHtml.addPostHead, with avatars, locale and the score click
                        // callback, not from renderPostHead.
                        ThreadDetailHtml.addPostHead(tag4, post, this.showAvatars, this.locale,
                                onScoreClick);

                        // Info, content and last edited are written straight into the post item,
                        // without the nested-content wrapper that the other layouts use.
                        ThreadDetailHtml.addPostInfo(tag4, post);

                        Post post3 = post;
                        ThreadDetailHtml.addPostContent(tag4, post3, this.config);
                        Context context2 = this.context;
                        ThreadDetailHtml.addLastEdited(tag4, context2, post3, this.config);
                        // Passes true, z and z2 to the action bar; replies pass false, false and
                        // isSubscribed() instead.
                        ThreadDetailHtml.addPostActions(tag4, post, true, z, z2);

                    } catch (Throwable th) {
                        try {
                            tag4.getConsumer().onTagError(tag4, th);
                        } catch (Throwable th2) {
                            tag4.getConsumer().onTagEnd(tag4);
                            throw th2;
                        }
                    }
                    tag4.getConsumer().onTagEnd(tag4);
                } catch (Throwable th3) {
                    try {
                        tag3.getConsumer().onTagError(tag3, th3);
                    } catch (Throwable th4) {
                        tag3.getConsumer().onTagEnd(tag3);
                        throw th4;
                    }
                }
                tag3.getConsumer().onTagEnd(tag3);
            } catch (Throwable th5) {
                try {
                    tag2.getConsumer().onTagError(tag2, th5);
                } catch (Throwable th6) {
                    tag2.getConsumer().onTagEnd(tag2);
                    throw th6;
                }
            }
            tag2.getConsumer().onTagEnd(tag2);
        } catch (Throwable th7) {
            try {
                tag.getConsumer().onTagError(tag, th7);
            } catch (Throwable th8) {
                tag.getConsumer().onTagEnd(tag);
                throw th8;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    /**
     * Builds the action entries for the first post. a means the viewer wrote the post; editing
     * needs both a and z, while the ignore-user and report entries are only for other people's posts.
     */
    private final void renderPostActions(FlowContent htmlParentTag, Post post, boolean z, CommunityPermission communityPermission) {
        // Authorship test, so post.getPoster() must be non-null. A post by the viewer gets edit
        // (only when z holds) and copy URL, and anyone else's post gets copy URL, ignore user and
        // report.
        boolean a = Intrinsics.areEqual(post.getPoster().getUsername(), this.currentUsername);
        if (a && z) {
            ThreadDetailHtml.addEditPostMenu(htmlParentTag, this.context);
        }
        // Copy URL is added for every post, whether or not the viewer wrote it.
        ThreadDetailHtml.addCopyUrlMenu(htmlParentTag, this.context);
        if (!a) {
            Context context2 = this.context;
            User user=post.getPoster();
            Intrinsics.checkNotNullExpressionValue(user, "getPoster(...)");
            ThreadDetailHtml.addIgnoreUserMenu(htmlParentTag, context2, user);
            ThreadDetailHtml.addReportMenu(htmlParentTag, this.context);
        }
        // Chooses between notifications off and on from post.isNotificationEnabled(), but only when the provider's isLoading() holds.
        if (this.dataProvider.isLoading()) {
            if (post.isNotificationEnabled()) {
                ThreadDetailHtml.addNotificationOffMenu(htmlParentTag, this.context);
            } else {
                ThreadDetailHtml.addNotificationOnMenu(htmlParentTag, this.context);
            }
        }
        // Blocking the user is only offered for another user's post with permission.canManageMembers(), and never when the
        // poster is already blocked.
        if (!a && communityPermission.canManageMembers() && !post.getPoster().getUserDetail().isBlocked()) {
            ThreadDetailHtml.addBlockUser(htmlParentTag, this.context);
        }
    }
    
    /**
     * Ids in this set mark wrappers with the checked class; each layout checks membership with
     * post.getId(), so the set is fetched from dataProvider once per rendered post.
     */
    private final Set<String> getCollapsedPostIds() {
        return this.dataProvider.getSelectedTags();
    }

    /**
     * Same layout as renderDeletedPost for posts in review, but both the active icon and the
     * expandable body depend on permission.canSeeModeratedPosts() instead of permission.canSeeDeletedPosts().
     */
    private final void renderModeratedPost(FlowContent htmlParentTag, Post post) {
        CommunityPermission permission = this.dataProvider.getPermission();
        String currentUser = this.currentUsername;
        User poster=post.getPoster();

        boolean showIcon = Intrinsics.areEqual(currentUser, poster != null?poster.getUsername():null) || permission.canSeeModeratedPosts();
        boolean contains = getCollapsedPostIds().contains(post.getId());
        DIV tag = new DIV(ApiKt.attributesMapOf("class", "post-wrapper post-with-status collapsed"
                        + (contains ? " checked" : "")), htmlParentTag.getConsumer());
        tag.getConsumer().onTagStart(tag);
        try {
            // Always centred here, since this layout has no reason line.
            DIV tag2 = new DIV(ApiKt.attributesMapOf("class", "post-status align-center"),
                    tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            try {
                DIV tag3 = new DIV(ApiKt.attributesMapOf("class", "icon-moderated"
                        + (showIcon ? "" : " off")), tag2.getConsumer());
                tag3.getConsumer().onTagStart(tag3);
                try {
                    Tag tag4 = new I(ApiKt.attributesMapOf("class", null), tag3.getConsumer());
                    tag4.getConsumer().onTagStart(tag4);
                    tag4.getConsumer().onTagEnd(tag4);
                } catch (Throwable th) {
                    try {
                        tag3.getConsumer().onTagError(tag3, th);
                    } catch (Throwable th2) {
                        tag3.getConsumer().onTagEnd(tag3);
                        throw th2;
                    }
                }
                tag3.getConsumer().onTagEnd(tag3);

                // The in-review label is set with text(), so it is escaped, unlike the raw
                // deleted-by label.
                DIV tag4 = new DIV(ApiKt.attributesMapOf("class", "message"), tag2.getConsumer());
                tag4.getConsumer().onTagStart(tag4);
                try {
                    ThreadDetailHtml.styleFontSize12(tag4, this.config);
                    String string = this.context.getString(R.string.threaddetail_inreview);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    tag4.text(string);
                } catch (Throwable th3) {
                    try {
                        tag4.getConsumer().onTagError(tag4, th3);
                    } catch (Throwable th4) {
                        tag4.getConsumer().onTagEnd(tag4);
                        throw th4;
                    }
                }
                tag4.getConsumer().onTagEnd(tag4);
                if (permission.canSeeModeratedPosts()) {
                    DIV tag5 = new DIV(ApiKt.attributesMapOf("class", "chevron"), tag2.getConsumer());
                    tag5.getConsumer().onTagStart(tag5);
                    try {
                        Tag tag6 = new I(ApiKt.attributesMapOf("class", null), tag5.getConsumer());
                        tag6.getConsumer().onTagStart(tag6);
                        tag6.getConsumer().onTagEnd(tag6);
                    } catch (Throwable th5) {
                        try {
                            tag5.getConsumer().onTagError(tag5, th5);
                        } catch (Throwable th6) {
                            tag5.getConsumer().onTagEnd(tag5);
                            throw th6;
                        }
                    }
                    tag5.getConsumer().onTagEnd(tag5);
                }
            } catch (Throwable th13) {
                try {
                    tag2.getConsumer().onTagError(tag2, th13);
                } catch (Throwable th14) {
                    tag2.getConsumer().onTagEnd(tag2);
                    throw th14;
                }
            }
            tag2.getConsumer().onTagEnd(tag2);
            // As with deleted posts, the divider and hidden body go with the chevron, under the
            // same permission.
            if (permission.canSeeModeratedPosts()) {
                ThreadDetailHtml.addInnerDivider(tag);
                DIV tag6 = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), tag.getConsumer());
                tag6.getConsumer().onTagStart(tag6);
                try {
                    // The checker is unconditional because this branch already requires
                    // permission.canSeeModeratedPosts().
                    renderPostItemChecker(tag6);
                    DIV tag7 = new DIV(ApiKt.attributesMapOf("class", "post-item"), tag6.getConsumer());
                    tag7.getConsumer().onTagStart(tag7);
                    try {
                        Gen_attr_traitsKt.setId(tag7, post.getId());
                        User user = post.getPoster();
                        // Asserts a poster, so a moderated post without one fails here for viewers
                        // allowed to see it.
                        Intrinsics.checkNotNull(user);
                        renderPostHead(tag7, user, post);
                        DIV tag8 = new DIV(ApiKt.attributesMapOf("class", "nested-content"),
                                tag7.getConsumer());
                        tag8.getConsumer().onTagStart(tag8);
                        try {
                            ThreadDetailHtml.addPostInfo(tag8, post);
                            Post post2 = post;
                            ThreadDetailHtml.addPostContent(tag8, post2, this.config);
                            Context context2 = this.context;
                            ThreadDetailHtml.addLastEdited(tag8, context2, post2, this.config);
                        } catch (Throwable th7) {
                            try {
                                tag8.getConsumer().onTagError(tag8, th7);
                            } catch (Throwable th8) {
                                tag8.getConsumer().onTagEnd(tag8);
                                throw th8;
                            }
                        }
                        tag8.getConsumer().onTagEnd(tag8);
                    } catch (Throwable th9) {
                        try {
                            tag7.getConsumer().onTagError(tag7, th9);
                        } catch (Throwable th10) {
                            tag7.getConsumer().onTagEnd(tag7);
                            throw th10;
                        }
                    }
                    tag7.getConsumer().onTagEnd(tag7);
                } catch (Throwable th11) {
                    try {
                        tag6.getConsumer().onTagError(tag6, th11);
                    } catch (Throwable th12) {
                        tag6.getConsumer().onTagEnd(tag6);
                        throw th12;
                    }
                }
                tag6.getConsumer().onTagEnd(tag6);
            }
        } catch (Throwable th15) {
            try {
                tag.getConsumer().onTagError(tag, th15);
            } catch (Throwable th16) {
                tag.getConsumer().onTagEnd(tag);
                throw th16;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }


    /**
     * Head used by the deleted, moderated and reply layouts: avatar and user info with name,
     * optional block status, user title, post date, a more-options menu and moderation actions,
     * nested as post-head, user, user-info and user-extras.
     */
    private final void renderPostHead(FlowContent htmlParentTag, User user, Post post) {
        DIV tag = new DIV(ApiKt.attributesMapOf("class", "post-head"), htmlParentTag.getConsumer());
        tag.getConsumer().onTagStart(tag);
        try {
            DIV tag2 = new DIV(ApiKt.attributesMapOf("class", "user"), tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            try {
                // the page's script reads the poster's id here (its name, picture and block item)
                tag2.getAttributes().put("data-userid", user.getId());

                // A null avatar border becomes an empty string; user.getAvatar() itself must be
                // non-null.
                ThreadDetailHtml.addAvatar(tag2,user.getAvatar().getUrl(),
                        user.getAvatarBorderUrl() == null ? "" : user.getAvatarBorderUrl(),
                        this.showAvatars);

                DIV tag3 = new DIV(ApiKt.attributesMapOf("class", "user-info"),
                        tag2.getConsumer());
                tag3.getConsumer().onTagStart(tag3);
                try {
                    DIV tag4 = new DIV(ApiKt.attributesMapOf("class", "user-extras"),
                            tag3.getConsumer());
                    tag4.getConsumer().onTagStart(tag4);
                    try {

                        DIV tag5 = new DIV(ApiKt.attributesMapOf("class", "username-usertitle"),
                                tag4.getConsumer());
                        tag5.getConsumer().onTagStart(tag5);
                        try {

                            DIV tag6 = new DIV(ApiKt.attributesMapOf("class", "user-name activable"),
                                    tag5.getConsumer());

                            tag6.getConsumer().onTagStart(tag6);
                            try {
                                // The display name is escaped by text().
                                tag6.text(UserUtilsKt.trimmedDisplayName(user));
                            } catch (Throwable th) {
                                try {
                                    tag6.getConsumer().onTagError(tag6, th);
                                } catch (Throwable th2) {
                                    tag6.getConsumer().onTagEnd(tag6);
                                    throw th2;
                                }
                            }
                            tag6.getConsumer().onTagEnd(tag6);

                            // Blocked users get the block status marker after their
                            // name; the same flag hides the block-user item in the menus.
                            if (user.getUserDetail().isBlocked()) {
                                ThreadDetailHtml.addBlockStatus(tag5);
                            }
                            // The nbsp sits after the name and any block marker, separating them
                            // from the user title.
                            tag5.entity(Entities.nbsp);

                            DIV tag7 = new DIV(ApiKt.attributesMapOf("class", "user-title-post-date"),
                                    tag5.getConsumer());
                            tag7.getConsumer().onTagStart(tag7);
                            try {
                                // getUserTitle() must be non-null; the check throws otherwise, and
                                // the surrounding handlers still close each open tag.
                                String j = user.getUserTitle();
                                Intrinsics.checkNotNullExpressionValue(j, "getUserTitle(...)");
                                tag7.text(j);
                            } catch (Throwable th3) {
                                try {
                                    tag7.getConsumer().onTagError(tag7, th3);
                                } catch (Throwable th4) {
                                    tag7.getConsumer().onTagEnd(tag7);
                                    throw th4;
                                }
                            }
                            tag7.getConsumer().onTagEnd(tag7);
                        } catch (Throwable th5) {
                            try {
                                tag5.getConsumer().onTagError(tag5, th5);
                            } catch (Throwable th6) {
                                tag5.getConsumer().onTagEnd(tag5);
                                throw th6;
                            }
                        }
                        tag5.getConsumer().onTagEnd(tag5);


                        DIV tag8 = new DIV(ApiKt.attributesMapOf("class", "post-date"), tag4.getConsumer());
                        tag8.getConsumer().onTagStart(tag8);
                        try {
                            // post.getCreatedDate() is read as seconds since the epoch and formatted in the
                            // renderer's locale; 20 is the default mask and passes the two nulls
                            // through.
                            String e2 = DateUtils.formatDateInZoneDefaults(post.getCreatedDate(), TimeUnit.SECONDS, null, this.locale,
                                    null, 20, null);
                            tag8.text(e2);
                        } catch (Throwable th12) {
                            try {
                                tag8.getConsumer().onTagError(tag8, th12);
                            } catch (Throwable th13) {
                                tag8.getConsumer().onTagEnd(tag8);
                                throw th13;
                            }
                        }
                        tag8.getConsumer().onTagEnd(tag8);

                        // Captures tag4 and post; when the menu code invokes it, renderPostItem
                        // writes the reply's action entries into the user-extras div.
                        final class PostItemAction extends Lambda implements Function0 {
                            PostItemAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invoke_2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke_2() {
                                renderPostItem(tag4, post);
                            }
                        }
                        // The value 2 is the default mask that leaves the null argument at its
                        // default; post.getId() identifies the post the menu belongs to.
                        ThreadDetailHtml.addMoreOptions(tag4, post.getId(), null,
                                new PostItemAction(),2, null);

                        final Post post4 = post;

                        // Moderation actions are appended to user-extras after the more-options
                        // menu.
                        ThreadDetailHtml.addModerationActions(tag4, post4);
                    } catch (Throwable th14) {
                        try {
                            tag4.getConsumer().onTagError(tag4, th14);
                        } catch (Throwable th15) {
                            tag4.getConsumer().onTagEnd(tag4);
                            throw th15;
                        }
                    }
                    tag4.getConsumer().onTagEnd(tag4);
                } catch (Throwable th16) {
                    try {
                        tag3.getConsumer().onTagError(tag3, th16);
                    } catch (Throwable th17) {
                        tag3.getConsumer().onTagEnd(tag3);
                        throw th17;
                    }
                }
                tag3.getConsumer().onTagEnd(tag3);
            } catch (Throwable th18) {
                try {
                    tag2.getConsumer().onTagError(tag2, th18);
                } catch (Throwable th19) {
                    tag2.getConsumer().onTagEnd(tag2);
                    throw th19;
                }
            }
            tag2.getConsumer().onTagEnd(tag2);
        } catch (Throwable th20) {
            try {
                tag.getConsumer().onTagError(tag, th20);
            } catch (Throwable th21) {
                tag.getConsumer().onTagEnd(tag);
                throw th21;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    /**
     * Action menu for reply posts. Edit shows for the author when the provider's isSubscribed() flag is
     * on, or for anyone with permission.canEdit(), without the selected flag used for the first post.
     */
    private final void renderPostItem(FlowContent htmlParentTag, Post post) {
        // post.getPoster() must be non-null. For example, an author with isSubscribed() false and
        // no canEdit() gets only copy URL, while a viewer with canEdit() gets edit on every post.
        boolean a = Intrinsics.areEqual(post.getPoster().getUsername(), this.currentUsername);
        CommunityPermission permission = this.dataProvider.getPermission();
        // The && binds first, so this reads (author and isSubscribed()) or canEdit().
        if (a && this.dataProvider.isSubscribed() || permission.canEdit()) {
            ThreadDetailHtml.addEditPostMenu(htmlParentTag, this.context);
        }
        ThreadDetailHtml.addCopyUrlMenu(htmlParentTag, this.context);

        // Ignore and report are offered only on other users' posts.
        if (!a) {
            Context context2 = this.context;
            User user=post.getPoster();
            Intrinsics.checkNotNullExpressionValue(user, "getPoster(...)");
            ThreadDetailHtml.addIgnoreUserMenu(htmlParentTag, context2, user);
            ThreadDetailHtml.addReportMenu(htmlParentTag, this.context);
        }

        // Same blocking rule as renderPostActions, but the permission is read from dataProvider
        // rather than passed in.
        if (!a && permission.canManageMembers() && !post.getPoster().getUserDetail().isBlocked()) {
            ThreadDetailHtml.addBlockUser(htmlParentTag, this.context);
        }
    }

    /**
     * Renders a reply with its nested content; addPostActions gets the provider's isSubscribed() flag, and 6 is the
     * default mask for the two false arguments.
     */
    private final void renderPostWithReplies(FlowContent htmlParentTag, Post post) {
        // Wrapper class is post-wrapper, or post-wrapper checked when the id is in the collapsed
        // set.
        DIV tag = new DIV(ApiKt.attributesMapOf("class", "post-wrapper" + (getCollapsedPostIds().contains(post.getId()) ? " checked" :"")), htmlParentTag.getConsumer());
        tag.getConsumer().onTagStart(tag);
        try {
            DIV tag2 = new DIV(ApiKt.attributesMapOf("class", "post-item-container"),
                    tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            try {
                CommunityPermission permission = this.dataProvider.getPermission();
                // The selection checker is shown only to viewers who can see deleted or moderated
                // posts.
                if (permission.canSeeDeletedPosts() || permission.canSeeModeratedPosts()) {
                    renderPostItemChecker(tag2);
                }
                DIV tag3 = new DIV(ApiKt.attributesMapOf("class", "post-item"),
                        tag2.getConsumer());
                tag3.getConsumer().onTagStart(tag3);
                try {
                    Gen_attr_traitsKt.setId(tag3, post.getId());
                    User user = post.getPoster();
                    // A null poster fails this assertion before any head is written.
                    Intrinsics.checkNotNull(user);

                    renderPostHead(tag3, user, post);

                    DIV tag4 = new DIV(ApiKt.attributesMapOf("class","nested-content"), tag3.getConsumer());
                    tag4.getConsumer().onTagStart(tag4);
                    try {

                        ThreadDetailHtml.addPostInfo(tag4, post);
                        Post post2 = post;
                        ThreadDetailHtml.addPostContent(tag4, post2, this.config);
                        Context context2 = this.context;
                        ThreadDetailHtml.addLastEdited(tag4, context2, post2, this.config);
                        ThreadDetailHtml.addPostActions(tag4, post2, false, false,
                                this.dataProvider.isSubscribed(),6,null);

                    } catch (Throwable th) {
                        try {
                            tag4.getConsumer().onTagError(tag4, th);
                        } catch (Throwable th2) {
                            tag4.getConsumer().onTagEnd(tag4);
                            throw th2;
                        }
                    }
                    tag4.getConsumer().onTagEnd(tag4);
                } catch (Throwable th3) {
                    try {
                        tag3.getConsumer().onTagError(tag3, th3);
                    } catch (Throwable th4) {
                        tag3.getConsumer().onTagEnd(tag3);
                        throw th4;
                    }
                }
                tag3.getConsumer().onTagEnd(tag3);
            } catch (Throwable th5) {
                try {
                    tag2.getConsumer().onTagError(tag2, th5);
                } catch (Throwable th6) {
                    tag2.getConsumer().onTagEnd(tag2);
                    throw th6;
                }
            }
            tag2.getConsumer().onTagEnd(tag2);
        } catch (Throwable th7) {
            try {
                tag.getConsumer().onTagError(tag, th7);
            } catch (Throwable th8) {
                tag.getConsumer().onTagEnd(tag);
                throw th8;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    /**
     * Empty checker div holding an empty <i>; nothing in it depends on the post.
     */
    private final void renderPostItemChecker(FlowContent htmlParentTag){
        DIV tag = new DIV(ApiKt.attributesMapOf("class", "post-item-checker"),
                htmlParentTag.getConsumer());
        tag.getConsumer().onTagStart(tag);
        try {
            Tag tag2 = new I(ApiKt.attributesMapOf("class", null), tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            tag2.getConsumer().onTagEnd(tag2);

        } catch (Throwable th) {
            try {
                tag.getConsumer().onTagError(tag, th);
            } catch (Throwable th2) {
                tag.getConsumer().onTagEnd(tag);
                throw th2;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    /**
     * Adds an empty spacer only when isSubscribed() is on, so the last post is not hidden behind the quick
     * reply area.
     */
    private final void renderQuickReplySpace(FlowContent htmlParentTag){
        if (this.dataProvider.isSubscribed()) {
            DIV tag = new DIV(ApiKt.attributesMapOf("class","quick-reply-space"),
                    htmlParentTag.getConsumer());
            tag.getConsumer().onTagStart(tag);
            tag.getConsumer().onTagEnd(tag);
        }
    }

    /**
     * The body class joins two flags. nightMode and isVisible() both true give nightmode
     * moderation-mode, only nightMode gives nightmode, only isVisible() gives " moderation-mode"
     * with a leading space, and neither gives an empty class.
     */
    private final void renderBody(HTML htmlDocumentTag){
        boolean nightMode = this.nightMode;
        boolean g2 = this.dataProvider.isVisible();
        BODY tag = new BODY(
                ApiKt.attributesMapOf("class", (nightMode ? "nightmode" : "")
                        + (g2 ? " moderation-mode" : "")),
                htmlDocumentTag.getConsumer()
        );
        tag.getConsumer().onTagStart(tag);
        try {
            DIV tag2 = new DIV(ApiKt.attributesMapOf("class","main"), tag.getConsumer());
            tag2.getConsumer().onTagStart(tag2);
            try {
                Gen_attr_traitsKt.setId(tag2, "main");
                // The first post comes first, with moderationMode as its selected flag and
                // isSubscribed() as the flag that reaches its action menus; the reply list and the
                // quick-reply spacer follow inside the same main div.
                renderPostDispatch(tag2, this.dataProvider.getPost(), this.moderationMode,
                        this.dataProvider.isSubscribed());
                renderPostList(tag2, this.dataProvider.getPosts());
                renderQuickReplySpace(tag2);
            } catch (Throwable th) {
                try {
                    tag2.getConsumer().onTagError(tag2, th);
                } catch (Throwable th2) {
                    tag2.getConsumer().onTagEnd(tag2);
                    throw th2;
                }
            }
            tag2.getConsumer().onTagEnd(tag2);
            // Embed scripts follow the main div, so they come after all post markup in the body.
            ThreadDetailHtml.addTwitterEmbed(tag, this.nightMode);
            ThreadDetailHtml.addInstagramEmbed(tag);
            ThreadDetailHtml.addTikTokEmbed(tag);

            // The inline script gets type text/javascript and no src attribute, since the src pair
            // is null.
            String a = kotlinx.html.ScriptType.INSTANCE.getTextJavaScript();
            SCRIPT tag3 = new SCRIPT(ApiKt.attributesMapOf("type", a, "src", null), tag.getConsumer());
            tag3.getConsumer().onTagStart(tag3);

            try {
                final class ScrollTargetScriptWriter extends Lambda implements Function1 {
                    ScrollTargetScriptWriter() {
                        super(1);
                    }

                    public final void b(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        // scrollTargetId goes inside single quotes, escaped as a single-quoted
                        // JS string; the spoiler flag is written as the JavaScript literal
                        // true or false.
                        unsafe.unaryPlus(StringsKt.trimIndent("\n                        var scrollTargetElementId = '"
                                    + ThreadDetailRenderer.escapeScriptString(PostListRenderer.this.scrollTargetId)
                                    + "';\n                        var shouldOpenSpoiler = "
                                    + PostListRenderer.this.shouldOpenSpoiler + ";\n                        "));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        b((Unsafe) obj);
                        return Unit.INSTANCE;
                    }

                }
                ApiKt.unsafe(tag3,new ScrollTargetScriptWriter());

            } catch (Throwable th3) {
                try {
                    tag3.getConsumer().onTagError(tag3, th3);
                } catch (Throwable th4) {
                    tag3.getConsumer().onTagEnd(tag3);
                    throw th4;
                }
            }
            tag3.getConsumer().onTagEnd(tag3);

            // On narrow screens, Instagram embeds get a minimum width
            int a2 = ScreenSizeHolder.getInstance().getEffectiveWidth();
            // The effective width is read at render time. A width of 320 writes a script that
            // calls setIgMinimunWidth(320, loadedItem) on each embed load, while 360 writes
            // nothing.
            if (a2 <= 320) {
                String a3 = kotlinx.html.ScriptType.INSTANCE.getTextJavaScript();
                SCRIPT tag4 = new SCRIPT(ApiKt.attributesMapOf("type", a3, "src", null), tag.getConsumer());
                tag4.getConsumer().onTagStart(tag4);
                try {
                    ApiKt.unsafe(tag4, new IgEmbedScriptWriter(a2));
                } catch (Throwable th5) {
                    try {
                        tag4.getConsumer().onTagError(tag4, th5);
                    } catch (Throwable th6) {
                        tag4.getConsumer().onTagEnd(tag4);
                        throw th6;
                    }
                }
                tag4.getConsumer().onTagEnd(tag4);
            }

            // Asset scripts carry only src, because the type pair is null; they follow the inline
            // variables in document order, so those globals are already defined when these scripts
            // run.
            Tag tag5 = new SCRIPT(ApiKt.attributesMapOf("type", null,
                    "src", "file:///android_asset/html/js/vendor-min.js"), tag.getConsumer());
            tag5.getConsumer().onTagStart(tag5);
            tag5.getConsumer().onTagEnd(tag5);
            Tag tag6 = new SCRIPT(ApiKt.attributesMapOf("type", null,
                    "src", "file:///android_asset/html/js/element-resize-detector.min.js")
                    , tag.getConsumer());
            tag6.getConsumer().onTagStart(tag6);
            tag6.getConsumer().onTagEnd(tag6);
            Tag tag7 = new SCRIPT(ApiKt.attributesMapOf("type", null,
                    "src", "file:///android_asset/html/js/nested_comments.js"), tag.getConsumer());
            tag7.getConsumer().onTagStart(tag7);
            tag7.getConsumer().onTagEnd(tag7);
            CommunityPermission permission = this.dataProvider.getPermission();
            // The moderation script is added only for viewers with either moderation permission,
            // the same test that shows the post checkers.
            if (permission.canSeeDeletedPosts() || permission.canSeeModeratedPosts()) {
                Tag tag8 = new SCRIPT(ApiKt.attributesMapOf(
                        "type", null, 
                        "src", "file:///android_asset/html/js/thread_detail_moderation.js"),
                        tag.getConsumer());
                tag8.getConsumer().onTagStart(tag8);
                tag8.getConsumer().onTagEnd(tag8);
            }
        } catch (Throwable th7) {
            try {
                tag.getConsumer().onTagError(tag, th7);
            } catch (Throwable th8) {
                tag.getConsumer().onTagEnd(tag);
                throw th8;
            }
        }
        tag.getConsumer().onTagEnd(tag);
    }

    private final void renderPostList(FlowContent htmlParentTag, List<? extends Post> list){
        // A null or empty list writes nothing, not even the list container or the progress bar.
        if (list != null && !list.isEmpty()) {
            DIV tag = new DIV(ApiKt.attributesMapOf("class","post-list nested"),
                    htmlParentTag.getConsumer());
            tag.getConsumer().onTagStart(tag);
            try {
                // An empty progress-bar div always opens the list.
                Tag node1 = new DIV(ApiKt.attributesMapOf("class","progress-bar"), tag.getConsumer());
                node1.getConsumer().onTagStart(node1);
                node1.getConsumer().onTagEnd(node1);
                // The view-previous-replies button is added before the posts, only when isLocked() is
                // set.
                if (this.dataProvider.isLocked()) {
                    DIV tag2 = new DIV(ApiKt.attributesMapOf("class","view-previous-replies activable font-size-14"), tag.getConsumer());
                    tag2.getConsumer().onTagStart(tag2);
                    try {
                        // Fixed id view-previous-replies; the button holds an empty icon div and a
                        // label with the localized title, escaped by text().
                        Gen_attr_traitsKt.setId(tag2, "view-previous-replies");
                        ThreadDetailHtml.styleFontSize14(tag2, this.config);
                        Tag tag3 = new DIV(ApiKt.attributesMapOf("class", "icon"), tag2.getConsumer());
                        tag3.getConsumer().onTagStart(tag3);
                        tag3.getConsumer().onTagEnd(tag3);
                        DIV tag5 = new DIV(ApiKt.attributesMapOf("class", "label"), tag2.getConsumer());
                        tag5.getConsumer().onTagStart(tag5);
                        try {
                            String string2 = this.context.getString(R.string.nestedcomment_viewpreviousbutton_title);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            tag5.text(string2);
                        } catch (Throwable th) {
                            try {
                                tag5.getConsumer().onTagError(tag5, th);
                            } catch (Throwable th2) {
                                tag5.getConsumer().onTagEnd(tag5);
                                throw th2;
                            }
                        }
                        tag5.getConsumer().onTagEnd(tag5);
                    } catch (Throwable th3) {
                        try {
                            tag2.getConsumer().onTagError(tag2, th3);
                        } catch (Throwable th4) {
                            tag2.getConsumer().onTagEnd(tag2);
                            throw th4;
                        }
                    }
                    tag2.getConsumer().onTagEnd(tag2);
                }
                // Same dispatch as the first post, but normal replies use the nested layout and
                // are followed by the nested divider rather than the post divider.
                for (Post post : list) {
                    if (post.hasDeletedBy()) {
                        renderDeletedPost(tag, post);
                    } else if (post.isModerated()) {
                        renderModeratedPost(tag, post);
                    } else {
                        renderPostWithReplies(tag, post);
                    }
                    ThreadDetailHtml.addNestedPostDivider(tag);
                }
            } catch (Throwable th5) {
                try {
                    tag.getConsumer().onTagError(tag, th5);
                } catch (Throwable th6) {
                    tag.getConsumer().onTagEnd(tag);
                    throw th6;
                }
            }
            tag.getConsumer().onTagEnd(tag);
        }
    }

    /**
     * Builds one reply as a fragment. It always uses the reply layout, whatever the post's deleted
     * or moderated state, wraps it in a temporary div, strips that wrapper and escapes single
     * quotes.
     */
    @NotNull
    public final String renderPostHtml(@NotNull Post post) {
        Intrinsics.checkNotNullParameter(post, "post");
        StringBuilder sb = new StringBuilder();
        // Pretty printing is off, so no whitespace or newline is written between tags, and the
        // output ends exactly in the wrapper's </div>, which the trimming below relies on.
        TagConsumer consumer = StreamKt.appendHTML(sb, false, false);
        DIV tag = new DIV(ApiKt.attributesMapOf("class", null), consumer);
        // Stops unless the wrapper writes to the consumer created here, since the wrapper's markup
        // is later cut out of sb.
        if (tag.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        tag.getConsumer().onTagStart(tag);
        try {
            renderPostWithReplies(tag, post);
        } catch (Throwable th) {
            try {
                tag.getConsumer().onTagError(tag, th);
            } catch (Throwable th2) {
                tag.getConsumer().onTagEnd(tag);
                throw th2;
            }
        }
        // The wrapper, built with a null class, is written as a bare <div>; every other div built
        // in this class has a class attribute, so the regex below does not match those.
        tag.getConsumer().onTagEnd(tag);
        // finalize() finishes the consumer so sb holds the complete markup before it is post-processed.
        consumer.finalize();
        // Drops the opening tag of the wrapper div
        String html = new Regex("<div>").replace(sb, "");
        // This substring cuts the trailing "</div>" (6 chars) of the wrapper from the returned html.
        html = html.substring(0, html.length() - 6);
        Intrinsics.checkNotNullExpressionValue(html, "substring(...)");
        return escapeSingleQuotes(html);
    }

    /**
     * Full document: a literal DOCTYPE is appended to sb before the consumer writes, followed by
     * <html> with the head from buildDocument and the body from renderBody. Unlike the fragment
     * methods, quotes are left unescaped.
     */
    @NotNull
    public final String renderPage(){
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        TagConsumer consumer = StreamKt.appendHTML(sb, false, false);

        HTML tag = new HTML(ApiKt.getEmptyMap(), consumer, null);
        if (tag.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        tag.getConsumer().onTagStart(tag);
        try {
            ThreadDetailHtml.buildDocument(tag, "", null, 2, null);
            renderBody(tag);
        } catch (Throwable th) {
            try {
                tag.getConsumer().onTagError(tag, th);
            } catch (Throwable th2) {
                tag.getConsumer().onTagEnd(tag);
                throw th2;
            }
        }
        tag.getConsumer().onTagEnd(tag);

        // finalize() completes the consumer, and sb is read only after it.
        consumer.finalize();
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * List version of renderPostHtml for appending posts; it uses the top-level post divider, not
     * the nested one.
     */
    @NotNull
    public final String renderPostListHtml(@NotNull List<? extends Post> posts) {
        // Checked before any output, so a null list fails without writing anything.
        Intrinsics.checkNotNullParameter(posts, "posts");
        StringBuilder sb = new StringBuilder();
        TagConsumer consumer = StreamKt.appendHTML(sb, false, false);
        DIV tag = new DIV(ApiKt.attributesMapOf("class", null), consumer);
        if (tag.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        tag.getConsumer().onTagStart(tag);
        try {
            // Each post gets the same dispatch as in renderPostList, followed by the top-level
            // post divider. An empty list leaves only <div></div>, which the regex and the trim
            // below reduce to an empty string.
            for (Post post: posts) {
                if (post.hasDeletedBy()) {
                    renderDeletedPost(tag, post);
                } else if (post.isModerated()) {
                    renderModeratedPost(tag, post);
                } else {
                    renderPostWithReplies(tag, post);
                }
                ThreadDetailHtml.addPostDivider(tag);
            }
        } catch (Throwable th) {
            try {
                tag.getConsumer().onTagError(tag, th);
            } catch (Throwable th2) {
                tag.getConsumer().onTagEnd(tag);
                throw th2;
            }
        }
        tag.getConsumer().onTagEnd(tag);

        consumer.finalize();
        // Drops the opening tag of the wrapper div
        String html = new Regex("<div>").replace(sb, "");
        // Cuts the 6-character </div> left by the wrapper; for example <div><p>x</p></div> becomes
        // <p>x</p> after both steps.
        html = html.substring(0, html.length() - 6);
        Intrinsics.checkNotNullExpressionValue(html, "substring(...)");
        // Escaped like renderPostHtml, for embedding in a single-quoted JavaScript string.
        return escapeSingleQuotes(html);
    }
}
