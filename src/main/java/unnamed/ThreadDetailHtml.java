/*
 * Builds the HTML for a forum thread's detail page with kotlinx.html, using one static helper per
 * piece: the document head, the post header, the vote and reply bars, the post body, the deleted
 * and in-review banners, commerce and hot-thread badges, dropdown menu items and third-party embed
 * scripts. Most elements are written by hand in the same way: the tag is created on the parent's
 * TagConsumer, onTagStart is called, attributes and children are filled inside try, any Throwable
 * goes to onTagError, and onTagEnd runs in finally. Helpers nest by passing the enclosing tag on
 * as the next parent. Composite helpers such as addPostHead, addMoreOptions and addPostActionBar
 * call smaller ones in a fixed order, and that order is the order of the elements in the output.
 * Font sizes come from a ThreadTextScale multiplier, and labels come from Android string resources
 * read through a Context.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserReputation;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.html.A;
import kotlinx.html.ApiKt;
import kotlinx.html.DIV;
import kotlinx.html.Entities;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.Gen_tag_groupsKt;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.I;
import kotlinx.html.LINK;
import kotlinx.html.META;
import kotlinx.html.SCRIPT;
import kotlinx.html.SMALL;
import kotlinx.html.Tag;

/**
 * The class holds static helpers only and has no fields. Most helpers take the parent tag as their
 * first argument, which is the receiver that the null checks name "<this>", and write into that
 * parent's consumer instead of returning anything. formatTimestamp and the private string helpers
 * are the exceptions that return a String.
 */
public final class ThreadDetailHtml {

    /**
     * Writes one dropdown menu item: a div classed "dropdown-item edit" whose only content is the
     * edit-post label. addEditThreadMenu writes the same class with a different label, so only the
     * text tells the two items apart.
     */
    public final static void addEditPostMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        // Building the DIV emits nothing yet; output starts at onTagStart. Because the tag is
        // built on the parent's consumer, it ends up inside whatever tag the caller is currently
        // filling.
        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item edit"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        // If anything throws while the label is added, the Throwable goes to onTagError, and the
        // finally block still calls onTagEnd, so a started tag always gets its end call. What
        // happens after an error is up to the consumer's onTagError.
        try {
            String label = resolveString(context, R.string.advancereply_title_editpost);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Has the same shape as addEditPostMenu and even the same "dropdown-item edit" class; only the
     * edit-thread label differs.
     */
    public final static void addEditThreadMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item edit"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.threaddetail_action_editthread);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the menu item for ignoring a user. Besides the label, the item carries four data
     * attributes taken from the given user: id, username, trimmed display name and avatar URL.
     */
    public final static void addIgnoreUserMenu(@NotNull FlowContent parentTag, @NotNull Context context, @NotNull User user) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(user, "user");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item ignore-user"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            // The attributes map is fetched again for each put, but every write goes into this one
            // tag's map, and all of them happen before the label text is added. If the id,
            // username or avatar URL is null, the matching check throws. Attributes already put
            // stay on the tag, and the error goes to onTagError.
            Map<String, String> idAttributes = menuItem.getAttributes();
            String id = user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            idAttributes.put("data-userid", id);
            Map<String, String> usernameAttributes = menuItem.getAttributes();
            String username = user.getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
            usernameAttributes.put("data-username", username);
            // The display name comes from UserUtilsKt.trimmedDisplayName, and unlike the other
            // three values it is not null-checked here.
            menuItem.getAttributes().put("data-displayname", UserUtilsKt.trimmedDisplayName(user));
            Map<String, String> avatarAttributes = menuItem.getAttributes();
            String avatarUrl = user.getAvatar().getUrl();
            Intrinsics.checkNotNullExpressionValue(avatarUrl, "getUrl(...)");
            avatarAttributes.put("data-avatarUrl", avatarUrl);
            String label = resolveString(context, R.string.label_ignore);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the copy-link item, classed "dropdown-item link" and labelled with the copy-URL
     * string.
     */
    public final static void addCopyUrlMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item link"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.threaddetail_action_copyurl);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the pin item, classed "dropdown-item pin-post". addUnpinPostMenu is its counterpart,
     * and nothing here decides which of the two a caller shows.
     */
    public final static void addPinPostMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item pin-post"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.pinnedpost_action_pin);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the report item, classed "dropdown-item report". Its label is the
     * message_general_reportthread resource.
     */
    public final static void addReportMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item report"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.message_general_reportthread);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the item that turns post notifications off, classed "dropdown-item
     * post-notification-off". addNotificationOnMenu differs only by the -on suffix and its label;
     * choosing between them is left to the caller.
     */
    public final static void addNotificationOffMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item post-notification-off"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.thread_detail_postnotification_turnoff);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the turn-on counterpart of addNotificationOffMenu, classed "dropdown-item
     * post-notification-on".
     */
    public final static void addNotificationOnMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item post-notification-on"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.thread_detail_postnotification_turnon);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the unpin item, classed "dropdown-item unpin-post", which mirrors addPinPostMenu.
     */
    public final static void addUnpinPostMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item unpin-post"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.pinnedpost_action_unpin);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the document head into the given HTML tag: the title, a viewport meta tag, the two
     * bundled stylesheets from the app's assets, and then whatever otherHeaders adds. Because
     * otherHeaders runs last, anything it adds comes after the bundled stylesheets in the head.
     * Only the head is written here; the body is left to the caller.
     */
    public static final void buildDocument(@NotNull HTML document, @NotNull String title, @NotNull Function1<? super HEAD, Unit> otherHeaders) {
        Intrinsics.checkNotNullParameter(document, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(otherHeaders, "otherHeaders");

        // The local named htmlBody is actually the HEAD element. It is opened on the HTML tag's
        // consumer and closed in the finally block at the end.
        HEAD htmlBody = new HEAD(ApiKt.getEmptyMap(), document.getConsumer());

        htmlBody.getConsumer().onTagStart(htmlBody);

        try {
            Gen_tag_groupsKt.title(htmlBody, title);

            // attributesMapOf takes names and values alternately and drops any pair whose value is
            // null, so this meta tag gets only name and content; the LINK tags below lose their
            // null type the same way. META and LINK have no body, so onTagStart is followed at
            // once by onTagEnd.
            META viewportMeta = new META(ApiKt.attributesMapOf("name", "viewport", "content", "width=device-width, initial-scale=1", "charset", null), htmlBody.getConsumer());

            viewportMeta.getConsumer().onTagStart(viewportMeta);
            viewportMeta.getConsumer().onTagEnd(viewportMeta);

            LINK threadDetailStylesheet = new LINK(ApiKt.attributesMapOf("href", "file:///android_asset/html/css/thread_detail.css", "rel", "stylesheet", "type", null), htmlBody.getConsumer());

            threadDetailStylesheet.getConsumer().onTagStart(threadDetailStylesheet);
            threadDetailStylesheet.getConsumer().onTagEnd(threadDetailStylesheet);

            LINK swiperStylesheet = new LINK(ApiKt.attributesMapOf("href", "file:///android_asset/html/css/swiper.css", "rel", "stylesheet", "type", null), htmlBody.getConsumer());

            swiperStylesheet.getConsumer().onTagStart(swiperStylesheet);
            swiperStylesheet.getConsumer().onTagEnd(swiperStylesheet);

            // otherHeaders receives this same HEAD, so the tags it writes are nested inside the
            // head and come after the title, meta and both stylesheets.
            otherHeaders.invoke(htmlBody);
        } catch (Throwable throwable) {
            htmlBody.getConsumer().onTagError(htmlBody, throwable);
        } finally {
            htmlBody.getConsumer().onTagEnd(htmlBody);
        }
    }

    // Default-argument bridge: bit 2 of the mask means otherHeaders was omitted
    public static void buildDocument(HTML document, String title, Function1 otherHeaders, int mask, Object handler) {
        // Only mask bit 2 is read. When it is set, the otherHeaders argument is ignored even if it
        // is non-null, and EmptyScopeBlock.INSTANCE is used instead; for example, mask 3 still
        // switches to it because 3 & 2 is 2. Other bits and handler have no effect.
        buildDocument(document, title, (mask & 2) != 0 ? EmptyScopeBlock.INSTANCE : otherHeaders);
    }

    /**
     * Writes at most one action icon inside a "moderation-action" div. A post in moderation gets
     * approve; otherwise a post with a deleted-by record gets undelete; a post with neither gets
     * nothing at all. The moderation test runs first, so a post that is both in moderation and
     * deleted shows only approve.
     */
    public final static void addModerationActions(@NotNull FlowContent parentTag, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");

        if (post.isModerated()) {

            DIV moderationAction = new DIV(ApiKt.attributesMapOf("class", "moderation-action"), parentTag.getConsumer());

            moderationAction.getConsumer().onTagStart(moderationAction);

            try {
                // The icon is an empty i tag, and its look comes entirely from the "approve
                // activable" classes.
                I approveIcon = new I(ApiKt.attributesMapOf("class", "approve activable"), moderationAction.getConsumer());

                approveIcon.getConsumer().onTagStart(approveIcon);
                approveIcon.getConsumer().onTagEnd(approveIcon);
            } catch (Throwable throwable) {
                moderationAction.getConsumer().onTagError(moderationAction, throwable);
            } finally {
                moderationAction.getConsumer().onTagEnd(moderationAction);
            }
        } else if (post.hasDeletedBy()) {

            DIV moderationAction = new DIV(ApiKt.attributesMapOf("class", "moderation-action"), parentTag.getConsumer());

            moderationAction.getConsumer().onTagStart(moderationAction);

            try {
                // Same as the approve branch, except that the empty icon carries the "undelete
                // activable" classes.
                I undeleteIcon = new I(ApiKt.attributesMapOf("class", "undelete activable"), moderationAction.getConsumer());

                undeleteIcon.getConsumer().onTagStart(undeleteIcon);
                undeleteIcon.getConsumer().onTagEnd(undeleteIcon);
            } catch (Throwable throwable) {
                moderationAction.getConsumer().onTagError(moderationAction, throwable);
            } finally {
                moderationAction.getConsumer().onTagEnd(moderationAction);
            }
        }
    }

    /**
     * Writes the vote bar and, when showActions is true, the right-hand actions, all inside one
     * "post-action" div. Unlike addPostActionBar, quote visibility and selection arrive here as
     * plain booleans, and no ids are set for the first post.
     */
    public static final void addPostActions(@NotNull FlowContent parentTag, @NotNull final Post post, final boolean showQuote, final boolean quoteSelected, final boolean showActions) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");

        DIV postAction = new DIV(ApiKt.attributesMapOf("class", "post-action"), parentTag.getConsumer());

        postAction.getConsumer().onTagStart(postAction);

        try {
            DIV leftAction = new DIV(ApiKt.attributesMapOf("class", "left-action"), postAction.getConsumer());

            leftAction.getConsumer().onTagStart(leftAction);

            try {
                // The post's vote decides which icon gets the " voted" suffix. A vote of 1 marks
                // cendol, -1 marks bata, and 0 marks neither. Each test covers one sign only, so
                // both icons are never marked together.
                String voted = " voted";
                String cendolVoted = post.getVote() > 0 ? voted : "";

                I cendol = new I(ApiKt.attributesMapOf("class", "cendol activable" + cendolVoted), leftAction.getConsumer());

                cendol.getConsumer().onTagStart(cendol);
                cendol.getConsumer().onTagEnd(cendol);

                DIV totalVote = new DIV(ApiKt.attributesMapOf("class", "total-vote"), leftAction.getConsumer());

                totalVote.getConsumer().onTagStart(totalVote);

                try {
                    // The data attribute keeps the raw total as a string, while the visible text
                    // is the same total passed through HtmlFormatter.numberToKorM. For a total of
                    // 1500, data-total-vote is "1500" whatever the shown text becomes.
                    totalVote.getAttributes().put("data-total-vote", String.valueOf(post.getTotalVote()));
                    String totalVoteText = HtmlFormatter.numberToKorM(post.getTotalVote());
                    Intrinsics.checkNotNullExpressionValue(totalVoteText, "numberToKorM(...)");
                    totalVote.text(totalVoteText);
                } catch (Throwable throwable) {
                    totalVote.getConsumer().onTagError(totalVote, throwable);
                } finally {
                    totalVote.getConsumer().onTagEnd(totalVote);
                }

                // bata gets " voted" only for a negative vote; any vote of 0 or more leaves its
                // class as "bata activable".
                String bataVoted = post.getVote() >= 0 ? "" : voted;
                I bata = new I(ApiKt.attributesMapOf("class", "bata activable" + bataVoted), leftAction.getConsumer());

                bata.getConsumer().onTagStart(bata);
                bata.getConsumer().onTagEnd(bata);
            } catch (Throwable throwable) {
                leftAction.getConsumer().onTagError(leftAction, throwable);
            } finally {
                leftAction.getConsumer().onTagEnd(leftAction);
            }

            // When showActions is false, the right-action div is left out entirely rather than
            // written empty.
            if (showActions) {
                DIV rightAction = new DIV(ApiKt.attributesMapOf("class", "right-action"), postAction.getConsumer());

                rightAction.getConsumer().onTagStart(rightAction);

                try {
                    if (post.isModerated()) {
                        // A post waiting for moderation only offers approval
                        I approve = new I(ApiKt.attributesMapOf("class", "approve activable"), rightAction.getConsumer());
                        approve.getConsumer().onTagStart(approve);
                        approve.getConsumer().onTagEnd(approve);
                    } else {
                        // The quote class is "btn-quote activable " followed by "selected" or
                        // nothing, so with quoteSelected false it ends in a trailing space. Reply
                        // follows in every case except a post in moderation.
                        if (showQuote) {
                            String selected = quoteSelected ? "selected" : "";
                            I quote = new I(ApiKt.attributesMapOf("class", "btn-quote activable " + selected), rightAction.getConsumer());
                            quote.getConsumer().onTagStart(quote);
                            quote.getConsumer().onTagEnd(quote);
                        }
                        I reply = new I(ApiKt.attributesMapOf("class", "reply activable"), rightAction.getConsumer());
                        reply.getConsumer().onTagStart(reply);
                        reply.getConsumer().onTagEnd(reply);
                    }
                } catch (Throwable throwable) {
                    rightAction.getConsumer().onTagError(rightAction, throwable);
                } finally {
                    rightAction.getConsumer().onTagEnd(rightAction);
                }
            }
        } catch (Throwable throwable) {
            postAction.getConsumer().onTagError(postAction, throwable);
        } finally {
            postAction.getConsumer().onTagEnd(postAction);
        }
    }

    /**
     * Writes the "post-action" div by delegating: addLeftAction always runs, and addQuoteAndReply
     * runs only when showQuoteAndReply is true. position is passed to both, so the post at
     * position 0 gets fixed ids on its vote bar and quote icon, while quote selection is looked up
     * in quotedPostIds by the post's id.
     */
    public static final void addPostActionBar(@NotNull FlowContent parentTag, @NotNull Set<String> quotedPostIds, boolean showQuoteAndReply, int position, @NotNull Post post) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(quotedPostIds, "quotedPostIds");
        Intrinsics.checkNotNullParameter(post, "post");

        DIV postAction = new DIV(ApiKt.attributesMapOf("class", "post-action"), parentTag.getConsumer());

        postAction.getConsumer().onTagStart(postAction);

        try {
            addLeftAction(postAction, position, post);
            if (showQuoteAndReply) {
                addQuoteAndReply(postAction, quotedPostIds, position, post);
            }
        } catch (Throwable throwable) {
            postAction.getConsumer().onTagError(postAction, throwable);
        } finally {
            postAction.getConsumer().onTagEnd(postAction);
        }
    }

