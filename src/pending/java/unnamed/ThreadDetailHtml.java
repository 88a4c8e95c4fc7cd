package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.thread.detail.FontSize2;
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

public final class ThreadDetailHtml {

    public final static void addEditPostMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item edit"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.advancereply_title_editpost);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addEditThreadMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item edit"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.threaddetail_action_editthread);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addIgnoreUserMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context, @NotNull User user) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");
        Intrinsics.checkNotNullParameter((User) user, "user");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item ignore-user"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            Map<String, String> idAttributes = menuItem.getAttributes();
            String id = user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            idAttributes.put("data-userid", id);
            Map<String, String> usernameAttributes = menuItem.getAttributes();
            String username = user.getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
            usernameAttributes.put("data-username", username);
            menuItem.getAttributes().put("data-displayname", UserUtilsKt.trimmedDisplayName(user));
            Map<String, String> avatarAttributes = menuItem.getAttributes();
            String avatarUrl = user.getAvatar().getUrl();
            Intrinsics.checkNotNullExpressionValue(avatarUrl, "getUrl(...)");
            avatarAttributes.put("data-avatarUrl", avatarUrl);
            String label = resolveString(context, R.string.label_ignore);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addCopyUrlMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item link"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.threaddetail_action_copyurl);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addPinPostMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item pin-post"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.pinnedpost_action_pin);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addReportMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item report"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.message_general_reportthread);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addNotificationOffMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item post-notification-off"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.thread_detail_postnotification_turnoff);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addNotificationOnMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item post-notification-on"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.thread_detail_postnotification_turnon);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public final static void addUnpinPostMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item unpin-post"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.pinnedpost_action_unpin);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public static final void buildDocument(@NotNull HtmlDocumentTag document, @NotNull String title, @NotNull Function1<? super ServiceContract, Unit> otherHeaders) {
        Intrinsics.checkNotNullParameter((HtmlDocumentTag) document, "<this>");
        Intrinsics.checkNotNullParameter((String) title, "title");
        Intrinsics.checkNotNullParameter(otherHeaders, "otherHeaders");

        HtmlBody htmlBody = new HtmlBody(HtmlAttributes.empty(), document.getConsumer());

        htmlBody.getConsumer().onTagStart(htmlBody);

        try {
            HtmlTitleHelper.setTitle(htmlBody, title);

            MetaElement viewportMeta = new MetaElement(HtmlAttributes.ofPairs("name", "viewport", "content", "width=device-width, initial-scale=1", "charset", null), htmlBody.getConsumer());

            viewportMeta.getConsumer().onTagStart(viewportMeta);
            viewportMeta.getConsumer().onTagEnd(viewportMeta);

            StylesheetElement threadDetailStylesheet = new StylesheetElement(HtmlAttributes.ofPairs("href", "file:///android_asset/html/css/thread_detail.css", "rel", "stylesheet", "type", null), htmlBody.getConsumer());

            threadDetailStylesheet.getConsumer().onTagStart(threadDetailStylesheet);
            threadDetailStylesheet.getConsumer().onTagEnd(threadDetailStylesheet);

            StylesheetElement swiperStylesheet = new StylesheetElement(HtmlAttributes.ofPairs("href", "file:///android_asset/html/css/swiper.css", "rel", "stylesheet", "type", null), htmlBody.getConsumer());

            swiperStylesheet.getConsumer().onTagStart(swiperStylesheet);
            swiperStylesheet.getConsumer().onTagEnd(swiperStylesheet);

            otherHeaders.invoke(htmlBody);
        } catch (Throwable throwable) {
            htmlBody.getConsumer().onTagError(htmlBody, throwable);
        } finally {
            htmlBody.getConsumer().onTagEnd(htmlBody);
        }
    }

    // Default-argument bridge: bit 2 of the mask means otherHeaders was omitted
    public static void buildDocument(HtmlDocumentTag document, String title, Function1 otherHeaders, int mask, Object handler) {
        buildDocument(document, title, (mask & 2) != 0 ? EmptyScopeBlock.INSTANCE : otherHeaders);
    }

    public final static void addModerationActions(@NotNull HtmlParentTag parentTag, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        if (post.isModerated()) {

            HtmlTag2 moderationAction = new HtmlTag2(HtmlAttributes.of("class", "moderation-action"), parentTag.getConsumer());

            moderationAction.getConsumer().onTagStart(moderationAction);

            try {
                HtmlTextTag approveIcon = new HtmlTextTag(HtmlAttributes.of("class", "approve activable"), moderationAction.getConsumer());

                approveIcon.getConsumer().onTagStart(approveIcon);
                approveIcon.getConsumer().onTagEnd(approveIcon);
            } catch (Throwable throwable) {
                moderationAction.getConsumer().onTagError(moderationAction, throwable);
            } finally {
                moderationAction.getConsumer().onTagEnd(moderationAction);
            }
        } else if (post.hasDeletedBy()) {

            HtmlTag2 moderationAction = new HtmlTag2(HtmlAttributes.of("class", "moderation-action"), parentTag.getConsumer());

            moderationAction.getConsumer().onTagStart(moderationAction);

            try {
                HtmlTextTag undeleteIcon = new HtmlTextTag(HtmlAttributes.of("class", "undelete activable"), moderationAction.getConsumer());

                undeleteIcon.getConsumer().onTagStart(undeleteIcon);
                undeleteIcon.getConsumer().onTagEnd(undeleteIcon);
            } catch (Throwable throwable) {
                moderationAction.getConsumer().onTagError(moderationAction, throwable);
            } finally {
                moderationAction.getConsumer().onTagEnd(moderationAction);
            }
        }
    }

    public static final void addPostActions(@NotNull HtmlParentTag parentTag, @NotNull final Post post, final boolean showQuote, final boolean quoteSelected, final boolean showActions) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        HtmlTag2 postAction = new HtmlTag2(HtmlAttributes.of("class", "post-action"), parentTag.getConsumer());

        postAction.getConsumer().onTagStart(postAction);

        try {
            HtmlTag2 leftAction = new HtmlTag2(HtmlAttributes.of("class", "left-action"), postAction.getConsumer());

            leftAction.getConsumer().onTagStart(leftAction);

            try {
                String voted = " voted";
                String cendolVoted = post.getVote() > 0 ? voted : "";

                HtmlTextTag cendol = new HtmlTextTag(HtmlAttributes.of("class", "cendol activable" + cendolVoted), leftAction.getConsumer());

                cendol.getConsumer().onTagStart(cendol);
                cendol.getConsumer().onTagEnd(cendol);

                HtmlDivTag totalVote = new HtmlDivTag(HtmlAttributes.of("class", "total-vote"), leftAction.getConsumer());

                totalVote.getConsumer().onTagStart(totalVote);

                try {
                    totalVote.getAttributes().put("data-total-vote", String.valueOf(post.getTotalVote()));
                    String totalVoteText = HtmlFormatter.numberToKorM(post.getTotalVote());
                    Intrinsics.checkNotNullExpressionValue(totalVoteText, "numberToKorM(...)");
                    totalVote.addText(totalVoteText);
                } catch (Throwable throwable) {
                    totalVote.getConsumer().onTagError(totalVote, throwable);
                } finally {
                    totalVote.getConsumer().onTagEnd(totalVote);
                }

                String bataVoted = post.getVote() >= 0 ? "" : voted;
                HtmlTextTag bata = new HtmlTextTag(HtmlAttributes.of("class", "bata activable" + bataVoted), leftAction.getConsumer());

                bata.getConsumer().onTagStart(bata);
                bata.getConsumer().onTagEnd(bata);
            } catch (Throwable throwable) {
                leftAction.getConsumer().onTagError(leftAction, throwable);
            } finally {
                leftAction.getConsumer().onTagEnd(leftAction);
            }

            if (showActions) {
                HtmlTag2 rightAction = new HtmlTag2(HtmlAttributes.of("class", "right-action"), postAction.getConsumer());

                rightAction.getConsumer().onTagStart(rightAction);

                try {
                    if (post.isModerated()) {
                        // A post waiting for moderation only offers approval
                        HtmlTextTag approve = new HtmlTextTag(HtmlAttributes.of("class", "approve activable"), rightAction.getConsumer());
                        approve.getConsumer().onTagStart(approve);
                        approve.getConsumer().onTagEnd(approve);
                    } else {
                        if (showQuote) {
                            String selected = quoteSelected ? "selected" : "";
                            HtmlTextTag quote = new HtmlTextTag(HtmlAttributes.of("class", "btn-quote activable " + selected), rightAction.getConsumer());
                            quote.getConsumer().onTagStart(quote);
                            quote.getConsumer().onTagEnd(quote);
                        }
                        HtmlTextTag reply = new HtmlTextTag(HtmlAttributes.of("class", "reply activable"), rightAction.getConsumer());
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

    public static final void addPostActionBar(@NotNull HtmlParentTag parentTag, @NotNull Set<String> quotedPostIds, boolean showQuoteAndReply, int position, @NotNull Post post) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Set<String>) quotedPostIds, "quotedPostIds");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        HtmlTag2 postAction = new HtmlTag2(HtmlAttributes.of("class", "post-action"), parentTag.getConsumer());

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

    public static void addPostActions(HtmlParentTag parentTag, Post post, boolean showQuote, boolean quoteSelected, boolean showActions, int mask, Object handler) {
        addPostActions(parentTag, post, (mask & 2) != 0 ? false : showQuote, (mask & 4) != 0 ? false : quoteSelected, (mask & 8) != 0 ? false : showActions);
    }

    public static final void addPostContent(@NotNull HtmlParentTag parentTag, @NotNull final Post post, @NotNull final FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        HtmlTag2 postContent = new HtmlTag2(HtmlAttributes.of("class", "post-content font-size-16"), parentTag.getConsumer());

        postContent.getConsumer().onTagStart(postContent);

        try {
            styleFontSize16(postContent, fontSize);
            HtmlAttributes.unsafe(postContent, scope -> {

                String html = post.getContent().getHtml();
                Intrinsics.checkNotNull(html);

                scope.text(cleanPostContent(html));

                return Unit.INSTANCE;
            });
        } catch (Throwable throwable) {
            postContent.getConsumer().onTagError(postContent, throwable);
        } finally {
            postContent.getConsumer().onTagEnd(postContent);
        }
    }

    private static final String stripSpoilerToggle(String html) {

        String removeToggles = new RegexPattern(
                "button\\.innerHTML = \"(Show|Hide)\";"
        ).replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");

        return new RegexPattern("\n").replace(removeToggles, "");
    }

    private static final String cleanPostContent(String html) {

        return stripSpoilerToggle(html);
    }

    private static final void addDeletedStatus(HtmlParentTag parentTag, Context context, final Post post, String currentUserId, final boolean showDetails, String profileUrl, FontSize2 fontSize) {

        if (post.getDeletedBy() == null) {
            return;
        }

        User poster = post.getPoster();
        // The icon is active for the poster or when details are shown
        final boolean isIconActive = Intrinsics.areEqual(currentUserId, poster != null ? poster.getId() : null) || showDetails;
        CharSequence rootPostIdValue = post.getRootPostIdValue();
        final boolean rootPostIdNullOrEmpty = rootPostIdValue == null || rootPostIdValue.length() == 0;
        String rootPostIdEmptyContainerClass = rootPostIdNullOrEmpty ? " align-center" : "";

        String containerClass = "post-status post-deleted" + rootPostIdEmptyContainerClass;

        HtmlTagNode container = new HtmlTag2(HtmlAttributes.of("class", containerClass), parentTag.getConsumer());

        container.getConsumer().onTagStart(container);

        try {
            String iconClass = "icon-deleted" + (isIconActive ? "" : " off");
            HtmlTagNode icon = new HtmlTag2(HtmlAttributes.of("class", iconClass), container.getConsumer());

            icon.getConsumer().onTagStart(icon);

            try {
                HtmlTextTag iconGlyph = new HtmlTextTag(HtmlAttributes.of("class", null), icon.getConsumer());

                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable throwable) {
                icon.getConsumer().onTagError(icon, throwable);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            HtmlTag2 message = new HtmlTag2(HtmlAttributes.of("class", "message font-size-12"), container.getConsumer());

            message.getConsumer().onTagStart(message);

            try {
                styleFontSize12(message, fontSize);
                HtmlDivTag deletedByLine = new HtmlDivTag(HtmlAttributes.of("class", null), message.getConsumer());

                deletedByLine.getConsumer().onTagStart(deletedByLine);

                try {
                    HtmlAttributes.unsafe(deletedByLine, scope -> {

                        String deletedByLabel = context.getString(R.string.threaddetail_deletedby);
                        Intrinsics.checkNotNullExpressionValue(deletedByLabel, "getString(...)");

                        scope.text(deletedByLabel);
                        scope.entity(HtmlEntity.nbsp);

                        return Unit.INSTANCE;
                    });

                    User deletedBy = post.getDeletedBy();
                    Intrinsics.checkNotNull(deletedBy);

                    String deletorProfileUrl = profileUrl + deletedBy.getId();
                    HtmlLinkTag deletorLink = new HtmlLinkTag(HtmlAttributes.ofPairs("href", deletorProfileUrl, "target", null, "class", "activable"), deletedByLine.getConsumer());

                    deletorLink.getConsumer().onTagStart(deletorLink);

                    try {
                        User deletor = post.getDeletedBy();
                        Intrinsics.checkNotNull(deletor);
                        deletorLink.addText(UserUtilsKt.trimmedDisplayName(deletor));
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

                if (!rootPostIdNullOrEmpty) {
                    HtmlDivTag reasonLine = new HtmlDivTag(HtmlAttributes.of("class", null), message.getConsumer());

                    reasonLine.getConsumer().onTagStart(reasonLine);

                    try {
                        String rootPostId = post.getRootPostIdValue();
                        Intrinsics.checkNotNull(rootPostId);
                        String reasonText = context.getString(R.string.thread_detail_deletedpost_reason, rootPostId);
                        Intrinsics.checkNotNullExpressionValue(reasonText, "getString(...)");

                        reasonLine.addText(reasonText);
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

            if (showDetails) {
                HtmlTagNode chevron = new HtmlTag2(HtmlAttributes.of("class", "chevron"), container.getConsumer());

                chevron.getConsumer().onTagStart(chevron);

                try {
                    HtmlTextTag chevronGlyph = new HtmlTextTag(HtmlAttributes.of("class", null), chevron.getConsumer());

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

    public static final void addPostDivider(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode divider = new HtmlTag2(HtmlAttributes.of("class", "post-divider"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    public static final void addNestedPostDivider(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode divider = new HtmlTag2(HtmlAttributes.of("class", "post-divider-nested"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    public static final void addLastEdited(@NotNull HtmlParentTag parentTag, @NotNull Context context, @NotNull final Post post, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        LastEdited lastEdited = post.getLastEdited();

        if (lastEdited != null) {

            HtmlTag2 postEdited = new HtmlTag2(HtmlAttributes.of("class", "post-edited font-size-12"), parentTag.getConsumer());

            postEdited.getConsumer().onTagStart(postEdited);

            try {
                styleFontSize12(postEdited, fontSize);
                String lastEditedByLabel = resolveString(context, R.string.thread_detail_last_edited_by);

                postEdited.addText(lastEditedByLabel);
                postEdited.addEntity(HtmlEntity.nbsp);

                String editorProfileUrl = "https://www.forum.example/profile/" + lastEdited.getEditedBy().getId();
                HtmlLinkTag editorLink = new HtmlLinkTag(HtmlAttributes.ofPairs("href", editorProfileUrl, "target", null, "class", UserUtilsKt.trimmedDisplayName(lastEdited.getEditedBy()) + " activable"), postEdited.getConsumer());

                editorLink.getConsumer().onTagStart(editorLink);

                try {
                    editorLink.addText(UserUtilsKt.trimmedDisplayName(lastEdited.getEditedBy()));
                } catch (Throwable throwable) {
                    editorLink.getConsumer().onTagError(editorLink, throwable);
                } finally {
                    editorLink.getConsumer().onTagEnd(editorLink);
                }

                SmallTextElement editedDate = new SmallTextElement(HtmlAttributes.of("class", null), postEdited.getConsumer());

                editedDate.getConsumer().onTagStart(editedDate);

                try {
                    editedDate.addEntity(HtmlEntity.nbsp);
                    String formattedDate = TimeUtils.formatToRelativeDate(lastEdited.getLastEditedDateline(), TimeUnit.SECONDS, "d MMM yyyy, HH:mm");
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formatToRelativeDate(...)");
                    editedDate.addText(formattedDate);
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

    public static final void addPostHead(@NotNull HtmlParentTag parentTag, @NotNull final Post post, final boolean showCreatorInfo, @NotNull final Locale locale, @NotNull final Function0<Unit> dropDownMenus) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((Locale) locale, "locale");
        Intrinsics.checkNotNullParameter(dropDownMenus, "dropDownMenus");

        if (post.getPoster() == null) {
            return;
        }

        User user = post.getPoster();

        HtmlTag2 postHead = new HtmlTag2(HtmlAttributes.of("class", "post-head"), parentTag.getConsumer());

        postHead.getConsumer().onTagStart(postHead);

        try {
            HtmlTag2 userTag = new HtmlTag2(HtmlAttributes.of("class", "user"), postHead.getConsumer());

            userTag.getConsumer().onTagStart(userTag);

            try {
                String avatarUrl = user.getAvatar().getUrl();
                Intrinsics.checkNotNullExpressionValue(avatarUrl, "getUrl(...)");
                String avatarBorderUrl = user.getAvatarBorderUrl();
                Intrinsics.checkNotNullExpressionValue(avatarBorderUrl, "getAvatarBorderUrl(...)");

                addAvatar(userTag, avatarUrl, avatarBorderUrl, showCreatorInfo);

                HtmlTag2 userInfo = new HtmlTag2(HtmlAttributes.of("class", "user-info"), userTag.getConsumer());

                userInfo.getConsumer().onTagStart(userInfo);

                try {
                    HtmlTag2 nameExtras = new HtmlTag2(HtmlAttributes.of("class", "user-extras"), userInfo.getConsumer());

                    nameExtras.getConsumer().onTagStart(nameExtras);

                    try {
                        HtmlTag2 userName = new HtmlTag2(HtmlAttributes.of("class", "user-name activable"), nameExtras.getConsumer());

                        userName.getConsumer().onTagStart(userName);

                        try {
                            userName.addText(UserUtilsKt.trimmedDisplayName(user));
                        } catch (Throwable throwable) {
                            userName.getConsumer().onTagError(userName, throwable);
                        } finally {
                            userName.getConsumer().onTagEnd(userName);
                        }

                        if (user.getUserDetail().isBlocked()) {
                            addBlockStatus(nameExtras);
                        }

                        UserReputation userReputation = user.getUserReputation();
                        Intrinsics.checkNotNullExpressionValue(userReputation, "getUserReputation(...)");

                        addReputation(nameExtras, userReputation);

                        dropDownMenus.invoke();

                        addModerationActions(nameExtras, post);
                    } catch (Throwable throwable) {
                        nameExtras.getConsumer().onTagError(nameExtras, throwable);
                    } finally {
                        nameExtras.getConsumer().onTagEnd(nameExtras);
                    }

                    HtmlTag2 titleExtras = new HtmlTag2(HtmlAttributes.of("class", "user-extras"), userInfo.getConsumer());

                    titleExtras.getConsumer().onTagStart(titleExtras);

                    try {
                        HtmlTag2 titleAndDate = new HtmlTag2(HtmlAttributes.of("class", "user-title-post-date"), titleExtras.getConsumer());

                        titleAndDate.getConsumer().onTagStart(titleAndDate);

                        try {
                            String userTitle = user.getUserTitle();
                            Intrinsics.checkNotNullExpressionValue(userTitle, "getUserTitle(...)");

                            titleAndDate.addText(userTitle);

                            titleAndDate.addText(" | ");

                            String postDate = formatTimestamp(post.getCreatedDate(), locale);
                            titleAndDate.addText(postDate);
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

    public static final void addInnerDivider(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode divider = new HtmlTag2(HtmlAttributes.of("class", "post-inner-divider"), parentTag.getConsumer());

        divider.getConsumer().onTagStart(divider);
        divider.getConsumer().onTagEnd(divider);
    }

    public static final void addLeftAction(@NotNull HtmlParentTag parentTag, final int position, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        HtmlTag2 leftAction = new HtmlTag2(HtmlAttributes.of("class", "left-action"), parentTag.getConsumer());

        leftAction.getConsumer().onTagStart(leftAction);

        try {
            if (position == 0) {
                ElementIds.setId(leftAction, "first-left-action");
            }

            String voted = " voted";
            String cendolVoted = post.getVote() > 0 ? voted : "";

            HtmlTextTag cendol = new HtmlTextTag(HtmlAttributes.of("class", "cendol activable" + cendolVoted), leftAction.getConsumer());

            cendol.getConsumer().onTagStart(cendol);
            cendol.getConsumer().onTagEnd(cendol);

            HtmlDivTag totalVote = new HtmlDivTag(HtmlAttributes.of("class", "total-vote"), leftAction.getConsumer());
            totalVote.getConsumer().onTagStart(totalVote);

            try {
                totalVote.getAttributes().put("data-total-vote", String.valueOf(post.getTotalVote()));

                String totalVoteText = HtmlFormatter.numberToKorM(post.getTotalVote());
                Intrinsics.checkNotNullExpressionValue(totalVoteText, "numberToKorM(...)");
                totalVote.addText(totalVoteText);
            } catch (Throwable throwable) {
                totalVote.getConsumer().onTagError(totalVote, throwable);
            } finally {
                totalVote.getConsumer().onTagEnd(totalVote);
            }

            String bataVoted = post.getVote() >= 0 ? "" : voted;
            HtmlTextTag bata = new HtmlTextTag(HtmlAttributes.of("class", "bata activable" + bataVoted), leftAction.getConsumer());

            bata.getConsumer().onTagStart(bata);
            bata.getConsumer().onTagEnd(bata);
        } catch (Throwable throwable) {
            leftAction.getConsumer().onTagError(leftAction, throwable);
        } finally {
            leftAction.getConsumer().onTagEnd(leftAction);
        }
    }

    private static final void addModeratedStatus(HtmlParentTag parentTag, Context context, final Post post, String currentUserId, final boolean showDetails, FontSize2 fontSize) {
        User poster = post.getPoster();
        // The icon is active for the poster or when details are shown
        boolean isIconActive = Intrinsics.areEqual(currentUserId, poster != null ? poster.getId() : null) || showDetails;

        HtmlTag2 container = new HtmlTag2(HtmlAttributes.of("class", "post-status post-moderated align-center"), parentTag.getConsumer());

        container.getConsumer().onTagStart(container);

        try {
            String postId = post.getId();
            Intrinsics.checkNotNullExpressionValue(postId, "getId(...)");
            ElementIds.setId(container, postId);

            String iconClass = "icon-moderated" + (isIconActive ? "" : " off");
            HtmlTagNode icon = new HtmlTag2(HtmlAttributes.of("class", iconClass), container.getConsumer());

            icon.getConsumer().onTagStart(icon);

            try {
                HtmlTextTag iconGlyph = new HtmlTextTag(HtmlAttributes.of("class", null), icon.getConsumer());

                iconGlyph.getConsumer().onTagStart(iconGlyph);
                iconGlyph.getConsumer().onTagEnd(iconGlyph);
            } catch (Throwable throwable) {
                icon.getConsumer().onTagError(icon, throwable);
            } finally {
                icon.getConsumer().onTagEnd(icon);
            }

            HtmlTag2 message = new HtmlTag2(HtmlAttributes.of("class", "message font-size-12"), container.getConsumer());

            message.getConsumer().onTagStart(message);

            try {
                styleFontSize12(message, fontSize);
                String inReview = context.getString(R.string.threaddetail_inreview);
                Intrinsics.checkNotNullExpressionValue(inReview, "getString(...)");

                message.addText(inReview);
            } catch (Throwable throwable) {
                message.getConsumer().onTagError(message, throwable);
            } finally {
                message.getConsumer().onTagEnd(message);
            }

            if (showDetails) {

                HtmlTagNode chevron = new HtmlTag2(HtmlAttributes.of("class", "chevron"), container.getConsumer());

                chevron.getConsumer().onTagStart(chevron);

                try {
                    HtmlTextTag chevronGlyph = new HtmlTextTag(HtmlAttributes.of("class", null), chevron.getConsumer());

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

    public static final void addPostCount(@NotNull HtmlParentTag parentTag, @Nullable final Integer postCount) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        if (postCount == null) {
            return;
        }

        HtmlTag2 postCountTag = new HtmlTag2(HtmlAttributes.of("class", "post-count"), parentTag.getConsumer());

        postCountTag.getConsumer().onTagStart(postCountTag);

        try {
            postCountTag.getAttributes().put("data-post-count", postCount.toString());
            postCountTag.addText(postCount.toString());
        } catch (Throwable throwable) {
            postCountTag.getConsumer().onTagError(postCountTag, throwable);
        } finally {
            postCountTag.getConsumer().onTagEnd(postCountTag);
        }
    }

    public static final void addQuoteAndReply(@NotNull HtmlParentTag parentTag, @NotNull final Set<String> quotedPostIds, final int position, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Set<String>) quotedPostIds, "quotedPostIds");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        HtmlTag2 actions = new HtmlTag2(HtmlAttributes.of("class", "right-action"), parentTag.getConsumer());

        actions.getConsumer().onTagStart(actions);

        try {
            String selected = quotedPostIds.contains(post.getId()) ? " selected" : "";

            HtmlTextTag quote = new HtmlTextTag(HtmlAttributes.of("class", "btn-quote activable" + selected), actions.getConsumer());

            quote.getConsumer().onTagStart(quote);

            try {
                if (position == 0) {
                    ElementIds.setId(quote, "first-quote");
                }
            } catch (Throwable throwable) {
                quote.getConsumer().onTagError(quote, throwable);
            } finally {
                quote.getConsumer().onTagEnd(quote);
            }

            HtmlTextTag reply = new HtmlTextTag(HtmlAttributes.of("class", "reply activable"), actions.getConsumer());

            reply.getConsumer().onTagStart(reply);
            reply.getConsumer().onTagEnd(reply);
        } catch (Throwable throwable) {
            actions.getConsumer().onTagError(actions, throwable);
        } finally {
            actions.getConsumer().onTagEnd(actions);
        }
    }

    public static final void addNestedCommentCount(@NotNull HtmlParentTag parentTag, @NotNull Context context, @NotNull final Post post, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        if (post.getTotalComment() > 0) {

            HtmlTag2 nestedComment = new HtmlTag2(HtmlAttributes.of("class", "post-nested-comment font-size-14"), parentTag.getConsumer());

            nestedComment.getConsumer().onTagStart(nestedComment);

            try {
                Map<String, String> attributes = nestedComment.getAttributes();

                String id = post.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

                attributes.put("data-postid", id);

                HtmlDivTag viewReplies = new HtmlDivTag(HtmlAttributes.of("class", "activable"), nestedComment.getConsumer());
                viewReplies.getConsumer().onTagStart(viewReplies);

                try {
                    styleFontSize14(viewReplies, fontSize);
                    String quantityString = context.getResources().getQuantityString(R.plurals.viewReplies, post.getTotalComment(), post.getTotalComment());
                    Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                    viewReplies.addText(quantityString);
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

    public static final void addBottomSpace(@NotNull HtmlParentTag parentTag, @NotNull final String postId) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((String) postId, "postId");

        HtmlTag2 bottomSpace = new HtmlTag2(HtmlAttributes.of("class", "bottom-space"), parentTag.getConsumer());

        bottomSpace.getConsumer().onTagStart(bottomSpace);

        try {
            ElementIds.setId(bottomSpace, postId + "_bottomSpace");
        } catch (Throwable throwable) {
            bottomSpace.getConsumer().onTagError(bottomSpace, throwable);
        } finally {
            bottomSpace.getConsumer().onTagEnd(bottomSpace);
        }
    }

    public static final void addPostInfo(@NotNull HtmlParentTag parentTag, @NotNull final Post post) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Post) post, "post");

        String title = post.getTitle();
        if (title == null || StringsKt.isBlank(title)) {
            return;
        }

        HtmlTagNode postInfo = new HtmlTag2(HtmlAttributes.of("class", "post-info"), parentTag.getConsumer());

        postInfo.getConsumer().onTagStart(postInfo);

        try {
            HtmlTag2 extras = new HtmlTag2(HtmlAttributes.of("class", "extras"), postInfo.getConsumer());

            extras.getConsumer().onTagStart(extras);

            try {
                String postTitle = post.getTitle();
                Intrinsics.checkNotNullExpressionValue(postTitle, "getTitle(...)");

                extras.addText(postTitle);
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

    public static final void addCommerceStatus(@NotNull HtmlParentTag parentTag, @NotNull ForumThread thread, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((ForumThread) thread, "thread");
        Intrinsics.checkNotNullParameter((Context) context, "context");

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

    public static final void addCreatorStatus(@NotNull HtmlParentTag parentTag, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((ForumThread) thread, "thread");
        addCreatorBadge(parentTag, thread.isMadeByCreator2());
    }

    public static final void addAvatar(@NotNull HtmlParentTag parentTag, @NotNull final String avatarUrl, @NotNull final String avatarBorderUrl, final boolean showCreatorInfo) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((String) avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter((String) avatarBorderUrl, "avatarBorderUrl");

        if (showCreatorInfo) {
            return;
        }

        HtmlTagNode avatarContainer = new HtmlTag2(HtmlAttributes.of("class", "avatar-container"), parentTag.getConsumer());

        avatarContainer.getConsumer().onTagStart(avatarContainer);

        try {
            HtmlTag2 avatar = new HtmlTag2(HtmlAttributes.of("class", "avatar activable"), avatarContainer.getConsumer());

            avatar.getConsumer().onTagStart(avatar);

            try {
                ElementIds.setStyle(avatar, "background-image: url('" + avatarUrl + "'), url('file:///android_asset/html/images/profile_avatar.webp');");
            } catch (Throwable throwable) {
                avatar.getConsumer().onTagError(avatar, throwable);
            } finally {
                avatar.getConsumer().onTagEnd(avatar);
            }

            HtmlTag2 avatarBorder = new HtmlTag2(HtmlAttributes.of("class", "avatar-border activable"), avatarContainer.getConsumer());

            avatarBorder.getConsumer().onTagStart(avatarBorder);

            try {
                ElementIds.setStyle(avatarBorder, "background-image: url('" + avatarBorderUrl + "');");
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

    public static final void addBookedStatus(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTagNode status = new HtmlTag2(HtmlAttributes.of("class", "commerce-status commerce-status-booked"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            HtmlTextTag statusIcon = new HtmlTextTag(HtmlAttributes.of("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            HtmlDivTag statusLabel = new HtmlDivTag(HtmlAttributes.of("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_booked);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.addText(label);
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

    public static final void addDeletedPostBlock(@NotNull HtmlParentTag parentTag, @NotNull Context context, @NotNull Post post, @NotNull String currentUserId, boolean showDetails, @NotNull String profileUrl, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((String) currentUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter((String) profileUrl, "profileUrl");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        if (!post.hasDeletedBy()) {
            return;
        }

        addDeletedStatus(parentTag, context, post, currentUserId, showDetails, profileUrl, fontSize);

        addInnerDivider(parentTag);
    }

    public static final void addBuyStatus(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTagNode status = new HtmlTag2(HtmlAttributes.of("class", "commerce-status commerce-status-buy"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            HtmlTextTag statusIcon = new HtmlTextTag(HtmlAttributes.of("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            HtmlDivTag statusLabel = new HtmlDivTag(HtmlAttributes.of("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_buy);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.addText(label);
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

    public static final void addModeratedPostBlock(@NotNull HtmlParentTag parentTag, @NotNull Context context, @NotNull Post post, @NotNull String currentUserId, boolean showDetails, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");
        Intrinsics.checkNotNullParameter((Post) post, "post");
        Intrinsics.checkNotNullParameter((String) currentUserId, "loggedInUserId");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        if (!post.isModerated()) {
            return;
        }

        addModeratedStatus(parentTag, context, post, currentUserId, showDetails, fontSize);

        addInnerDivider(parentTag);
    }

    public static final void addResolvedStatus(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTagNode status = new HtmlTag2(HtmlAttributes.of("class", "commerce-status commerce-status-resolved"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            HtmlTextTag statusIcon = new HtmlTextTag(HtmlAttributes.of("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            HtmlDivTag statusLabel = new HtmlDivTag(HtmlAttributes.of("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_resolved);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.addText(label);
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

    public static final void addReputation(@NotNull HtmlParentTag parentTag, @NotNull UserReputation reputation) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((UserReputation) reputation, "reputation");

        boolean isPositive = reputation.getPositive();
        int score = reputation.getScore();

        HtmlTagNode reputationContainer = new HtmlTag2(HtmlAttributes.of("class", "reputation"), parentTag.getConsumer());

        reputationContainer.getConsumer().onTagStart(reputationContainer);

        try {
            if (isPositive) {
                if (score < 0) {
                    for (int i = score; i < 0; i++) {

                        HtmlTextTag bata = new HtmlTextTag(HtmlAttributes.of("class", "bata"), reputationContainer.getConsumer());

                        bata.getConsumer().onTagStart(bata);
                        bata.getConsumer().onTagEnd(bata);
                    }
                } else if (score == 0) {

                    HtmlTextTag netral = new HtmlTextTag(HtmlAttributes.of("class", "netral"), reputationContainer.getConsumer());

                    netral.getConsumer().onTagStart(netral);
                    netral.getConsumer().onTagEnd(netral);
                } else {
                    for (int i = 0; i < score; i++) {

                        HtmlTextTag cendol = new HtmlTextTag(HtmlAttributes.of("class", "cendol"), reputationContainer.getConsumer());

                        cendol.getConsumer().onTagStart(cendol);
                        cendol.getConsumer().onTagEnd(cendol);
                    }
                }
            } else {

                HtmlTextTag hitam = new HtmlTextTag(HtmlAttributes.of("class", "hitam"), reputationContainer.getConsumer());

                hitam.getConsumer().onTagStart(hitam);
                hitam.getConsumer().onTagEnd(hitam);
            }
        } catch (Throwable throwable) {
            reputationContainer.getConsumer().onTagError(reputationContainer, throwable);
        } finally {
            reputationContainer.getConsumer().onTagEnd(reputationContainer);
        }
    }

    public static final void addSellStatus(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTagNode status = new HtmlTag2(HtmlAttributes.of("class", "commerce-status commerce-status-sell"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            HtmlTextTag statusIcon = new HtmlTextTag(HtmlAttributes.of("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            HtmlDivTag statusLabel = new HtmlDivTag(HtmlAttributes.of("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_sell);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.addText(label);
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

    public static final void addLargeSpace(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode space = new HtmlTag2(HtmlAttributes.of("class", "space-large"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    public static final void addSoldStatus(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTagNode status = new HtmlTag2(HtmlAttributes.of("class", "commerce-status commerce-status-sold"), parentTag.getConsumer());

        status.getConsumer().onTagStart(status);

        try {
            HtmlTextTag statusIcon = new HtmlTextTag(HtmlAttributes.of("class", "commerce-status-icon"), status.getConsumer());

            statusIcon.getConsumer().onTagStart(statusIcon);
            statusIcon.getConsumer().onTagEnd(statusIcon);

            HtmlDivTag statusLabel = new HtmlDivTag(HtmlAttributes.of("class", null), status.getConsumer());

            statusLabel.getConsumer().onTagStart(statusLabel);

            try {
                String label = context.getString(R.string.label_sold);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

                statusLabel.addText(label);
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

    public static final void addNormalSpace(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode space = new HtmlTag2(HtmlAttributes.of("class", "space-normal"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    public static final void addBlockStatus(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode blockStatus = new HtmlTag2(HtmlAttributes.of("class", "block-status"), parentTag.getConsumer());

        blockStatus.getConsumer().onTagStart(blockStatus);

        try {
            HtmlTextTag blockIcon = new HtmlTextTag(HtmlAttributes.of("class", null), blockStatus.getConsumer());

            blockIcon.getConsumer().onTagStart(blockIcon);
            blockIcon.getConsumer().onTagEnd(blockIcon);
        } catch (Throwable throwable) {
            blockStatus.getConsumer().onTagError(blockStatus, throwable);
        } finally {
            blockStatus.getConsumer().onTagEnd(blockStatus);
        }
    }

    public static final void addSmallSpace(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        HtmlTagNode space = new HtmlTag2(HtmlAttributes.of("class", "space-small"), parentTag.getConsumer());

        space.getConsumer().onTagStart(space);
        space.getConsumer().onTagEnd(space);
    }

    public static final void addCreatorBadge(@NotNull HtmlParentTag parentTag, boolean isMadeByCreator) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        if (!isMadeByCreator) {
            return;
        }

        HtmlTagNode creator = new HtmlTextTag(HtmlAttributes.of("class", "creator"), parentTag.getConsumer());

        creator.getConsumer().onTagStart(creator);
        creator.getConsumer().onTagEnd(creator);
    }

    public static final void addMoreOptions(@NotNull HtmlParentTag parentTag, @NotNull final String postId, @Nullable final Integer postCount, @NotNull final Function0<Unit> dropDownMenuItems) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((String) postId, "postId");
        Intrinsics.checkNotNullParameter(dropDownMenuItems, "dropDownMenuItems");

        HtmlTagNode moreOptionContainerTag = new HtmlTag2(HtmlAttributes.of("class", "more-option"), parentTag.getConsumer());

        moreOptionContainerTag.getConsumer().onTagStart(moreOptionContainerTag);

        try {
            HtmlTag2 numberAndOption = new HtmlTag2(HtmlAttributes.of("class", "number-and-option"), moreOptionContainerTag.getConsumer());

            numberAndOption.getConsumer().onTagStart(numberAndOption);

            try {
                addPostCount(numberAndOption, postCount);
                HtmlTextTag optionIcon = new HtmlTextTag(HtmlAttributes.of("class", "option activable"), numberAndOption.getConsumer());

                optionIcon.getConsumer().onTagStart(optionIcon);
                optionIcon.getConsumer().onTagEnd(optionIcon);
            } catch (Throwable throwable) {
                numberAndOption.getConsumer().onTagError(numberAndOption, throwable);
            } finally {
                numberAndOption.getConsumer().onTagEnd(numberAndOption);
            }

            HtmlTag2 dropdownContent = new HtmlTag2(HtmlAttributes.of("class", "dropdown-content"), moreOptionContainerTag.getConsumer());

            dropdownContent.getConsumer().onTagStart(dropdownContent);

            try {
                ElementIds.setId(dropdownContent, postId + "_dropdownContent");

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

    public static void addMoreOptions(HtmlParentTag parentTag, String postId, Integer postCount, Function0 dropDownMenuItems, int mask, Object handler) {
        addMoreOptions(parentTag, postId, (mask & 2) != 0 ? null : postCount, dropDownMenuItems);
    }

    public static final void addInstagramEmbed(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        String type = EmbedScripts.INSTANCE.getType();

        HtmlScriptTag script = new HtmlScriptTag(HtmlAttributes.ofPairs("type", type, "src", null), parentTag.getConsumer());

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

    public static final void addTikTokEmbed(@NotNull HtmlParentTag parentTag) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        String type = EmbedScripts.INSTANCE.getType();

        HtmlScriptTag script = new HtmlScriptTag(HtmlAttributes.ofPairs("type", type, "src", null), parentTag.getConsumer());

        script.getConsumer().onTagStart(script);

        try {
            HtmlAttributes.unsafe(script, TikTokEmbedScript.INSTANCE);
        } catch (Throwable throwable) {
            script.getConsumer().onTagError(script, throwable);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    public static final void addTwitterEmbed(@NotNull HtmlParentTag parentTag, boolean isDarkMode) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");

        String theme = isDarkMode ? "dark" : "light";

        MetaElement themeMeta = new MetaElement(HtmlAttributes.ofPairs("name", "twitter:widgets:theme", "content", theme, "charset", null), parentTag.getConsumer());

        themeMeta.getConsumer().onTagStart(themeMeta);
        themeMeta.getConsumer().onTagEnd(themeMeta);

        String borderColor = isDarkMode ? "#8A000000" : "#ADFFFFFF";

        MetaElement borderColorMeta = new MetaElement(HtmlAttributes.ofPairs("name", "twitter:widgets:border-color", "content", borderColor, "charset", null), parentTag.getConsumer());

        borderColorMeta.getConsumer().onTagStart(borderColorMeta);
        borderColorMeta.getConsumer().onTagEnd(borderColorMeta);

        String linkColor = isDarkMode ? "#57ACD9" : "#0082C6";

        MetaElement linkColorMeta = new MetaElement(HtmlAttributes.ofPairs("name", "twitter:widgets:link-color", "content", linkColor, "charset", null), parentTag.getConsumer());

        linkColorMeta.getConsumer().onTagStart(linkColorMeta);
        linkColorMeta.getConsumer().onTagEnd(linkColorMeta);

        StylesheetElement stylesheet = new StylesheetElement(HtmlAttributes.ofPairs("href", "file:///android_asset/html/css/thread_detail.css", "rel", "stylesheet", "type", null), parentTag.getConsumer());

        stylesheet.getConsumer().onTagStart(stylesheet);
        stylesheet.getConsumer().onTagEnd(stylesheet);

        String type = EmbedScripts.INSTANCE.getType();

        HtmlScriptTag script = new HtmlScriptTag(HtmlAttributes.ofPairs("type", type, "src", null), parentTag.getConsumer());

        script.getConsumer().onTagStart(script);

        try {
            HtmlAttributes.unsafe(script, TwitterWidgetScript.INSTANCE);
        } catch (Throwable throwable) {
            script.getConsumer().onTagError(script, throwable);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    public static final void styleFontSize12(@NotNull HtmlParentTag parentTag, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        ElementIds.setStyle(parentTag, "font-size: " + MathUtils.round(12 * fontSize.getPercentage()) + "px");
    }

    public static final void styleFontSize14(@NotNull HtmlParentTag parentTag, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        ElementIds.setStyle(parentTag, "font-size: " + MathUtils.round(14 * fontSize.getPercentage()) + "px");
    }

    public static final void styleFontSize16(@NotNull HtmlParentTag parentTag, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        ElementIds.setStyle(parentTag, "font-size: " + MathUtils.round(16 * fontSize.getPercentage()) + "px");
    }

    public static final void styleFontSize20(@NotNull HtmlParentTag parentTag, @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((FontSize2) fontSize, "fontSize");

        ElementIds.setStyle(parentTag, "font-size: " + MathUtils.round(20 * fontSize.getPercentage()) + "px");
    }

    @NotNull
    public static final String formatTimestamp(long dateline, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        return TimeFormatter.format(dateline, TimeUnit.SECONDS, null, locale, null, 20, null);
    }

    private static final String resolveString(Context context, int n) {

        String string = context.getString(n);
        return string;
    }

    public static final void addHotThread(@NotNull HtmlParentTag parentTag, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((ForumThread) thread, "thread");

        HotThreadLevel hotThreadLevel = thread.getHotThreadLevel();
        Intrinsics.checkNotNull(hotThreadLevel);

        addHotThreadBadge(parentTag, hotThreadLevel);
    }

    public static final void addHotThreadBadge(@NotNull HtmlParentTag parentTag, @NotNull HotThreadLevel hotThreadLevel) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((HotThreadLevel) hotThreadLevel, "hotThreadLevel");

        switch (hotThreadLevel) {
            case WARM: {

                HtmlTagNode badge = new HtmlTextTag(HtmlAttributes.of("class", "hot-thread-warm"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case VERY_WARM: {

                HtmlTagNode badge = new HtmlTextTag(HtmlAttributes.of("class", "hot-thread-very-warm"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case HOT: {

                HtmlTagNode badge = new HtmlTextTag(HtmlAttributes.of("class", "hot-thread-hot"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case VERY_HOT: {

                HtmlTagNode badge = new HtmlTextTag(HtmlAttributes.of("class", "hot-thread-very-hot"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            case ARCHIVE: {

                HtmlTagNode badge = new HtmlTextTag(HtmlAttributes.of("class", "hot-thread-archive"), parentTag.getConsumer());

                badge.getConsumer().onTagStart(badge);
                badge.getConsumer().onTagEnd(badge);

                break;
            }
            default: {
                break;
            }
        }
    }

    public static final void addBlockUser(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item block-user"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = resolveString(context, R.string.label_blockuser);

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }

    public static final void addDeleteMenu(@NotNull HtmlParentTag parentTag, @NotNull Context context) {
        Intrinsics.checkNotNullParameter((HtmlParentTag) parentTag, "<this>");
        Intrinsics.checkNotNullParameter((Context) context, "context");

        HtmlTag2 menuItem = new HtmlTag2(HtmlAttributes.of("class", "dropdown-item delete"), parentTag.getConsumer());

        menuItem.getConsumer().onTagStart(menuItem);

        try {
            String label = context.getString(R.string.deletethread_title);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");

            menuItem.addText(label);
        } catch (Throwable throwable) {
            menuItem.getConsumer().onTagError(menuItem, throwable);
        } finally {
            menuItem.getConsumer().onTagEnd(menuItem);
        }
    }
}