    /**
     * Mask bits 2, 4 and 8 mark showQuote, quoteSelected and showActions as omitted, and each
     * omitted flag becomes false. For example, mask 12 keeps showQuote as passed and forces the
     * other two to false, while mask 14 makes all three false. handler is ignored.
     */
    public static void addPostActions(FlowContent parentTag, Post post, boolean showQuote, boolean quoteSelected, boolean showActions, int mask, Object handler) {
        addPostActions(parentTag, post, (mask & 2) != 0 ? false : showQuote, (mask & 4) != 0 ? false : quoteSelected, (mask & 8) != 0 ? false : showActions);
    }

    /**
     * Writes the post body: a div classed "post-content font-size-16" with an inline font size
     * from the scale, containing the post's HTML after cleanPostContent. If the HTML is null,
     * checkNotNull throws inside the block, and the error reaches onTagError on this content div.
     */
    public static final void addPostContent(@NotNull FlowContent parentTag, @NotNull final Post post, @NotNull final ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        DIV postContent = new DIV(ApiKt.attributesMapOf("class", "post-content font-size-16"), parentTag.getConsumer());

        postContent.getConsumer().onTagStart(postContent);

        try {
            // The inline style is set on the div before the raw content is written into it.
            styleFontSize16(postContent, fontSize);
            // unsafe writes the strings it is given as raw markup, without escaping, so the post's
            // own tags and inline scripts reach the page unchanged.
            ApiKt.unsafe(postContent, scope -> {

                String html = post.getContent().getHtml();
                Intrinsics.checkNotNull(html);

                scope.unaryPlus(cleanPostContent(html));

                return Unit.INSTANCE;
            });
        } catch (Throwable throwable) {
            postContent.getConsumer().onTagError(postContent, throwable);
        } finally {
            postContent.getConsumer().onTagEnd(postContent);
        }
    }

    /**
     * Makes two regex passes. The first finds each `button.innerHTML = "Show";` or `"Hide";`,
     * keeps it through the $1 group, and appends event.stopPropagation(); so `button.innerHTML =
     * "Hide";` becomes `button.innerHTML = "Hide";event.stopPropagation();`, which stops that
     * event from reaching handlers on outer elements. The second pass removes every "\n", so
     * "a\nb" becomes "ab". The pattern needs the exact spacing, double quotes and semicolon; any
     * other spelling passes through untouched, and carriage returns stay.
     */
    private static final String stripSpoilerToggle(String html) {

        String removeToggles = new kotlin.text.Regex(
                "button\\.innerHTML = \"(Show|Hide)\";"
        ).replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");

        return new kotlin.text.Regex("\n").replace(removeToggles, "");
    }

    /**
     * Passes the HTML through stripSpoilerToggle and nothing else; it is the one cleaning step
     * addPostContent applies before raw insertion.
     */
    private static final String cleanPostContent(String html) {

        return stripSpoilerToggle(html);
    }

    /**
     * Writes the banner for a deleted post, and writes nothing when getDeletedBy is null. The
     * banner is a "post-status post-deleted" container holding an icon, a message with the
     * deleter's profile link and an optional reason line, and, when showDetails is true, a
     * chevron. Centring and the reason line both depend on whether the post has a root post id.
     */
    private static final void addDeletedStatus(FlowContent parentTag, Context context, final Post post, String currentUserId, final boolean showDetails, String profileUrl, ThreadTextScale fontSize) {

        if (post.getDeletedBy() == null) {
            return;
        }

        // When the post has no poster, the id compared is null. Given a non-null currentUserId, as
        // addDeletedPostBlock guarantees, only showDetails can then make the icon active.
        User poster = post.getPoster();
        // The icon is active for the poster or when details are shown
        final boolean isIconActive = Intrinsics.areEqual(currentUserId, poster != null ? poster.getId() : null) || showDetails;
        CharSequence rootPostIdValue = post.getRootPostId();
        // A null or zero-length root post id adds " align-center", giving the class "post-status
        // post-deleted align-center", and it also skips the reason line further down.
        final boolean rootPostIdNullOrEmpty = rootPostIdValue == null || rootPostIdValue.length() == 0;
        String rootPostIdEmptyContainerClass = rootPostIdNullOrEmpty ? " align-center" : "";

        String containerClass = "post-status post-deleted" + rootPostIdEmptyContainerClass;

        Tag container = new DIV(ApiKt.attributesMapOf("class", containerClass), parentTag.getConsumer());

        container.getConsumer().onTagStart(container);

        try {
            // An inactive icon gets "icon-deleted off"; an active one gets plain "icon-deleted".
            String iconClass = "icon-deleted" + (isIconActive ? "" : " off");
            Tag icon = new DIV(ApiKt.attributesMapOf("class", iconClass), container.getConsumer());

            icon.getConsumer().onTagStart(icon);

            try {
                // With a null class value the i tag gets no class attribute at all, so its look
                // comes from the enclosing "icon-deleted" div.
                I iconGlyph = new I(ApiKt.attributesMapOf("class", null), icon.getConsumer());

                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable throwable) {
                icon.getConsumer().onTagError(icon, throwable);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            DIV message = new DIV(ApiKt.attributesMapOf("class", "message font-size-12"), container.getConsumer());

            message.getConsumer().onTagStart(message);

            try {
                styleFontSize12(message, fontSize);
                DIV deletedByLine = new DIV(ApiKt.attributesMapOf("class", null), message.getConsumer());

                deletedByLine.getConsumer().onTagStart(deletedByLine);

                try {
                    // The deleted-by label and a non-breaking space go in through unsafe as raw
                    // markup, just before the link to the deleting user.
                    ApiKt.unsafe(deletedByLine, scope -> {

                        String deletedByLabel = context.getString(R.string.threaddetail_deletedby);
                        Intrinsics.checkNotNullExpressionValue(deletedByLabel, "getString(...)");

                        scope.unaryPlus(deletedByLabel);
                        scope.unaryPlus(Entities.nbsp);

                        return Unit.INSTANCE;
                    });

                    User deletedBy = post.getDeletedBy();
                    Intrinsics.checkNotNull(deletedBy);

                    // profileUrl and the deleter's id are joined with nothing in between, so
                    // profileUrl must already end with whatever separator the id needs; a
                    // profileUrl ending in a slash with id 42 gives that URL followed by 42.
                    String deletorProfileUrl = profileUrl + deletedBy.getId();
                    A deletorLink = new A(ApiKt.attributesMapOf("href", deletorProfileUrl, "target", null, "class", "activable"), deletedByLine.getConsumer());

                    deletorLink.getConsumer().onTagStart(deletorLink);

                    try {
                        // getDeletedBy is read again for the link text, and each read is
                        // null-checked on its own.
                        User deletor = post.getDeletedBy();
                        Intrinsics.checkNotNull(deletor);
                        deletorLink.text(UserUtilsKt.trimmedDisplayName(deletor));
                    } catch (Throwable throwable) {
                        deletorLink.getConsumer().onTagError(deletorLink, throwable);
                    } finally {
                        deletorLink.getConsumer().onTagEnd(deletorLink);
                    }
                } catch (Throwable throwable) {
                    deletedByLine.getConsumer().onTagError(deletedByLine, throwable);
                } finally {
                    deletedByLine.getConsumer().onTagEnd(deletedByLine);
                }

                // The reason line is written only when a root post id is present. It formats
                // thread_detail_deletedpost_reason with that id as its single argument.
                if (!rootPostIdNullOrEmpty) {
                    DIV reasonLine = new DIV(ApiKt.attributesMapOf("class", null), message.getConsumer());

                    reasonLine.getConsumer().onTagStart(reasonLine);

                    try {
                        String rootPostId = post.getRootPostId();
                        Intrinsics.checkNotNull(rootPostId);
                        String reasonText = context.getString(R.string.thread_detail_deletedpost_reason, rootPostId);
                        Intrinsics.checkNotNullExpressionValue(reasonText, "getString(...)");

                        reasonLine.text(reasonText);
                    } catch (Throwable throwable) {
                        reasonLine.getConsumer().onTagError(reasonLine, throwable);
                    } finally {
                        reasonLine.getConsumer().onTagEnd(reasonLine);
                    }
                }
            } catch (Throwable throwable) {
                message.getConsumer().onTagError(message, throwable);
            } finally {
                message.getConsumer().onTagEnd(message);
            }

            // The chevron appears only when showDetails is true; the same flag also makes the icon
            // active.
            if (showDetails) {
                Tag chevron = new DIV(ApiKt.attributesMapOf("class", "chevron"), container.getConsumer());

                chevron.getConsumer().onTagStart(chevron);

                try {
                    I chevronGlyph = new I(ApiKt.attributesMapOf("class", null), chevron.getConsumer());

                    chevronGlyph.getConsumer().onTagStart(chevronGlyph);
                    chevronGlyph.getConsumer().onTagEnd(chevronGlyph);
                } catch (Throwable throwable) {
                    chevron.getConsumer().onTagError(chevron, throwable);
                } finally {
                    chevron.getConsumer().onTagEnd(chevron);
                }
            }
        } catch (Throwable throwable) {
            container.getConsumer().onTagError(container, throwable);
        } finally {
            container.getConsumer().onTagEnd(container);
        }
    }

    /**
     * Writes an empty "post-divider" div with no children; its spacing comes entirely from the
     * stylesheet.
     */
    public static final void addPostDivider(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag divider = new DIV(ApiKt.attributesMapOf("class", "post-divider"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    /**
     * Writes the divider for nested posts, an empty div classed "post-divider-nested".
     */
    public static final void addNestedPostDivider(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag divider = new DIV(ApiKt.attributesMapOf("class", "post-divider-nested"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    /**
     * Writes the "last edited by" line when the post has a LastEdited record, and nothing
     * otherwise. The line holds the label, a non-breaking space, a link to the editor's profile,
     * and then a small tag with another non-breaking space and the edit date.
     */
    public static final void addLastEdited(@NotNull FlowContent parentTag, @NotNull Context context, @NotNull final Post post, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        LastEdited lastEdited = post.getLastEdited();

        if (lastEdited != null) {

            DIV postEdited = new DIV(ApiKt.attributesMapOf("class", "post-edited font-size-12"), parentTag.getConsumer());

            postEdited.getConsumer().onTagStart(postEdited);

            try {
                // The inline font size is derived from a base of 12, matching the font-size-12
                // class.
                styleFontSize12(postEdited, fontSize);
                String lastEditedByLabel = resolveString(context, R.string.thread_detail_last_edited_by);

                postEdited.text(lastEditedByLabel);
                postEdited.entity(Entities.nbsp);

                // The editor's profile URL is a fixed prefix with the editor's id appended
                // directly.
                String editorProfileUrl = "https://www.forum.example/profile/" + lastEdited.getEditedBy().getId();
                // The link's class is the editor's trimmed display name followed by " activable",
                // and the same name is used again as the link text.
                A editorLink = new A(ApiKt.attributesMapOf("href", editorProfileUrl, "target", null, "class", UserUtilsKt.trimmedDisplayName(lastEdited.getEditedBy()) + " activable"), postEdited.getConsumer());

                editorLink.getConsumer().onTagStart(editorLink);

                try {
                    editorLink.text(UserUtilsKt.trimmedDisplayName(lastEdited.getEditedBy()));
                } catch (Throwable throwable) {
                    editorLink.getConsumer().onTagError(editorLink, throwable);
                } finally {
                    editorLink.getConsumer().onTagEnd(editorLink);
                }

                SMALL editedDate = new SMALL(ApiKt.attributesMapOf("class", null), postEdited.getConsumer());

                editedDate.getConsumer().onTagStart(editedDate);

                try {
                    editedDate.entity(Entities.nbsp);
                    // The edit dateline is read as seconds and formatted with "d MMM yyyy, HH:mm":
                    // an unpadded day, an abbreviated month name, a four-digit year, then 24-hour
                    // time.
                    String formattedDate = TimeUtils.formatDate(lastEdited.getLastEditedDateline(), TimeUnit.SECONDS, "d MMM yyyy, HH:mm");
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formatToRelativeDate(...)");
                    editedDate.text(formattedDate);
                } catch (Throwable throwable) {
                    editedDate.getConsumer().onTagError(editedDate, throwable);
                } finally {
                    editedDate.getConsumer().onTagEnd(editedDate);
                }
            } catch (Throwable throwable) {
                postEdited.getConsumer().onTagError(postEdited, throwable);
            } finally {
                postEdited.getConsumer().onTagEnd(postEdited);
            }
        }
    }

    /**
     * Returns without writing anything when the post has no poster. Otherwise it builds post-head,
     * then user, which holds the avatar and a user-info div with two user-extras rows. The first
     * row holds the name, an optional block icon, the reputation, the dropDownMenus output and the
     * moderation actions; the second holds the title and the date. dropDownMenus takes no
     * arguments, so it must write through a consumer it captured, and its output lands in the
     * first row, after the reputation.
     */
    public static final void addPostHead(@NotNull FlowContent parentTag, @NotNull final Post post, final boolean showCreatorInfo, @NotNull final Locale locale, @NotNull final Function0<Unit> dropDownMenus) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dropDownMenus, "dropDownMenus");

        if (post.getPoster() == null) {
            return;
        }

        // The poster is read again after the null check and used for the rest of the method.
        User user = post.getPoster();

        DIV postHead = new DIV(ApiKt.attributesMapOf("class", "post-head"), parentTag.getConsumer());

        postHead.getConsumer().onTagStart(postHead);

        try {
            DIV userTag = new DIV(ApiKt.attributesMapOf("class", "user"), postHead.getConsumer());

            userTag.getConsumer().onTagStart(userTag);

            try {
                // the replies page's script reads the poster's id here (its name, picture and block item)
                userTag.getAttributes().put("data-userid", user.getId());
                String avatarUrl = user.getAvatar().getUrl();
                Intrinsics.checkNotNullExpressionValue(avatarUrl, "getUrl(...)");
                // This version's post answer carries no avatar border, user detail or reputation: a
                // poster without them has no border, is not blocked and shows a neutral reputation.
                String avatarBorderUrl = user.getAvatarBorderUrl() == null ? "" : user.getAvatarBorderUrl();

                // addAvatar writes nothing when showCreatorInfo is true, so in that mode the head
                // has no avatar.
                addAvatar(userTag, avatarUrl, avatarBorderUrl, showCreatorInfo);

                DIV userInfo = new DIV(ApiKt.attributesMapOf("class", "user-info"), userTag.getConsumer());

                userInfo.getConsumer().onTagStart(userInfo);

                try {
                    DIV nameExtras = new DIV(ApiKt.attributesMapOf("class", "user-extras"), userInfo.getConsumer());

                    nameExtras.getConsumer().onTagStart(nameExtras);

                    try {
                        DIV userName = new DIV(ApiKt.attributesMapOf("class", "user-name activable"), nameExtras.getConsumer());

                        userName.getConsumer().onTagStart(userName);

                        try {
                            userName.text(UserUtilsKt.trimmedDisplayName(user));
                        } catch (Throwable throwable) {
                            userName.getConsumer().onTagError(userName, throwable);
                        } finally {
                            userName.getConsumer().onTagEnd(userName);
                        }

                        // The block icon is added only when the user detail exists and reports the
                        // user as blocked.
                        if (user.getUserDetail() != null && user.getUserDetail().isBlocked()) {
                            addBlockStatus(nameExtras);
                        }

                        // The fallback reputation is built with setPositive(1) and builder
                        // defaults for every other field, and addReputation then takes whichever
                        // branch that object's getPositive selects.
                        UserReputation userReputation = user.getUserReputation() != null ? user.getUserReputation()
                                : new UserReputation.UserReputationBuilder().setPositive(1).build();

                        addReputation(nameExtras, userReputation);

                        // The call order here is the order of elements in the first user-extras
                        // row: menus come after the reputation and before the moderation actions.
                        dropDownMenus.invoke();

                        addModerationActions(nameExtras, post);
                    } catch (Throwable throwable) {
                        nameExtras.getConsumer().onTagError(nameExtras, throwable);
                    } finally {
                        nameExtras.getConsumer().onTagEnd(nameExtras);
                    }

                    DIV titleExtras = new DIV(ApiKt.attributesMapOf("class", "user-extras"), userInfo.getConsumer());

                    titleExtras.getConsumer().onTagStart(titleExtras);

                    try {
                        DIV titleAndDate = new DIV(ApiKt.attributesMapOf("class", "user-title-post-date"), titleExtras.getConsumer());

                        titleAndDate.getConsumer().onTagStart(titleAndDate);

                        try {
                            // The title, " | " and the date are added as three separate text
                            // pieces. A null user title makes the check throw, and the error goes
                            // to onTagError on the title-and-date div.
                            String userTitle = user.getUserTitle();
                            Intrinsics.checkNotNullExpressionValue(userTitle, "getUserTitle(...)");

                            titleAndDate.text(userTitle);

                            titleAndDate.text(" | ");

                            // formatTimestamp treats the creation date as seconds and formats it
                            // for the given locale.
                            String postDate = formatTimestamp(post.getCreatedDate(), locale);
                            titleAndDate.text(postDate);
                        } catch (Throwable throwable) {
                            titleAndDate.getConsumer().onTagError(titleAndDate, throwable);
                        } finally {
                            titleAndDate.getConsumer().onTagEnd(titleAndDate);
                        }
                    } catch (Throwable throwable) {
                        titleExtras.getConsumer().onTagError(titleExtras, throwable);
                    } finally {
                        titleExtras.getConsumer().onTagEnd(titleExtras);
                    }
                } catch (Throwable throwable) {
                    userInfo.getConsumer().onTagError(userInfo, throwable);
                } finally {
                    userInfo.getConsumer().onTagEnd(userInfo);
                }
            } catch (Throwable throwable) {
                userTag.getConsumer().onTagError(userTag, throwable);
            } finally {
                userTag.getConsumer().onTagEnd(userTag);
            }
        } catch (Throwable throwable) {
            postHead.getConsumer().onTagError(postHead, throwable);
        } finally {
            postHead.getConsumer().onTagEnd(postHead);
        }
    }

    /** The line under the thread's title: how often it was read and answered, each an icon and its count. */
    public static final void renderThreadFooter(@NotNull FlowContent parentTag, @NotNull Thread thread) {
        // Each pass of the loop writes a span classed by the pair's first element, "views" or
        // "replies", holding an empty i icon followed by the count text from
        // HtmlFormatter.numberToKorM. Unlike most helpers here, the parameters are not
        // null-checked.
        DIV footer = new DIV(ApiKt.attributesMapOf("class", "thread-footer font-size-12"), parentTag.getConsumer());
        footer.getConsumer().onTagStart(footer);
        try {
            // Each inner array is a class name and a count. The cast below requires both counts to
            // arrive boxed as Long.
            for (Object[] count : new Object[][] {{"views", thread.getViews()}, {"replies", thread.getReplies()}}) {
                kotlinx.html.SPAN item = new kotlinx.html.SPAN(ApiKt.attributesMapOf("class", (String) count[0]), footer.getConsumer());
                item.getConsumer().onTagStart(item);
                Tag icon = new I(ApiKt.attributesMapOf("class", null), item.getConsumer());
                icon.getConsumer().onTagStart(icon);
                icon.getConsumer().onTagEnd(icon);
                // The text is added after the icon has been started and ended, so the icon comes
                // before the number.
                item.text(HtmlFormatter.numberToKorM((Long) count[1]));
                item.getConsumer().onTagEnd(item);
            }
        } catch (Throwable throwable) {
            footer.getConsumer().onTagError(footer, throwable);
        } finally {
            footer.getConsumer().onTagEnd(footer);
        }
    }

    /** The thread's event block's icon. */
    public static final void renderEventIcon(@NotNull FlowContent parentTag) {
        // Writes a single empty i tag classed "event-icon", started and ended with no content.
        Tag icon = new I(ApiKt.attributesMapOf("class", "event-icon"), parentTag.getConsumer());
        icon.getConsumer().onTagStart(icon);
        icon.getConsumer().onTagEnd(icon);
    }

    /**
     * Writes an empty "post-inner-divider" div. addDeletedPostBlock and addModeratedPostBlock both
     * place one right after their banners.
     */
    public static final void addInnerDivider(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag divider = new DIV(ApiKt.attributesMapOf("class", "post-inner-divider"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    /**
     * Writes the vote bar on its own: cendol, total and bata, with the same " voted" rules as in
     * addPostActions. The one difference is the id "first-left-action", which only the call with
     * position 0 sets; every other position leaves the id unset.
     */
    public static final void addLeftAction(@NotNull FlowContent parentTag, final int position, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");

        DIV leftAction = new DIV(ApiKt.attributesMapOf("class", "left-action"), parentTag.getConsumer());

        leftAction.getConsumer().onTagStart(leftAction);

        try {
            if (position == 0) {
                // The id is set before any child icon is written.
                Gen_attr_traitsKt.setId(leftAction, "first-left-action");
            }

            String voted = " voted";
            String cendolVoted = post.getVote() > 0 ? voted : "";

            I cendol = new I(ApiKt.attributesMapOf("class", "cendol activable" + cendolVoted), leftAction.getConsumer());

            cendol.getConsumer().onTagStart(cendol);
            cendol.getConsumer().onTagEnd(cendol);

            DIV totalVote = new DIV(ApiKt.attributesMapOf("class", "total-vote"), leftAction.getConsumer());
            totalVote.getConsumer().onTagStart(totalVote);

            try {
                // As in addPostActions, the raw total goes into data-total-vote, while the visible
                // text is the numberToKorM form of the same number.
                totalVote.getAttributes().put("data-total-vote", String.valueOf(post.getTotalVote()));

                String totalVoteText = HtmlFormatter.numberToKorM(post.getTotalVote());
                Intrinsics.checkNotNullExpressionValue(totalVoteText, "numberToKorM(...)");
                totalVote.text(totalVoteText);
            } catch (Throwable throwable) {
                totalVote.getConsumer().onTagError(totalVote, throwable);
            } finally {
                totalVote.getConsumer().onTagEnd(totalVote);
            }

            // Only a negative vote marks bata; 0 leaves both icons unmarked.
            String bataVoted = post.getVote() >= 0 ? "" : voted;
            I bata = new I(ApiKt.attributesMapOf("class", "bata activable" + bataVoted), leftAction.getConsumer());

            bata.getConsumer().onTagStart(bata);
            bata.getConsumer().onTagEnd(bata);
        } catch (Throwable throwable) {
            leftAction.getConsumer().onTagError(leftAction, throwable);
        } finally {
            leftAction.getConsumer().onTagEnd(leftAction);
        }
    }

    /**
     * Writes the "in review" banner. It is always centred, the container's id is the post's id,
     * the icon is active under the same rule as the deleted banner, and a chevron follows when
     * showDetails is true. No moderation check happens here; addModeratedPostBlock tests
     * isModerated before calling.
     */
    private static final void addModeratedStatus(FlowContent parentTag, Context context, final Post post, String currentUserId, final boolean showDetails, ThreadTextScale fontSize) {
        User poster = post.getPoster();
        // The icon is active for the poster or when details are shown
        boolean isIconActive = Intrinsics.areEqual(currentUserId, poster != null ? poster.getId() : null) || showDetails;

        DIV container = new DIV(ApiKt.attributesMapOf("class", "post-status post-moderated align-center"), parentTag.getConsumer());

        container.getConsumer().onTagStart(container);

        try {
            String postId = post.getId();
            Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
            // The container's id is the bare post id, so post "p1" gets id "p1". The suffixed ids
            // from addBottomSpace and addMoreOptions, such as "p1_bottomSpace", therefore never
            // equal it.
            Gen_attr_traitsKt.setId(container, postId);

            // Works as in the deleted banner: the " off" suffix marks an inactive icon.
            String iconClass = "icon-moderated" + (isIconActive ? "" : " off");
            Tag icon = new DIV(ApiKt.attributesMapOf("class", iconClass), container.getConsumer());

            icon.getConsumer().onTagStart(icon);

            try {
                I iconGlyph = new I(ApiKt.attributesMapOf("class", null), icon.getConsumer());

                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable throwable) {
                icon.getConsumer().onTagError(icon, throwable);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            DIV message = new DIV(ApiKt.attributesMapOf("class", "message font-size-12"), container.getConsumer());

            message.getConsumer().onTagStart(message);

            try {
                styleFontSize12(message, fontSize);
                // The message is the threaddetail_inreview string, added as escaped text rather
                // than through unsafe.
                String inReview = context.getString(R.string.threaddetail_inreview);
                Intrinsics.checkNotNullExpressionValue(inReview, "getString(...)");

                message.text(inReview);
            } catch (Throwable throwable) {
                message.getConsumer().onTagError(message, throwable);
            } finally {
                message.getConsumer().onTagEnd(message);
            }

            if (showDetails) {

                Tag chevron = new DIV(ApiKt.attributesMapOf("class", "chevron"), container.getConsumer());

                chevron.getConsumer().onTagStart(chevron);

                try {
                    I chevronGlyph = new I(ApiKt.attributesMapOf("class", null), chevron.getConsumer());

                    chevronGlyph.getConsumer().onTagStart(chevronGlyph);
                    chevronGlyph.getConsumer().onTagEnd(chevronGlyph);
                } catch (Throwable throwable) {
                    chevron.getConsumer().onTagError(chevron, throwable);
                } finally {
                    chevron.getConsumer().onTagEnd(chevron);
                }
            }
        } catch (Throwable throwable) {
            container.getConsumer().onTagError(container, throwable);
        } finally {
            container.getConsumer().onTagEnd(container);
        }
    }

    /**
     * A null count writes nothing. Otherwise the same string is used for the data attribute and
     * the visible text, so 7 gives data-post-count "7" and the text "7"; negative values pass
     * through unchanged.
     */
    public static final void addPostCount(@NotNull FlowContent parentTag, @Nullable final Integer postCount) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        if (postCount == null) {
            return;
        }

        DIV postCountTag = new DIV(ApiKt.attributesMapOf("class", "post-count"), parentTag.getConsumer());

        postCountTag.getConsumer().onTagStart(postCountTag);

        try {
            postCountTag.getAttributes().put("data-post-count", postCount.toString());
            postCountTag.text(postCount.toString());
        } catch (Throwable throwable) {
            postCountTag.getConsumer().onTagError(postCountTag, throwable);
        } finally {
            postCountTag.getConsumer().onTagEnd(postCountTag);
        }
    }

    /**
     * Writes the right-hand quote and reply icons. Quote is selected when quotedPostIds contains
     * the post's id; with the set {"a", "b"} and id "b" its class is "btn-quote activable
     * selected". The post at position 0 also gives the quote icon the id "first-quote". Reply is
     * always written, after quote.
     */
    public static final void addQuoteAndReply(@NotNull FlowContent parentTag, @NotNull final Set<String> quotedPostIds, final int position, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(quotedPostIds, "quotedPostIds");
        Intrinsics.checkNotNullParameter(post, "post");

        DIV actions = new DIV(ApiKt.attributesMapOf("class", "right-action"), parentTag.getConsumer());

        actions.getConsumer().onTagStart(actions);

        try {
            String selected = quotedPostIds.contains(post.getId()) ? " selected" : "";

            I quote = new I(ApiKt.attributesMapOf("class", "btn-quote activable" + selected), actions.getConsumer());

            quote.getConsumer().onTagStart(quote);

            try {
                // The try block around the quote tag exists only to set this id; for any position
                // other than 0 the quote tag stays empty with no id.
                if (position == 0) {
                    Gen_attr_traitsKt.setId(quote, "first-quote");
                }
            } catch (Throwable throwable) {
                quote.getConsumer().onTagError(quote, throwable);
            } finally {
                quote.getConsumer().onTagEnd(quote);
            }

            I reply = new I(ApiKt.attributesMapOf("class", "reply activable"), actions.getConsumer());

            reply.getConsumer().onTagStart(reply);
            reply.getConsumer().onTagEnd(reply);
        } catch (Throwable throwable) {
            actions.getConsumer().onTagError(actions, throwable);
        } finally {
            actions.getConsumer().onTagEnd(actions);
        }
    }

    /**
     * Writes the "view replies" entry only when totalComment is above 0, so a count of 0 or less
     * writes nothing. The outer div carries the post id in data-postid, and an inner activable div
     * holds the plural label.
     */
    public static final void addNestedCommentCount(@NotNull FlowContent parentTag, @NotNull Context context, @NotNull final Post post, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        if (post.getTotalComment() > 0) {

            DIV nestedComment = new DIV(ApiKt.attributesMapOf("class", "post-nested-comment font-size-14"), parentTag.getConsumer());

            nestedComment.getConsumer().onTagStart(nestedComment);

            try {
                Map<String, String> attributes = nestedComment.getAttributes();

                String id = post.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

                attributes.put("data-postid", id);

                DIV viewReplies = new DIV(ApiKt.attributesMapOf("class", "activable"), nestedComment.getConsumer());
                viewReplies.getConsumer().onTagStart(viewReplies);

                try {
                    styleFontSize14(viewReplies, fontSize);
                    // The count is passed twice: once to choose the plural form and once to fill
                    // the label's format argument, so 1 and 3 can get different wording and each
                    // shows its own number.
                    String quantityString = context.getResources().getQuantityString(R.plurals.viewReplies, post.getTotalComment(), post.getTotalComment());
                    Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                    viewReplies.text(quantityString);
                } catch (Throwable throwable) {
                    viewReplies.getConsumer().onTagError(viewReplies, throwable);
                } finally {
                    viewReplies.getConsumer().onTagEnd(viewReplies);
                }
            } catch (Throwable throwable) {
                nestedComment.getConsumer().onTagError(nestedComment, throwable);
            } finally {
                nestedComment.getConsumer().onTagEnd(nestedComment);
            }
        }
    }

    /**
     * Writes an empty "bottom-space" div whose id is the post id followed by "_bottomSpace", for
     * example "p1_bottomSpace".
     */
    public static final void addBottomSpace(@NotNull FlowContent parentTag, @NotNull final String postId) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(postId, "postId");

        DIV bottomSpace = new DIV(ApiKt.attributesMapOf("class", "bottom-space"), parentTag.getConsumer());

        bottomSpace.getConsumer().onTagStart(bottomSpace);

        try {
            Gen_attr_traitsKt.setId(bottomSpace, postId + "_bottomSpace");
        } catch (Throwable throwable) {
            bottomSpace.getConsumer().onTagError(bottomSpace, throwable);
        } finally {
            bottomSpace.getConsumer().onTagEnd(bottomSpace);
        }
    }

    /**
     * Writes nothing when the post title is null or blank; a whitespace-only title such as "  "
     * counts as blank. Otherwise it writes post-info, then extras, then the title as escaped text.
     */
    public static final void addPostInfo(@NotNull FlowContent parentTag, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(post, "post");

        String title = post.getTitle();
        if (title == null || StringsKt.isBlank(title)) {
            return;
        }

        Tag postInfo = new DIV(ApiKt.attributesMapOf("class", "post-info"), parentTag.getConsumer());

        postInfo.getConsumer().onTagStart(postInfo);

        try {
            DIV extras = new DIV(ApiKt.attributesMapOf("class", "extras"), postInfo.getConsumer());

            extras.getConsumer().onTagStart(extras);

            try {
                // The title is read a second time and checked again before it is used as the text.
                String postTitle = post.getTitle();
                Intrinsics.checkNotNullExpressionValue(postTitle, "getTitle(...)");

                extras.text(postTitle);
            } catch (Throwable throwable) {
                extras.getConsumer().onTagError(extras, throwable);
            } finally {
                extras.getConsumer().onTagEnd(extras);
            }
        } catch (Throwable throwable) {
            postInfo.getConsumer().onTagError(postInfo, throwable);
        } finally {
            postInfo.getConsumer().onTagEnd(postInfo);
        }
    }

    /**
     * Maps the thread's commerce status to one of five badge helpers, and any other value writes
     * nothing. A null status makes the switch throw a NullPointerException, which nothing in this
     * method catches.
     */
    public static final void addCommerceStatus(@NotNull FlowContent parentTag, @NotNull ForumThread thread, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(context, "context");

        CommerceStatus commerceStatus = thread.getCommerceStatus();
        switch (commerceStatus) {
            case WANT_TO_BUY: {
                addBuyStatus(parentTag, context);
                break;
            }
            case WANT_TO_SELL: {
                addSellStatus(parentTag, context);
                break;
            }
            case RESOLVED: {
                addResolvedStatus(parentTag, context);
                break;
            }
            case SOLD: {
                addSoldStatus(parentTag, context);
                break;
            }
            case BOOKED: {
                addBookedStatus(parentTag, context);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Delegates to addCreatorBadge, which writes the badge only when the thread was made by a
     * creator.
     */
    public static final void addCreatorStatus(@NotNull FlowContent parentTag, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(thread, "thread");
        addCreatorBadge(parentTag, thread.isMadeByCreator());
    }

    /**
     * Writes nothing when showCreatorInfo is true. Otherwise it writes an avatar-container holding
     * two activable divs: the avatar and then its border, each drawn as a background image.
     */
    public static final void addAvatar(@NotNull FlowContent parentTag, @NotNull final String avatarUrl, @NotNull final String avatarBorderUrl, final boolean showCreatorInfo) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(avatarBorderUrl, "avatarBorderUrl");

        if (showCreatorInfo) {
            return;
        }

        Tag avatarContainer = new DIV(ApiKt.attributesMapOf("class", "avatar-container"), parentTag.getConsumer());

        avatarContainer.getConsumer().onTagStart(avatarContainer);

        try {
            DIV avatar = new DIV(ApiKt.attributesMapOf("class", "avatar activable"), avatarContainer.getConsumer());

            avatar.getConsumer().onTagStart(avatar);

            try {
                // The avatar style lists two background images. CSS draws the first listed on top,
                // so the bundled default profile picture underneath shows when the avatar URL is
                // missing or fails to load. The URL is placed inside single quotes exactly as
                // given.
                Gen_attr_traitsKt.setStyle(avatar, "background-image: url('" + avatarUrl + "'), url('file:///android_asset/html/images/profile_avatar.webp');");
            } catch (Throwable throwable) {
                avatar.getConsumer().onTagError(avatar, throwable);
            } finally {
                avatar.getConsumer().onTagEnd(avatar);
            }

            DIV avatarBorder = new DIV(ApiKt.attributesMapOf("class", "avatar-border activable"), avatarContainer.getConsumer());

            avatarBorder.getConsumer().onTagStart(avatarBorder);

            try {
                // The border gets its own div after the avatar and a single background image built
                // from avatarBorderUrl.
                Gen_attr_traitsKt.setStyle(avatarBorder, "background-image: url('" + avatarBorderUrl + "');");
            } catch (Throwable throwable) {
                avatarBorder.getConsumer().onTagError(avatarBorder, throwable);
            } finally {
                avatarBorder.getConsumer().onTagEnd(avatarBorder);
            }
        } catch (Throwable throwable) {
            avatarContainer.getConsumer().onTagError(avatarContainer, throwable);
        } finally {
            avatarContainer.getConsumer().onTagEnd(avatarContainer);
        }
    }

    /**
     * Follows the pattern shared by all five commerce badges: a "commerce-status" div with a
     * per-status class, an empty "commerce-status-icon" i tag, and a class-less div holding the
     * label. This one uses the booked class and the label_booked string.
     */
    public static final void addBookedStatus(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Tag status = new DIV(ApiKt.attributesMapOf("class", "commerce-status commerce-status-booked"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            I statusIcon = new I(ApiKt.attributesMapOf("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            DIV statusLabel = new DIV(ApiKt.attributesMapOf("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_booked);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.text(label);
            } catch (Throwable throwable) {
                statusLabel.getConsumer().onTagError(statusLabel, throwable);
            } finally {
                statusLabel.getConsumer().onTagEnd(statusLabel);
            }
        } catch (Throwable throwable) {
            status.getConsumer().onTagError(status, throwable);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Writes nothing unless the post has a deleted-by record. Otherwise it writes the deleted
     * banner and then an inner divider, both directly into parentTag, so the divider sits right
     * after the banner.
     */
    public static final void addDeletedPostBlock(@NotNull FlowContent parentTag, @NotNull Context context, @NotNull Post post, @NotNull String currentUserId, boolean showDetails, @NotNull String profileUrl, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(currentUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        if (!post.hasDeletedBy()) {
            return;
        }

        addDeletedStatus(parentTag, context, post, currentUserId, showDetails, profileUrl, fontSize);

        addInnerDivider(parentTag);
    }

    /**
     * The buy badge: the same layout as addBookedStatus, with the "commerce-status-buy" class and
     * the label_buy string.
     */
    public static final void addBuyStatus(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Tag status = new DIV(ApiKt.attributesMapOf("class", "commerce-status commerce-status-buy"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            I statusIcon = new I(ApiKt.attributesMapOf("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            DIV statusLabel = new DIV(ApiKt.attributesMapOf("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_buy);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.text(label);
            } catch (Throwable throwable) {
                statusLabel.getConsumer().onTagError(statusLabel, throwable);
            } finally {
                statusLabel.getConsumer().onTagEnd(statusLabel);
            }
        } catch (Throwable throwable) {
            status.getConsumer().onTagError(status, throwable);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Writes nothing unless the post is in moderation. Otherwise it writes the in-review banner
     * and then an inner divider beneath it.
     */
    public static final void addModeratedPostBlock(@NotNull FlowContent parentTag, @NotNull Context context, @NotNull Post post, @NotNull String currentUserId, boolean showDetails, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(currentUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        if (!post.isModerated()) {
            return;
        }

        addModeratedStatus(parentTag, context, post, currentUserId, showDetails, fontSize);

        addInnerDivider(parentTag);
    }

    /**
     * The resolved badge: the same layout as the other commerce badges, with the
     * "commerce-status-resolved" class and the label_resolved string.
     */
    public static final void addResolvedStatus(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Tag status = new DIV(ApiKt.attributesMapOf("class", "commerce-status commerce-status-resolved"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            I statusIcon = new I(ApiKt.attributesMapOf("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            DIV statusLabel = new DIV(ApiKt.attributesMapOf("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_resolved);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.text(label);
            } catch (Throwable throwable) {
                statusLabel.getConsumer().onTagError(statusLabel, throwable);
            } finally {
                statusLabel.getConsumer().onTagEnd(statusLabel);
            }
        } catch (Throwable throwable) {
            status.getConsumer().onTagError(status, throwable);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Draws a user's reputation as repeated icons inside a "reputation" div. When getPositive is
     * false, a single "hitam" icon is written and the score is ignored. When it is true, the score
     * decides: below zero gives one "bata" per point, zero gives one "netral", and above zero
     * gives one "cendol" per point, with no upper limit on the count.
     */
    public static final void addReputation(@NotNull FlowContent parentTag, @NotNull UserReputation reputation) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(reputation, "reputation");

        boolean isPositive = reputation.getPositive();
        int score = reputation.getScore();

        Tag reputationContainer = new DIV(ApiKt.attributesMapOf("class", "reputation"), parentTag.getConsumer());

        reputationContainer.getConsumer().onTagStart(reputationContainer);

        try {
            if (isPositive) {
                if (score < 0) {
                    // The loop counts up from the negative score to -1, so a score of -3 writes
                    // three bata icons.
                    for (int i = score; i < 0; i++) {

                        I bata = new I(ApiKt.attributesMapOf("class", "bata"), reputationContainer.getConsumer());

                        bata.getConsumer().onTagStart(bata);
                        bata.getConsumer().onTagEnd(bata);
                    }
                } else if (score == 0) {

                    I netral = new I(ApiKt.attributesMapOf("class", "netral"), reputationContainer.getConsumer());

                    netral.getConsumer().onTagStart(netral);
                    netral.getConsumer().onTagEnd(netral);
                } else {
                    // A score of 2 writes two cendol icons, and a very large score writes just as
                    // many tags.
                    for (int i = 0; i < score; i++) {

                        I cendol = new I(ApiKt.attributesMapOf("class", "cendol"), reputationContainer.getConsumer());

                        cendol.getConsumer().onTagStart(cendol);
                        cendol.getConsumer().onTagEnd(cendol);
                    }
                }
            } else {

                // This branch does not look at the score, so any score gives exactly one hitam
                // icon.
                I hitam = new I(ApiKt.attributesMapOf("class", "hitam"), reputationContainer.getConsumer());

                hitam.getConsumer().onTagStart(hitam);
                hitam.getConsumer().onTagEnd(hitam);
            }
        } catch (Throwable throwable) {
            reputationContainer.getConsumer().onTagError(reputationContainer, throwable);
        } finally {
            reputationContainer.getConsumer().onTagEnd(reputationContainer);
        }
    }

    /**
     * The sell badge: the "commerce-status-sell" class with the label_sell string.
     */
    public static final void addSellStatus(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Tag status = new DIV(ApiKt.attributesMapOf("class", "commerce-status commerce-status-sell"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            I statusIcon = new I(ApiKt.attributesMapOf("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            DIV statusLabel = new DIV(ApiKt.attributesMapOf("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_sell);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.text(label);
            } catch (Throwable throwable) {
                statusLabel.getConsumer().onTagError(statusLabel, throwable);
            } finally {
                statusLabel.getConsumer().onTagEnd(statusLabel);
            }
        } catch (Throwable throwable) {
            status.getConsumer().onTagError(status, throwable);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Writes an empty "space-large" div that only adds vertical space through its class.
     */
    public static final void addLargeSpace(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag space = new DIV(ApiKt.attributesMapOf("class", "space-large"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    /**
     * The sold badge: the "commerce-status-sold" class with the label_sold string.
     */
    public static final void addSoldStatus(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Tag status = new DIV(ApiKt.attributesMapOf("class", "commerce-status commerce-status-sold"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            I statusIcon = new I(ApiKt.attributesMapOf("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            DIV statusLabel = new DIV(ApiKt.attributesMapOf("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_sold);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.text(label);
            } catch (Throwable throwable) {
                statusLabel.getConsumer().onTagError(statusLabel, throwable);
            } finally {
                statusLabel.getConsumer().onTagEnd(statusLabel);
            }
        } catch (Throwable throwable) {
            status.getConsumer().onTagError(status, throwable);
        } finally {
            status.getConsumer().onTagEnd(status);
        }
    }

    /**
     * Writes an empty "space-normal" div, the middle size between addSmallSpace and addLargeSpace.
     */
    public static final void addNormalSpace(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag space = new DIV(ApiKt.attributesMapOf("class", "space-normal"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    /**
     * Writes the blocked-user marker: a "block-status" div holding one class-less, empty i tag.
     */
    public static final void addBlockStatus(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag blockStatus = new DIV(ApiKt.attributesMapOf("class", "block-status"), parentTag.getConsumer());

        blockStatus.getConsumer().onTagStart(blockStatus);

        try {
            I blockIcon = new I(ApiKt.attributesMapOf("class", null), blockStatus.getConsumer());

            blockIcon.getConsumer().onTagStart(blockIcon);
            blockIcon.getConsumer().onTagEnd(blockIcon);
        } catch (Throwable throwable) {
            blockStatus.getConsumer().onTagError(blockStatus, throwable);
        } finally {
            blockStatus.getConsumer().onTagEnd(blockStatus);
        }
    }

    /**
     * Writes an empty "space-small" div.
     */
    public static final void addSmallSpace(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        Tag space = new DIV(ApiKt.attributesMapOf("class", "space-small"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    /**
     * Writes a single "creator" i tag when isMadeByCreator is true, and nothing when it is false.
     */
    public static final void addCreatorBadge(@NotNull FlowContent parentTag, boolean isMadeByCreator) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        if (!isMadeByCreator) {
            return;
        }

        Tag creator = new I(ApiKt.attributesMapOf("class", "creator"), parentTag.getConsumer());

        creator.getConsumer().onTagStart(creator);
        creator.getConsumer().onTagEnd(creator);
    }

    /**
     * Writes the more-options control: a "number-and-option" row with the optional post count and
     * the option icon, followed by a "dropdown-content" div whose id is the post id plus
     * "_dropdownContent", for example "p1_dropdownContent". The dropdownContent div holds whatever
     * dropDownMenuItems writes.
     */
    public static final void addMoreOptions(@NotNull FlowContent parentTag, @NotNull final String postId, @Nullable final Integer postCount, @NotNull final Function0<Unit> dropDownMenuItems) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(dropDownMenuItems, "dropDownMenuItems");

        Tag moreOptionContainerTag = new DIV(ApiKt.attributesMapOf("class", "more-option"), parentTag.getConsumer());

        moreOptionContainerTag.getConsumer().onTagStart(moreOptionContainerTag);

        try {
            DIV numberAndOption = new DIV(ApiKt.attributesMapOf("class", "number-and-option"), moreOptionContainerTag.getConsumer());

            numberAndOption.getConsumer().onTagStart(numberAndOption);

            try {
                // A null postCount makes addPostCount write nothing, which leaves only the option
                // icon in the row.
                addPostCount(numberAndOption, postCount);
                I optionIcon = new I(ApiKt.attributesMapOf("class", "option activable"), numberAndOption.getConsumer());

                optionIcon.getConsumer().onTagStart(optionIcon);
                optionIcon.getConsumer().onTagEnd(optionIcon);
            } catch (Throwable throwable) {
                numberAndOption.getConsumer().onTagError(numberAndOption, throwable);
            } finally {
                numberAndOption.getConsumer().onTagEnd(numberAndOption);
            }

            DIV dropdownContent = new DIV(ApiKt.attributesMapOf("class", "dropdown-content"), moreOptionContainerTag.getConsumer());

            dropdownContent.getConsumer().onTagStart(dropdownContent);

            try {
                // The id is set before the menu items are written into the dropdown div.
                Gen_attr_traitsKt.setId(dropdownContent, postId + "_dropdownContent");

                // The callback takes no arguments, so it must write through a consumer it
                // captured; called here, its menu items land inside dropdownContent.
                dropDownMenuItems.invoke();
            } catch (Throwable throwable) {
                dropdownContent.getConsumer().onTagError(dropdownContent, throwable);
            } finally {
                dropdownContent.getConsumer().onTagEnd(dropdownContent);
            }
        } catch (Throwable throwable) {
            moreOptionContainerTag.getConsumer().onTagError(moreOptionContainerTag, throwable);
        } finally {
            moreOptionContainerTag.getConsumer().onTagEnd(moreOptionContainerTag);
        }
    }

    public static void addMoreOptions(FlowContent parentTag, String postId, Integer postCount, Function0 dropDownMenuItems, int mask, Object handler) {
        // Only mask bit 2 is read; when it is set, postCount becomes null and the post-count badge
        // is left out. The other arguments pass through unchanged, and handler is ignored.
        addMoreOptions(parentTag, postId, (mask & 2) != 0 ? null : postCount, dropDownMenuItems);
    }

    /**
     * Writes a script tag that loads the Instagram embed script from its public URL, with async
     * and defer present and the type set to JavaScript. src starts out null, so it is left out of
     * the initial map and set at the end through setSrc.
     */
    public static final void addInstagramEmbed(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        // The type value comes from kotlinx.html's ScriptType.textJavaScript constant rather than
        // a literal string.
        String type = kotlinx.html.ScriptType.INSTANCE.getTextJavaScript();

        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", type, "src", null), parentTag.getConsumer());

        script.getConsumer().onTagStart(script);

        try {
            script.getAttributes().put("async", "");
            script.getAttributes().put("defer", "");
            script.setSrc("https://www.instagram.com/embed.js");
        } catch (Throwable throwable) {
            script.getConsumer().onTagError(script, throwable);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    /**
     * Writes an inline JavaScript script tag whose body is TikTokEmbedScript.INSTANCE, inserted
     * raw through unsafe.
     */
    public static final void addTikTokEmbed(@NotNull FlowContent parentTag) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        String type = kotlinx.html.ScriptType.INSTANCE.getTextJavaScript();

        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", type, "src", null), parentTag.getConsumer());

        script.getConsumer().onTagStart(script);

        try {
            ApiKt.unsafe(script, TikTokEmbedScript.INSTANCE);
        } catch (Throwable throwable) {
            script.getConsumer().onTagError(script, throwable);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    /**
     * Writes the Twitter widget settings straight into parentTag: three meta tags for the theme,
     * border colour and link colour, each picked by isDarkMode, then the thread_detail stylesheet
     * again, then an inline script whose body is TwitterWidgetScript.INSTANCE. Since everything
     * goes into parentTag, the caller decides whether these tags land in the head or the body.
     */
    public static final void addTwitterEmbed(@NotNull FlowContent parentTag, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");

        // isDarkMode selects "dark" or "light" for the theme meta; the two colour metas below
        // switch between fixed values on the same flag.
        String theme = isDarkMode ? "dark" : "light";

        META themeMeta = new META(ApiKt.attributesMapOf("name", "twitter:widgets:theme", "content", theme, "charset", null), parentTag.getConsumer());

        themeMeta.getConsumer().onTagStart(themeMeta);
        themeMeta.getConsumer().onTagEnd(themeMeta);

        String borderColor = isDarkMode ? "#8A000000" : "#ADFFFFFF";

        META borderColorMeta = new META(ApiKt.attributesMapOf("name", "twitter:widgets:border-color", "content", borderColor, "charset", null), parentTag.getConsumer());

        borderColorMeta.getConsumer().onTagStart(borderColorMeta);
        borderColorMeta.getConsumer().onTagEnd(borderColorMeta);

        String linkColor = isDarkMode ? "#57ACD9" : "#0082C6";

        META linkColorMeta = new META(ApiKt.attributesMapOf("name", "twitter:widgets:link-color", "content", linkColor, "charset", null), parentTag.getConsumer());

        linkColorMeta.getConsumer().onTagStart(linkColorMeta);
        linkColorMeta.getConsumer().onTagEnd(linkColorMeta);

        LINK stylesheet = new LINK(ApiKt.attributesMapOf("href", "file:///android_asset/html/css/thread_detail.css", "rel", "stylesheet", "type", null), parentTag.getConsumer());

        stylesheet.getConsumer().onTagStart(stylesheet);
        stylesheet.getConsumer().onTagEnd(stylesheet);

        String type = kotlinx.html.ScriptType.INSTANCE.getTextJavaScript();

        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", type, "src", null), parentTag.getConsumer());

        script.getConsumer().onTagStart(script);

        try {
            ApiKt.unsafe(script, TwitterWidgetScript.INSTANCE);
        } catch (Throwable throwable) {
            script.getConsumer().onTagError(script, throwable);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    /**
     * Sets an inline font size of 12 times getPercentage(), rounded to the nearest whole pixel; a
     * multiplier of 1.25 gives "font-size: 15px". Because setStyle writes the whole style
     * attribute, any style already on the tag is replaced. The cast assumes parentTag also
     * implements CommonAttributeGroupFacade.
     */
    public static final void styleFontSize12(@NotNull FlowContent parentTag, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        Gen_attr_traitsKt.setStyle((kotlinx.html.CommonAttributeGroupFacade) parentTag, "font-size: " + MathKt.roundToInt(12 * fontSize.getPercentage()) + "px");
    }

    /**
     * Uses the same rule with a base of 14: a multiplier of 1.1 gives 15.4, which rounds to 15px.
     */
    public static final void styleFontSize14(@NotNull FlowContent parentTag, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        Gen_attr_traitsKt.setStyle((kotlinx.html.CommonAttributeGroupFacade) parentTag, "font-size: " + MathKt.roundToInt(14 * fontSize.getPercentage()) + "px");
    }

    /**
     * Uses the same rule with a base of 16: a multiplier of 0.9 gives 14.4, which rounds to 14px.
     */
    public static final void styleFontSize16(@NotNull FlowContent parentTag, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        Gen_attr_traitsKt.setStyle((kotlinx.html.CommonAttributeGroupFacade) parentTag, "font-size: " + MathKt.roundToInt(16 * fontSize.getPercentage()) + "px");
    }

    /**
     * Uses the same rule with a base of 20: a multiplier of 1.5 gives 30px.
     */
    public static final void styleFontSize20(@NotNull FlowContent parentTag, @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");

        Gen_attr_traitsKt.setStyle((kotlinx.html.CommonAttributeGroupFacade) parentTag, "font-size: " + MathKt.roundToInt(20 * fontSize.getPercentage()) + "px");
    }

    /**
     * Formats a dateline given in seconds for the given locale through
     * DateUtils.formatDateInZoneDefaults.
     */
    @NotNull
    public static final String formatTimestamp(long dateline, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // The 20 is a Kotlin default-argument mask, bits 4 and 16, so the two null slots at the
        // third and fifth positions take the callee's defaults rather than null.
        return DateUtils.formatDateInZoneDefaults(dateline, TimeUnit.SECONDS, null, locale, null, 20, null);
    }

    /**
     * Returns context.getString for the given resource id as is. Most menu items get their label
     * through this helper.
     */
    private static final String resolveString(Context context, int n) {

        String string = context.getString(n);
        return string;
    }

    /**
     * Writes the hot-thread badge for the thread's level. A null level makes checkNotNull throw
     * before anything is written, so this should only be called for threads that have a level.
     */
    public static final void addHotThread(@NotNull FlowContent parentTag, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(thread, "thread");

        HotThreadLevel hotThreadLevel = thread.getHotThreadLevel();
        Intrinsics.checkNotNull(hotThreadLevel);

        addHotThreadBadge(parentTag, hotThreadLevel);
    }

    /**
     * Writes one i badge whose class names the level, such as "hot-thread-warm" or
     * "hot-thread-archive". Any level outside the five listed writes nothing.
     */
    public static final void addHotThreadBadge(@NotNull FlowContent parentTag, @NotNull HotThreadLevel hotThreadLevel) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(hotThreadLevel, "hotThreadLevel");

        switch (hotThreadLevel) {
            case WARM: {

                Tag badge = new I(ApiKt.attributesMapOf("class", "hot-thread-warm"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case VERY_WARM: {

                Tag badge = new I(ApiKt.attributesMapOf("class", "hot-thread-very-warm"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case HOT: {

                Tag badge = new I(ApiKt.attributesMapOf("class", "hot-thread-hot"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case VERY_HOT: {

                Tag badge = new I(ApiKt.attributesMapOf("class", "hot-thread-very-hot"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case ARCHIVE: {

                Tag badge = new I(ApiKt.attributesMapOf("class", "hot-thread-archive"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Writes the block-user menu item, a div classed "dropdown-item block-user" with the
     * label_blockuser string.
     */
    public static final void addBlockUser(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item block-user"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.label_blockuser);

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    /**
     * Writes the delete menu item, a div classed "dropdown-item delete". Its label comes from
     * getString with an explicit null check instead of through resolveString.
     */
    public static final void addDeleteMenu(@NotNull FlowContent parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(parentTag, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        DIV menuItem = new DIV(ApiKt.attributesMapOf("class", "dropdown-item delete"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = context.getString(R.string.deletethread_title);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

            menuItem.text(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }
}
