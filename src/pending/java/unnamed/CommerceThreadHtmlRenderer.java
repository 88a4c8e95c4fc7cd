package unnamed;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;
import com.elbelia.forum.feature.thread.detail.FontSize2;
import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class CommerceThreadHtmlRenderer {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_IMAGE_COLUMNS = 8;
    private static final int IMAGE_SLIDE_LIMIT = 2;
    @NotNull
    private final Context context;
    @NotNull
    private final ThreadDetailBundle commerceThread;
    @NotNull
    private final CommerceThreadDetailViewModel viewModel;
    @NotNull
    private final LocaleProvider localizationProvider;
    @NotNull
    private final ForumThread currentThread;
    @NotNull
    private final CommerceMeta commerceMeta;
    private final boolean showAds;
    private final boolean nightMode;
    @NotNull
    private final FontSize2 fontSize;
    private final boolean isCompact;
    @NotNull
    private final String profileBaseUrl;
    @NotNull
    private final String currentUserId;
    private final boolean showPostMeta;
    private final boolean showComments;
    private final boolean allowModeration;
    private final boolean showOwnerActions;

    public CommerceThreadHtmlRenderer(@NotNull Context context, @NotNull ThreadDetailBundle commerceThread, @NotNull CommerceThreadDetailViewModel viewModel, @NotNull LocaleProvider localizationProvider, @NotNull AppInfo environment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commerceThread, "commerceThread");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.context = context;
        this.commerceThread = commerceThread;
        this.viewModel = viewModel;
        this.localizationProvider = localizationProvider;
        ForumThread thread = commerceThread.getThread();
        this.currentThread = thread;
        CommerceMeta commerceMeta = commerceThread.getThread().getCommerceMeta();
        Intrinsics.checkNotNull(commerceMeta);
        this.commerceMeta = commerceMeta;
        this.showAds = viewModel.isSessionValid();
        this.nightMode = viewModel.isDarkTheme();
        this.fontSize = viewModel.getThreadDetailScale();
        this.isCompact = viewModel.isUserLoggedIn();
        this.profileBaseUrl = environment.getBaseUrl() + "/profile/";
        this.currentUserId = viewModel.getCurrentUserId();
        this.showPostMeta = viewModel.canEdit();
        this.showComments = viewModel.canPin();
        this.allowModeration = viewModel.canDelete();
        this.showOwnerActions = viewModel.canShare();
    }

    private final String buildThemeClass() {
        StringBuilder builder = new StringBuilder();
        if (this.nightMode) {
            builder.append(" nightmode");
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    private final void renderBody(HtmlDocumentTag document) {
        String themeClass = buildThemeClass();
        HtmlBodyTag body = new HtmlBodyTag(HtmlAttributes.attr("class", themeClass), document.consumer());
        body.consumer().onTagStart(body);
        try {
            Post post = this.currentThread.getFirstPost();
            HtmlTag2 main = new HtmlTag2(HtmlAttributes.attr("class", "main"), body.consumer());
            main.consumer().onTagStart(main);
            try {
                ElementIds.setId(main, "main");
                renderAdSpot(main, "div-gpt-ad-top-app");
                ImageGalleryModel mediaImage = this.currentThread.getMediaImage();
                if (mediaImage != null) {
                    renderImageGallery(main, mediaImage);
                }
                Intrinsics.checkNotNull(post);
                renderFirstPost(main, post);
            } catch (Throwable error) {
                main.consumer().onTagError(main, error);
            } finally {
                main.consumer().onTagEnd(main);
            }
            ThreadDetailHtml.addThemeStyles(body, this.nightMode);
            ThreadDetailHtml.addSwiperCss(body);
            ThreadDetailHtml.addSwiperJs(body);
            int streamWidth = ScreenMetrics.getInstance().getScreenWidth();
            int imageCount = 0;
            // Narrow screens get an extra script sized to the screen width
            if (streamWidth <= 320) {
                String scriptType = ScriptTypes.INSTANCE.getType();
                HtmlScriptTag widthScript = new HtmlScriptTag(HtmlAttributes.attrs("type", scriptType, "src", null), body.consumer());
                widthScript.consumer().onTagStart(widthScript);
                try {
                    HtmlAttributes.unsafe(widthScript, new IgEmbedWidthBlock(streamWidth));
                } catch (Throwable error) {
                    widthScript.consumer().onTagError(widthScript, error);
                } finally {
                    widthScript.consumer().onTagEnd(widthScript);
                }
            }
            HtmlScriptTag vendorScript = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), body.consumer());
            vendorScript.consumer().onTagStart(vendorScript);
            vendorScript.consumer().onTagEnd(vendorScript);
            HtmlScriptTag resizeScript = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"), body.consumer());
            resizeScript.consumer().onTagStart(resizeScript);
            resizeScript.consumer().onTagEnd(resizeScript);
            HtmlScriptTag threadScript = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), body.consumer());
            threadScript.consumer().onTagStart(threadScript);
            threadScript.consumer().onTagEnd(threadScript);
            renderInlineScript(body);
            ImageGalleryModel mediaImage2 = this.currentThread.getMediaImage();
            if (mediaImage2 != null) {
                List<ImageGalleryModel.Image> images = mediaImage2.getImages();
                if (images != null) {
                    imageCount = images.size();
                }
            }
            if (imageCount > 0) {
                renderSwiperScripts(body);
            }
        } catch (Throwable error) {
            body.consumer().onTagError(body, error);
        } finally {
            body.consumer().onTagEnd(body);
        }
    }

    private final void renderInlineScript(HtmlParentTag parent) {
        HtmlScriptTag script = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", null), parent.consumer());
        script.consumer().onTagStart(script);
        try {
            HtmlAttributes.unsafe(script, HiddenImageScriptBlock.INSTANCE);
        } catch (Throwable error) {
            script.consumer().onTagError(script, error);
        } finally {
            script.consumer().onTagEnd(script);
        }
    }

    private final void renderSwiperScripts(HtmlParentTag parent) {
        HtmlScriptTag swiperScript = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", "file:///android_asset/html/js/swiper.js"), parent.consumer());
        swiperScript.consumer().onTagStart(swiperScript);
        swiperScript.consumer().onTagEnd(swiperScript);
        HtmlScriptTag galleryScript = new HtmlScriptTag(HtmlAttributes.attrs("type", null, "src", null), parent.consumer());
        galleryScript.consumer().onTagStart(galleryScript);
        try {
            HtmlAttributes.unsafe(galleryScript, GalleryScriptBlock.INSTANCE);
        } catch (Throwable error) {
            galleryScript.consumer().onTagError(galleryScript, error);
        } finally {
            galleryScript.consumer().onTagEnd(galleryScript);
        }
    }

    private final void renderFirstPost(HtmlParentTag parent, Post post) {
        HtmlTag2 firstPost = new HtmlTag2(HtmlAttributes.attr("class", "first-post"), parent.consumer());
        firstPost.consumer().onTagStart(firstPost);
        try {
            String wrapperClass = "post-wrapper" + (!this.currentThread.isLocked() && !this.currentThread.isModerated() ? "" : " post-with-status");
            HtmlTag2 wrapper = new HtmlTag2(HtmlAttributes.attr("class", wrapperClass), firstPost.consumer());
            wrapper.consumer().onTagStart(wrapper);
            try {
                HtmlTag2 container = new HtmlTag2(HtmlAttributes.attr("class", "post-item-container"), wrapper.consumer());
                container.consumer().onTagStart(container);
                try {
                    HtmlTag2 item = new HtmlTag2(HtmlAttributes.attr("class", "post-item"), container.consumer());
                    item.consumer().onTagStart(item);
                    try {
                        String id = post.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        ElementIds.setId(item, id);
                        renderPostHeadWithOptions(item, null, post, true);
                        renderThreadTitle(item);
                        renderCommerceInfo(item);
                        renderDisclaimer(item);
                        ThreadDetailHtml.addDivider(item);
                        renderAdSpot(item, getAdSlotId(0));
                        renderDiscussion(item);
                        renderViewOtherDiscussions(item);
                        renderAdSpot(item, getAdSlotId(1));
                        if (!this.commerceThread.getUserSimilarThreads().isEmpty()) {
                            renderSimilarThreadsByUser(item);
                        }
                        if (!this.commerceThread.getCommunitySimilarThreads().isEmpty()) {
                            renderSimilarThreadsByCommunity(item);
                        }
                    } catch (Throwable error) {
                        item.consumer().onTagError(item, error);
                    } finally {
                        item.consumer().onTagEnd(item);
                    }
                } catch (Throwable error) {
                    container.consumer().onTagError(container, error);
                } finally {
                    container.consumer().onTagEnd(container);
                }
            } catch (Throwable error) {
                wrapper.consumer().onTagError(wrapper, error);
            } finally {
                wrapper.consumer().onTagEnd(wrapper);
            }
        } catch (Throwable error) {
            firstPost.consumer().onTagError(firstPost, error);
        } finally {
            firstPost.consumer().onTagEnd(firstPost);
        }
    }

    private final String buildPostClass(Post post) {
        String statusClass = (post.isBataDisabled() || post.isModerated()) ? " post-with-status collapsed" : "";
        return "post-wrapper" + statusClass;
    }

    private final void renderPrice(HtmlParentTag parent) {
        HtmlTag2 priceBox = new HtmlTag2(HtmlAttributes.attr("class", "commerce-price font-size-20"), parent.consumer());
        priceBox.consumer().onTagStart(priceBox);
        try {
            ThreadDetailHtml.applyLargeStyle(priceBox, this.fontSize);
            HtmlDivTag priceText = new HtmlDivTag(HtmlAttributes.attr("class", null), priceBox.consumer());
            priceText.consumer().onTagStart(priceText);
            try {
                priceText.text(CommerceTextFormatter.formatPrice(this.currentThread, this.localizationProvider.getLocale()));
            } catch (Throwable error) {
                priceText.consumer().onTagError(priceText, error);
            } finally {
                priceText.consumer().onTagEnd(priceText);
            }
        } catch (Throwable error) {
            priceBox.consumer().onTagError(priceBox, error);
        } finally {
            priceBox.consumer().onTagEnd(priceBox);
        }
    }

    private final void renderCondition(HtmlParentTag parent) {
        if (this.commerceMeta.getItemConditions() != null) {
            HtmlTag2 condition = new HtmlTag2(HtmlAttributes.attr("class", "commerce-condition font-size-12"), parent.consumer());
            condition.consumer().onTagStart(condition);
            try {
                HtmlDivTag conditionLabel = new HtmlDivTag(HtmlAttributes.attr("class", "commerce-condition-label"), condition.consumer());
                conditionLabel.consumer().onTagStart(conditionLabel);
                try {
                    conditionLabel.text("Kondisi: ");
                } catch (Throwable error) {
                    conditionLabel.consumer().onTagError(conditionLabel, error);
                } finally {
                    conditionLabel.consumer().onTagEnd(conditionLabel);
                }
                condition.text(CommerceTextFormatter.formatCondition(this.commerceThread.getThread(), this.context));
            } catch (Throwable error) {
                condition.consumer().onTagError(condition, error);
            } finally {
                condition.consumer().onTagEnd(condition);
            }
        }
    }

    private final void renderDescription(HtmlParentTag parent) {
        ImageGalleryModel mediaImage = this.currentThread.getMediaImage();
        if (mediaImage != null) {
            String description = mediaImage.getDescription();
            if (description != null) {
                HtmlTag2 descriptionBox = new HtmlTag2(HtmlAttributes.attr("class", "commerce-description font-size-14"), parent.consumer());
                descriptionBox.consumer().onTagStart(descriptionBox);
                try {
                    HtmlAttributes.unsafe(descriptionBox, new UnsafeStringBlock(description));
                } catch (Throwable error) {
                    descriptionBox.consumer().onTagError(descriptionBox, error);
                } finally {
                    descriptionBox.consumer().onTagEnd(descriptionBox);
                }
            }
        }
    }

    private final void renderPostContent(HtmlParentTag parent, final Post post) {
        HtmlTag2 content = new HtmlTag2(HtmlAttributes.attr("class", "post-content font-size-16"), parent.consumer());
        content.consumer().onTagStart(content);
        try {
            ThreadDetailHtml.applyLabelStyle(content, this.fontSize);
            if (post.getPoster().isIgnored()) {
                final class HiddenContentBlock extends Lambda implements Function1 {
                    HiddenContentBlock() {
                        super(1);
                    }

                    public final void apply(@NotNull HtmlUnsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        unsafe.text(CommerceThreadHtmlRenderer.this.getLocalizedString(R.string.message_hiddencontent_ignoredlist));
                    }

                    @Override
                    public Object invoke(Object p1) {
                        apply((HtmlUnsafe) p1);
                        return Unit.INSTANCE;
                    }
                }
                HtmlAttributes.unsafe(content, new HiddenContentBlock());
                content.append(HtmlEntities.nbsp);
                String profileUrl = this.profileBaseUrl + post.getPoster().getId();
                HtmlLinkTag profileLink = new HtmlLinkTag(HtmlAttributes.attrs("href", profileUrl, "target", null, "class", "activable"), content.consumer());
                profileLink.consumer().onTagStart(profileLink);
                try {
                    User poster = post.getPoster();
                    Intrinsics.checkNotNullExpressionValue(poster, "getPoster(...)");
                    profileLink.text(UserUtilsKt.trimmedDisplayName(poster));
                } catch (Throwable error) {
                    profileLink.consumer().onTagError(profileLink, error);
                } finally {
                    profileLink.consumer().onTagEnd(profileLink);
                }
            } else {
                final class PosterNameBlock extends Lambda implements Function1 {
                    PosterNameBlock() {
                        super(1);
                    }

                    public final void apply(@NotNull HtmlUnsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        CommerceThreadHtmlRenderer commerceThreadHtmlRenderer = CommerceThreadHtmlRenderer.this;
                        String text = post.getContent().getText();
                        Intrinsics.checkNotNull(text);
                        unsafe.text(commerceThreadHtmlRenderer.replaceToggleLabel(text));
                    }

                    @Override
                    public Object invoke(Object p1) {
                        apply((HtmlUnsafe) p1);
                        return Unit.INSTANCE;
                    }
                }
                HtmlAttributes.unsafe(content, new PosterNameBlock());
            }
        } catch (Throwable error) {
            content.consumer().onTagError(content, error);
        } finally {
            content.consumer().onTagEnd(content);
        }
    }

    private final void renderPostHead(HtmlParentTag parent, Post post, boolean isCompact, boolean showOptions, Locale locale, Function0<Unit> optionsRenderer) {
        if (post.getPoster() == null) {
            return;
        }
        User poster = post.getPoster();
        HtmlTag2 postHead = new HtmlTag2(HtmlAttributes.attr("class", "post-head"), parent.consumer());
        postHead.consumer().onTagStart(postHead);
        try {
            HtmlTag2 userBox = new HtmlTag2(HtmlAttributes.attr("class", "user"), postHead.consumer());
            userBox.consumer().onTagStart(userBox);
            try {
                String url = poster.getAvatar().getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                String avatarBorderUrl = poster.getAvatarBorderUrl();
                Intrinsics.checkNotNullExpressionValue(avatarBorderUrl, "getAvatarBorderUrl(...)");
                ThreadDetailHtml.addUserAvatar(userBox, url, avatarBorderUrl, isCompact);
                HtmlTag2 userInfo = new HtmlTag2(HtmlAttributes.attr("class", "user-info"), userBox.consumer());
                userInfo.consumer().onTagStart(userInfo);
                try {
                    HtmlTag2 nameExtras = new HtmlTag2(HtmlAttributes.attr("class", "user-extras"), userInfo.consumer());
                    nameExtras.consumer().onTagStart(nameExtras);
                    try {
                        HtmlTag2 userName = new HtmlTag2(HtmlAttributes.attr("class", "user-name activable"), nameExtras.consumer());
                        userName.consumer().onTagStart(userName);
                        try {
                            Intrinsics.checkNotNull(poster);
                            userName.text(UserUtilsKt.trimmedDisplayName(poster));
                        } catch (Throwable error) {
                            userName.consumer().onTagError(userName, error);
                        } finally {
                            userName.consumer().onTagEnd(userName);
                        }
                        if (poster.getUserDetail().isVerified()) {
                            ThreadDetailHtml.addVerifiedBadge(nameExtras);
                        }
                        if (showOptions) {
                            renderCopyLink(nameExtras);
                            optionsRenderer.invoke();
                        }
                    } catch (Throwable error) {
                        nameExtras.consumer().onTagError(nameExtras, error);
                    } finally {
                        nameExtras.consumer().onTagEnd(nameExtras);
                    }
                    HtmlTag2 dateExtras = new HtmlTag2(HtmlAttributes.attr("class", "user-extras"), userInfo.consumer());
                    dateExtras.consumer().onTagStart(dateExtras);
                    try {
                        HtmlTag2 postDate = new HtmlTag2(HtmlAttributes.attr("class", "user-title-post-date"), dateExtras.consumer());
                        postDate.consumer().onTagStart(postDate);
                        try {
                            postDate.text(ThreadDetailHtml.formatPostDate(post.getCreatedDate(), locale));
                        } catch (Throwable error) {
                            postDate.consumer().onTagError(postDate, error);
                        } finally {
                            postDate.consumer().onTagEnd(postDate);
                        }
                    } catch (Throwable error) {
                        dateExtras.consumer().onTagError(dateExtras, error);
                    } finally {
                        dateExtras.consumer().onTagEnd(dateExtras);
                    }
                } catch (Throwable error) {
                    userInfo.consumer().onTagError(userInfo, error);
                } finally {
                    userInfo.consumer().onTagEnd(userInfo);
                }
            } catch (Throwable error) {
                userBox.consumer().onTagError(userBox, error);
            } finally {
                userBox.consumer().onTagEnd(userBox);
            }
        } catch (Throwable error) {
            postHead.consumer().onTagError(postHead, error);
        } finally {
            postHead.consumer().onTagEnd(postHead);
        }
    }

    private final void renderDisclaimer(HtmlParentTag parent) {
        if (this.currentThread.getCommerceStatus() == CommerceStatus.WANT_TO_SELL) {
            ThreadDetailHtml.addFlexRow(parent);
            HtmlTag2 disclaimer = new HtmlTag2(HtmlAttributes.attr("class", "disclaimer flex-container center-vertical"), parent.consumer());
            disclaimer.consumer().onTagStart(disclaimer);
            try {
                HtmlTag2 title = new HtmlTag2(HtmlAttributes.attr("class", "title font-size-16"), disclaimer.consumer());
                title.consumer().onTagStart(title);
                try {
                    title.text(getLocalizedString(R.string.label_disclaimer));
                } catch (Throwable error) {
                    title.consumer().onTagError(title, error);
                } finally {
                    title.consumer().onTagEnd(title);
                }
                HtmlTag2 disclaimerText = new HtmlTag2(HtmlAttributes.attr("class", "disclaimer-text font-size-14"), disclaimer.consumer());
                disclaimerText.consumer().onTagStart(disclaimerText);
                try {
                    disclaimerText.text(getLocalizedString(R.string.commerce_disclaimer_message));
                    final class DisclaimerHelpBlock extends Lambda implements Function1 {
                        DisclaimerHelpBlock() {
                            super(1);
                        }

                        public final void apply(@NotNull HtmlUnsafe unsafe) {
                            Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                            unsafe.text(CommerceThreadHtmlRenderer.this.getLocalizedString(R.string.commerce_disclaimer_helpcenter));
                        }

                        @Override
                        public Object invoke(Object p1) {
                            apply((HtmlUnsafe) p1);
                            return Unit.INSTANCE;
                        }
                    }

                    HtmlAttributes.unsafe(disclaimerText, new DisclaimerHelpBlock());
                } catch (Throwable error) {
                    disclaimerText.consumer().onTagError(disclaimerText, error);
                } finally {
                    disclaimerText.consumer().onTagEnd(disclaimerText);
                }
            } catch (Throwable error) {
                disclaimer.consumer().onTagError(disclaimer, error);
            } finally {
                disclaimer.consumer().onTagEnd(disclaimer);
            }
            ThreadDetailHtml.addBreak(parent);
        }
    }

    private final void renderDiscussion(HtmlParentTag parent) {
        boolean hasDiscussion = !this.commerceThread.getDiscussionPosts().isEmpty();
        ThreadDetailHtml.addSpacing(parent);
        HtmlTag2 discussion = new HtmlTag2(HtmlAttributes.attr("class", "discussion"), parent.consumer());
        discussion.consumer().onTagStart(discussion);
        try {
            HtmlTag2 label = new HtmlTag2(HtmlAttributes.attr("class", "label"), discussion.consumer());
            label.consumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                label.text(getLocalizedString(R.string.label_discussion));
            } catch (Throwable error) {
                label.consumer().onTagError(label, error);
            } finally {
                label.consumer().onTagEnd(label);
            }
            if (hasDiscussion) {
                HtmlTag2 createNew = new HtmlTag2(HtmlAttributes.attr("class", "create-new activable link"), discussion.consumer());
                createNew.consumer().onTagStart(createNew);
                try {
                    ThreadDetailHtml.applyTitleStyle(createNew, this.fontSize);
                    createNew.text(getLocalizedString(R.string.label_creatediscussion));
                } catch (Throwable error) {
                    createNew.consumer().onTagError(createNew, error);
                } finally {
                    createNew.consumer().onTagEnd(createNew);
                }
            }
        } catch (Throwable error) {
            discussion.consumer().onTagError(discussion, error);
        } finally {
            discussion.consumer().onTagEnd(discussion);
        }
        if (hasDiscussion) {
            renderPostList(parent, 0, this.commerceThread.getDiscussionPosts());
        } else {
            renderEmptyState(parent);
        }
        ThreadDetailHtml.addSpacing(parent);
    }

    private final void renderEmptyState(HtmlParentTag parent) {
        HtmlTag2 emptyState = new HtmlTag2(HtmlAttributes.attr("class", "discussion-empty-state"), parent.consumer());
        emptyState.consumer().onTagStart(emptyState);
        try {
            HtmlTag2 icon = new HtmlTag2(HtmlAttributes.attr("class", "icon"), emptyState.consumer());
            icon.consumer().onTagStart(icon);
            icon.consumer().onTagEnd(icon);
            ThreadDetailHtml.addFlexRow(emptyState);
            HtmlTag2 title = new HtmlTag2(HtmlAttributes.attr("class", "title"), emptyState.consumer());
            title.consumer().onTagStart(title);
            try {
                ThreadDetailHtml.applyPriceStyle(title, this.fontSize);
                title.text(getLocalizedString(R.string.label_nodiscussion_title));
            } catch (Throwable error) {
                title.consumer().onTagError(title, error);
            } finally {
                title.consumer().onTagEnd(title);
            }
            HtmlTag2 description = new HtmlTag2(HtmlAttributes.attr("class", "description"), emptyState.consumer());
            description.consumer().onTagStart(description);
            try {
                ThreadDetailHtml.applyTitleStyle(description, this.fontSize);
                description.text(getLocalizedString(R.string.label_nodiscussion_description));
            } catch (Throwable error) {
                description.consumer().onTagError(description, error);
            } finally {
                description.consumer().onTagEnd(description);
            }
            ThreadDetailHtml.addSpacing(emptyState);
            HtmlTag2 createNew = new HtmlTag2(HtmlAttributes.attr("class", "create-new activable link"), emptyState.consumer());
            createNew.consumer().onTagStart(createNew);
            try {
                ThreadDetailHtml.applyTitleStyle(createNew, this.fontSize);
                createNew.text(getLocalizedString(R.string.label_creatediscussion));
            } catch (Throwable error) {
                createNew.consumer().onTagError(createNew, error);
            } finally {
                createNew.consumer().onTagEnd(createNew);
            }
        } catch (Throwable error) {
            emptyState.consumer().onTagError(emptyState, error);
        } finally {
            emptyState.consumer().onTagEnd(emptyState);
        }
    }

    private final void renderSimilarThreadsByUser(HtmlParentTag parent) {
        ThreadDetailHtml.addBreak(parent);
        HtmlTag2 similarThreads = new HtmlTag2(HtmlAttributes.attr("class", "similar-threads thread-user"), parent.consumer());
        similarThreads.consumer().onTagStart(similarThreads);
        try {
            HtmlTag2 label = new HtmlTag2(HtmlAttributes.attr("class", "label"), similarThreads.consumer());
            label.consumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                String moreFrom = getLocalizedString(R.string.label_morefrom);
                User user = this.currentThread.getFirstPost().getPoster();
                String displayName;
                if (user != null) {
                    displayName = UserUtilsKt.trimmedDisplayName(user);
                } else {
                    displayName = null;
                }
                label.text(moreFrom + " " + displayName);
            } catch (Throwable error) {
                label.consumer().onTagError(label, error);
            } finally {
                label.consumer().onTagEnd(label);
            }
            HtmlTag2 threadList = new HtmlTag2(HtmlAttributes.attr("class", "thread-list"), similarThreads.consumer());
            threadList.consumer().onTagStart(threadList);
            try {
                for (ForumThread similarThread : this.commerceThread.getUserSimilarThreads()) {
                    renderSimilarThreadItem(threadList, similarThread);
                }
            } catch (Throwable error) {
                threadList.consumer().onTagError(threadList, error);
            } finally {
                threadList.consumer().onTagEnd(threadList);
            }
        } catch (Throwable error) {
            similarThreads.consumer().onTagError(similarThreads, error);
        } finally {
            similarThreads.consumer().onTagEnd(similarThreads);
        }
    }

    private final void renderSimilarThreadsByCommunity(HtmlParentTag parent) {
        ThreadDetailHtml.addBreak(parent);
        HtmlTag2 similarThreads = new HtmlTag2(HtmlAttributes.attr("class", "similar-threads thread-community"), parent.consumer());
        similarThreads.consumer().onTagStart(similarThreads);
        try {
            HtmlTag2 label = new HtmlTag2(HtmlAttributes.attr("class", "label"), similarThreads.consumer());
            label.consumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                label.text(getLocalizedString(R.string.label_youmightlike));
            } catch (Throwable error) {
                label.consumer().onTagError(label, error);
            } finally {
                label.consumer().onTagEnd(label);
            }
            HtmlTag2 threadList = new HtmlTag2(HtmlAttributes.attr("class", "thread-list"), similarThreads.consumer());
            threadList.consumer().onTagStart(threadList);
            try {
                for (ForumThread similarThread : this.commerceThread.getCommunitySimilarThreads()) {
                    renderSimilarThreadItem(threadList, similarThread);
                }
            } catch (Throwable error) {
                threadList.consumer().onTagError(threadList, error);
            } finally {
                threadList.consumer().onTagEnd(threadList);
            }
        } catch (Throwable error) {
            similarThreads.consumer().onTagError(similarThreads, error);
        } finally {
            similarThreads.consumer().onTagEnd(similarThreads);
        }
        ThreadDetailHtml.addSpacing(parent);
    }

    // Shared by both similar-thread lists; each item is one thumbnail, price and title
    private final void renderSimilarThreadItem(HtmlTag2 threadList, ForumThread similarThread) {
        HtmlTag2 threadItem = new HtmlTag2(HtmlAttributes.attr("class", "thread-item"), threadList.consumer());
        threadItem.consumer().onTagStart(threadItem);
        try {
            Map<String, String> attributes = threadItem.getAttributes();
            String id = similarThread.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            attributes.put("data-thread-id", id);
            Map<String, String> attributes2 = threadItem.getAttributes();
            String title = similarThread.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            attributes2.put("data-thread-title", title);
            HtmlTag2 imageBox = new HtmlTag2(HtmlAttributes.attr("class", "thread-image"), threadItem.consumer());
            imageBox.consumer().onTagStart(imageBox);
            try {
                String thumbnail = similarThread.getThumbnailItem();
                HtmlImageTag image = new HtmlImageTag(HtmlAttributes.attrs("alt", null, "src", thumbnail, "class", null), imageBox.consumer());
                image.consumer().onTagStart(image);
                try {
                    ElementIds.setOnError(image, "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable error) {
                    image.consumer().onTagError(image, error);
                } finally {
                    image.consumer().onTagEnd(image);
                }
            } catch (Throwable error) {
                imageBox.consumer().onTagError(imageBox, error);
            } finally {
                imageBox.consumer().onTagEnd(imageBox);
            }
            HtmlTag2 price = new HtmlTag2(HtmlAttributes.attr("class", "thread-price"), threadItem.consumer());
            price.consumer().onTagStart(price);
            try {
                ThreadDetailHtml.applyPriceStyle(price, this.fontSize);
                price.text(CommerceTextFormatter.formatPrice(similarThread, this.localizationProvider.getLocale()));
            } catch (Throwable error) {
                price.consumer().onTagError(price, error);
            } finally {
                price.consumer().onTagEnd(price);
            }
            HtmlTag2 titleBox = new HtmlTag2(HtmlAttributes.attr("class", "thread-title"), threadItem.consumer());
            titleBox.consumer().onTagStart(titleBox);
            try {
                ThreadDetailHtml.applyTitleStyle(titleBox, this.fontSize);
                String title2 = similarThread.getTitle();
                Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                titleBox.text(title2);
            } catch (Throwable error) {
                titleBox.consumer().onTagError(titleBox, error);
            } finally {
                titleBox.consumer().onTagEnd(titleBox);
            }
        } catch (Throwable error) {
            threadItem.consumer().onTagError(threadItem, error);
        } finally {
            threadItem.consumer().onTagEnd(threadItem);
        }
    }

    private final void renderViewOtherDiscussions(HtmlParentTag parent) {
        if (this.commerceThread.getDiscussionPosts().isEmpty()) {
            return;
        }
        ThreadDetailHtml.addSpacing(parent);
        HtmlTag2 viewOther = new HtmlTag2(HtmlAttributes.attr("class", "view-other-discussion font-size-14"), parent.consumer());
        viewOther.consumer().onTagStart(viewOther);
        try {
            ThreadDetailHtml.applyPriceStyle(viewOther, this.fontSize);
            viewOther.text(getLocalizedString(R.string.label_viewotherdiscussions));
        } catch (Throwable error) {
            viewOther.consumer().onTagError(viewOther, error);
        } finally {
            viewOther.consumer().onTagEnd(viewOther);
        }
    }

    private final void renderAdSpot(HtmlParentTag parent, String slotId) {
        if (this.showAds) {
            AdManager.INSTANCE.renderAd(parent, slotId);
        }
    }

    private final void renderCodDescription(HtmlParentTag parent) {
        CharSequence codLocation = this.commerceMeta.getCodLocation();
        if (codLocation == null || codLocation.length() == 0) {
            return;
        }
        String location = this.commerceMeta.getCodLocation();
        Intrinsics.checkNotNull(location);
        HtmlTag2 codLabel = new HtmlTag2(HtmlAttributes.attr("class", "cod-description-label font-size-14"), parent.consumer());
        codLabel.consumer().onTagStart(codLabel);
        try {
            HtmlDivTag labelText = new HtmlDivTag(HtmlAttributes.attr("class", null), codLabel.consumer());
            labelText.consumer().onTagStart(labelText);
            try {
                labelText.text("Lokasi COD: ");
            } catch (Throwable error) {
                labelText.consumer().onTagError(labelText, error);
            } finally {
                labelText.consumer().onTagEnd(labelText);
            }
        } catch (Throwable error) {
            codLabel.consumer().onTagError(codLabel, error);
        } finally {
            codLabel.consumer().onTagEnd(codLabel);
        }
        HtmlTag2 codValue = new HtmlTag2(HtmlAttributes.attr("class", "cod-description-value font-size-14"), parent.consumer());
        codValue.consumer().onTagStart(codValue);
        try {
            HtmlDivTag valueText = new HtmlDivTag(HtmlAttributes.attr("class", null), codValue.consumer());
            valueText.consumer().onTagStart(valueText);
            try {
                HtmlAttributes.unsafe(valueText, new CodLocationBlock(location));
            } catch (Throwable error) {
                valueText.consumer().onTagError(valueText, error);
            } finally {
                valueText.consumer().onTagEnd(valueText);
            }
        } catch (Throwable error) {
            codValue.consumer().onTagError(codValue, error);
        } finally {
            codValue.consumer().onTagEnd(codValue);
        }
    }

    private final void renderPostList(HtmlParentTag parent, int startIndex, List<? extends Post> posts) {
        if (posts.isEmpty()) {
            return;
        }
        int postNumber = startIndex + 1;
        HtmlTag2 postList = new HtmlTag2(HtmlAttributes.attr("class", "post-list"), parent.consumer());
        postList.consumer().onTagStart(postList);
        try {
            ElementIds.setId(postList, "posts");
            int index = 0;
            for (Post post : posts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                postNumber++;
                String postClass = buildPostClass(post);
                HtmlTag2 postWrapper = new HtmlTag2(HtmlAttributes.attr("class", postClass), postList.consumer());
                postWrapper.consumer().onTagStart(postWrapper);
                try {
                    ThreadDetailHtml.applyPostHeader(postWrapper, this.context, post, this.currentUserId, this.showPostMeta, this.fontSize);
                    ThreadDetailHtml.applyPostFooter(postWrapper, this.context, post, this.currentUserId, this.showComments, this.profileBaseUrl, this.fontSize);
                    renderPostItem(postWrapper, post, postNumber);
                    if (!post.isBataDisabled() && !post.isModerated()) {
                        renderNestedComment(postWrapper, this.context, post, this.fontSize);
                    }
                } catch (Throwable error) {
                    postWrapper.consumer().onTagError(postWrapper, error);
                } finally {
                    postWrapper.consumer().onTagEnd(postWrapper);
                }
                index = nextIndex;
            }
        } catch (Throwable error) {
            postList.consumer().onTagError(postList, error);
        } finally {
            postList.consumer().onTagEnd(postList);
        }
    }

    private final void renderCopyLink(HtmlParentTag parent) {
        HtmlTag2 copyLinkMenu = new HtmlTag2(HtmlAttributes.attr("class", "copy-link-menu"), parent.consumer());
        copyLinkMenu.consumer().onTagStart(copyLinkMenu);
        try {
            HtmlIconTag copyLink = new HtmlIconTag(HtmlAttributes.attr("class", "copy-link activable"), copyLinkMenu.consumer());
            copyLink.consumer().onTagStart(copyLink);
            copyLink.consumer().onTagEnd(copyLink);
        } catch (Throwable error) {
            copyLinkMenu.consumer().onTagError(copyLinkMenu, error);
        } finally {
            copyLinkMenu.consumer().onTagEnd(copyLinkMenu);
        }
    }

    private final void renderMoreOption(HtmlParentTag parent, String elementId, Integer postNumber, Function0<Unit> dropdownContent) {
        HtmlTag2 moreOption = new HtmlTag2(HtmlAttributes.attr("class", "more-option"), parent.consumer());
        moreOption.consumer().onTagStart(moreOption);
        try {
            HtmlTag2 numberAndOption = new HtmlTag2(HtmlAttributes.attr("class", "number-and-option"), moreOption.consumer());
            numberAndOption.consumer().onTagStart(numberAndOption);
            try {
                ThreadDetailHtml.addPostNumber(numberAndOption, postNumber);
                HtmlIconTag option = new HtmlIconTag(HtmlAttributes.attr("class", "option activable"), numberAndOption.consumer());
                option.consumer().onTagStart(option);
                option.consumer().onTagEnd(option);
            } catch (Throwable error) {
                numberAndOption.consumer().onTagError(numberAndOption, error);
            } finally {
                numberAndOption.consumer().onTagEnd(numberAndOption);
            }
            HtmlTag2 dropdown = new HtmlTag2(HtmlAttributes.attr("class", "dropdown-content"), moreOption.consumer());
            dropdown.consumer().onTagStart(dropdown);
            try {
                ElementIds.setId(dropdown, elementId + "_dropdownContent");
                dropdownContent.invoke();
            } catch (Throwable error) {
                dropdown.consumer().onTagError(dropdown, error);
            } finally {
                dropdown.consumer().onTagEnd(dropdown);
            }
        } catch (Throwable error) {
            moreOption.consumer().onTagError(moreOption, error);
        } finally {
            moreOption.consumer().onTagEnd(moreOption);
        }
    }

    private final void renderCommerceInfo(HtmlParentTag parent) {
        renderPrice(parent);
        renderCondition(parent);
        renderDescription(parent);
        renderMarketplaceLinks(parent);
        renderCodDescription(parent);
        ThreadDetailHtml.addSpacing(parent);
    }

    private final String getAdSlotId(int index) {
        return (String) AdManager.INSTANCE.getAdSlot(index).getValue();
    }

    private final String getThreadTitle() {
        String title = this.commerceThread.getThread().getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        return title;
    }

    private final void renderSingleImage(HtmlParentTag parent, ImageGalleryModel.Image image, String paddingBottom) {
        if (image.isSensitive()) {
            HtmlTag2 hiddenImage = new HtmlTag2(HtmlAttributes.attr("class", "jsHiddenImage is-active"), parent.consumer());
            hiddenImage.consumer().onTagStart(hiddenImage);
            try {
                HtmlTag2 hiddenContainer = new HtmlTag2(HtmlAttributes.attr("class", "jsHiddenImageContainer"), hiddenImage.consumer());
                hiddenContainer.consumer().onTagStart(hiddenContainer);
                try {
                    HtmlIconTag eyeIcon = new HtmlIconTag(HtmlAttributes.attr("class", "fas fa-eye-slash"), hiddenContainer.consumer());
                    eyeIcon.consumer().onTagStart(eyeIcon);
                    eyeIcon.consumer().onTagEnd(eyeIcon);
                    HtmlTag2 warning = new HtmlTag2(HtmlAttributes.attr("class", null), hiddenContainer.consumer());
                    warning.consumer().onTagStart(warning);
                    try {
                        warning.text(getLocalizedString(R.string.label_sensitiveimage));
                    } catch (Throwable error) {
                        warning.consumer().onTagError(warning, error);
                    } finally {
                        warning.consumer().onTagEnd(warning);
                    }
                    HtmlButtonTag openButton = new HtmlButtonTag(HtmlAttributes.attrs("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenImageTrigger"), hiddenContainer.consumer());
                    openButton.consumer().onTagStart(openButton);
                    try {
                        openButton.text(getLocalizedString(R.string.button_open));
                    } catch (Throwable error) {
                        openButton.consumer().onTagError(openButton, error);
                    } finally {
                        openButton.consumer().onTagEnd(openButton);
                    }
                } catch (Throwable error) {
                    hiddenContainer.consumer().onTagError(hiddenContainer, error);
                } finally {
                    hiddenContainer.consumer().onTagEnd(hiddenContainer);
                }
                renderImageBox(hiddenImage, image, paddingBottom);
            } catch (Throwable error) {
                hiddenImage.consumer().onTagError(hiddenImage, error);
            } finally {
                hiddenImage.consumer().onTagEnd(hiddenImage);
            }
        } else {
            renderImageBox(parent, image, paddingBottom);
        }
    }

    private final void renderImageBox(HtmlParentTag parent, ImageGalleryModel.Image image, String paddingBottom) {
        HtmlTag2 imageBox = new HtmlTag2(HtmlAttributes.attr("class", "thread-single-image"), parent.consumer());
        imageBox.consumer().onTagStart(imageBox);
        try {
            ElementIds.setStyle(imageBox, "padding-bottom: " + paddingBottom + ";");
            String url = image.getUrl();
            HtmlImageTag img = new HtmlImageTag(HtmlAttributes.attrs("alt", null, "src", url, "class", null), imageBox.consumer());
            img.consumer().onTagStart(img);
            try {
                img.getAttributes().put("data-src-original", image.getUrl());
            } catch (Throwable error) {
                img.consumer().onTagError(img, error);
            } finally {
                img.consumer().onTagEnd(img);
            }
        } catch (Throwable error) {
            imageBox.consumer().onTagError(imageBox, error);
        } finally {
            imageBox.consumer().onTagEnd(imageBox);
        }
    }

    private final void renderImageGallery(HtmlParentTag parent, ImageGalleryModel gallery) {
        // Padding as a percentage of the width keeps the image's aspect ratio
        String paddingBottom = gallery.getHeight() * 100.0F / gallery.getWidth() + "%";
        if (gallery.getImages().size() == 1) {
            renderSingleImage(parent, (ImageGalleryModel.Image) CollectionsKt.first(gallery.getImages()), paddingBottom);
        } else {
            HtmlTag2 slider = new HtmlTag2(HtmlAttributes.attr("class", "thread-multiple-images-slider"), parent.consumer());
            slider.consumer().onTagStart(slider);
            try {
                ElementIds.setStyle(slider, "padding-bottom: " + paddingBottom + ";");
                HtmlTag2 sliderContainer = new HtmlTag2(HtmlAttributes.attr("class", "thread-multiple-images-slider-container"), slider.consumer());
                sliderContainer.consumer().onTagStart(sliderContainer);
                try {
                    HtmlTag2 swiperContainer = new HtmlTag2(HtmlAttributes.attr("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), sliderContainer.consumer());
                    swiperContainer.consumer().onTagStart(swiperContainer);
                    try {
                        HtmlTag2 swiperWrapper = new HtmlTag2(HtmlAttributes.attr("class", "swiper-wrapper image-gallery-wrapper"), swiperContainer.consumer());
                        swiperWrapper.consumer().onTagStart(swiperWrapper);
                        try {
                            for (ImageGalleryModel.Image image : gallery.getImages()) {
                                HtmlTag2 slide = new HtmlTag2(HtmlAttributes.attr("class", "swiper-slide"), swiperWrapper.consumer());
                                slide.consumer().onTagStart(slide);
                                try {
                                    renderSingleImage(slide, image, paddingBottom);
                                } catch (Throwable error) {
                                    slide.consumer().onTagError(slide, error);
                                } finally {
                                    slide.consumer().onTagEnd(slide);
                                }
                            }
                        } catch (Throwable error) {
                            swiperWrapper.consumer().onTagError(swiperWrapper, error);
                        } finally {
                            swiperWrapper.consumer().onTagEnd(swiperWrapper);
                        }
                    } catch (Throwable error) {
                        swiperContainer.consumer().onTagError(swiperContainer, error);
                    } finally {
                        swiperContainer.consumer().onTagEnd(swiperContainer);
                    }
                    HtmlTag2 indicator = new HtmlTag2(HtmlAttributes.attr("class", "image-gallery-indicator"), sliderContainer.consumer());
                    indicator.consumer().onTagStart(indicator);
                    try {
                        HtmlDivTag currentIndex = new HtmlDivTag(HtmlAttributes.attr("class", "jsMultimediaThreadGallery-index"), indicator.consumer());
                        currentIndex.consumer().onTagStart(currentIndex);
                        currentIndex.consumer().onTagEnd(currentIndex);
                        indicator.text("/");
                        HtmlDivTag total = new HtmlDivTag(HtmlAttributes.attr("class", "jsMultimediaThreadGallery-total"), indicator.consumer());
                        total.consumer().onTagStart(total);
                        total.consumer().onTagEnd(total);
                    } catch (Throwable error) {
                        indicator.consumer().onTagError(indicator, error);
                    } finally {
                        indicator.consumer().onTagEnd(indicator);
                    }
                    HtmlLinkTag previousButton = new HtmlLinkTag(HtmlAttributes.attrs("href", null, "target", null, "class", "swiper-button-prev"), sliderContainer.consumer());
                    previousButton.consumer().onTagStart(previousButton);
                    previousButton.consumer().onTagEnd(previousButton);
                    HtmlLinkTag nextButton = new HtmlLinkTag(HtmlAttributes.attrs("href", null, "target", null, "class", "swiper-button-next"), sliderContainer.consumer());
                    nextButton.consumer().onTagStart(nextButton);
                    nextButton.consumer().onTagEnd(nextButton);
                    HtmlTag2 pagination = new HtmlTag2(HtmlAttributes.attr("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), sliderContainer.consumer());
                    pagination.consumer().onTagStart(pagination);
                    pagination.consumer().onTagEnd(pagination);
                } catch (Throwable error) {
                    sliderContainer.consumer().onTagError(sliderContainer, error);
                } finally {
                    sliderContainer.consumer().onTagEnd(sliderContainer);
                }
            } catch (Throwable error) {
                slider.consumer().onTagError(slider, error);
            } finally {
                slider.consumer().onTagEnd(slider);
            }
        }
    }

    private final boolean shouldShowModerationOption(boolean isOwnPost, Post post) {
        return !isOwnPost && this.allowModeration && !post.getPoster().getUserDetail().isVerified();
    }

    private final boolean shouldShowOwnerOption(boolean isOwnPost) {
        return isOwnPost || this.showOwnerActions;
    }

    private final void renderMarketplaceLinks(HtmlParentTag parent) {
        if (this.commerceMeta.getMarketplaceLinks() != null) {
            List<String> links = this.commerceMeta.getMarketplaceLinks();
            Intrinsics.checkNotNull(links);
            if (!links.isEmpty()) {
                List<String> marketplaceLinks = this.commerceMeta.getMarketplaceLinks();
                if (marketplaceLinks != null) {
                    HtmlTag2 linksLabel = new HtmlTag2(HtmlAttributes.attr("class", "marketplace-links-label font-size-14"), parent.consumer());
                    linksLabel.consumer().onTagStart(linksLabel);
                    try {
                        HtmlDivTag labelText = new HtmlDivTag(HtmlAttributes.attr("class", null), linksLabel.consumer());
                        labelText.consumer().onTagStart(labelText);
                        try {
                            labelText.text("Beli langsung di: ");
                        } catch (Throwable error) {
                            labelText.consumer().onTagError(labelText, error);
                        } finally {
                            labelText.consumer().onTagEnd(labelText);
                        }
                    } catch (Throwable error) {
                        linksLabel.consumer().onTagError(linksLabel, error);
                    } finally {
                        linksLabel.consumer().onTagEnd(linksLabel);
                    }
                    int index = 0;
                    for (String link : marketplaceLinks) {
                        int linkNumber = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        HtmlTag2 linkValue = new HtmlTag2(HtmlAttributes.attr("class", "marketplace-links-value font-size-14"), parent.consumer());
                        linkValue.consumer().onTagStart(linkValue);
                        try {
                            HtmlLinkTag anchor = new HtmlLinkTag(HtmlAttributes.attrs("href", link, "target", null, "class", null), linkValue.consumer());
                            anchor.consumer().onTagStart(anchor);
                            try {
                                anchor.text(getLocalizedString(R.string.label_marketplacelink) + " " + linkNumber);
                            } catch (Throwable error) {
                                anchor.consumer().onTagError(anchor, error);
                            } finally {
                                anchor.consumer().onTagEnd(anchor);
                            }
                        } catch (Throwable error) {
                            linkValue.consumer().onTagError(linkValue, error);
                        } finally {
                            linkValue.consumer().onTagEnd(linkValue);
                        }
                        index = linkNumber;
                    }
                }
            }
        }
    }

    // Makes the spoiler toggle button stop the click from reaching the post
    private final String replaceToggleLabel(String html) {
        return new Regex("button\\.innerHTML = \"(Show|Hide)\";")
                .replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");
    }

    private final void renderPostItem(HtmlParentTag parent, Post post, int postNumber) {
        HtmlTag2 container = new HtmlTag2(HtmlAttributes.attr("class", "post-item-container"), parent.consumer());
        container.consumer().onTagStart(container);
        try {
            HtmlTag2 item = new HtmlTag2(HtmlAttributes.attr("class", "post-item"), container.consumer());
            item.consumer().onTagStart(item);
            try {
                String id = post.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                ElementIds.setId(item, id);
                renderPostHeadWithOptions(item, postNumber, post, false);
                renderPostInfo(item, post);
                renderPostContent(item, post);
                renderLastEdited(item, post);
            } catch (Throwable error) {
                item.consumer().onTagError(item, error);
            } finally {
                item.consumer().onTagEnd(item);
            }
        } catch (Throwable error) {
            container.consumer().onTagError(container, error);
        } finally {
            container.consumer().onTagEnd(container);
        }
    }

    private final void renderLastEdited(HtmlParentTag parent, Post post) {
        LastEdited edited = post.getLastEdited();
        if (edited != null) {
            HtmlTag2 postEdited = new HtmlTag2(HtmlAttributes.attr("class", "post-edited font-size-12"), parent.consumer());
            postEdited.consumer().onTagStart(postEdited);
            try {
                ThreadDetailHtml.applyTitleStyle(postEdited, this.fontSize);
                postEdited.text(getLocalizedString(R.string.thread_detail_last_edited_by));
                postEdited.append(HtmlEntities.nbsp);
                String editorUrl = this.profileBaseUrl + edited.getEditor().getId();
                HtmlLinkTag editorLink = new HtmlLinkTag(HtmlAttributes.attrs("href", editorUrl, "target", null, "class", "username activable"), postEdited.consumer());
                editorLink.consumer().onTagStart(editorLink);
                try {
                    editorLink.text(UserUtilsKt.trimmedDisplayName(edited.getEditor()));
                } catch (Throwable error) {
                    editorLink.consumer().onTagError(editorLink, error);
                } finally {
                    editorLink.consumer().onTagEnd(editorLink);
                }
                HtmlInlineTag editedTime = new HtmlInlineTag(HtmlAttributes.attr("class", null), postEdited.consumer());
                editedTime.consumer().onTagStart(editedTime);
                try {
                    editedTime.append(HtmlEntities.nbsp);
                    String date = DateFormatUtils.formatToRelativeDate(edited.getEditedTime(), TimeUnit.SECONDS, "d MMM yyyy, HH:mm");
                    Intrinsics.checkNotNullExpressionValue(date, "formatToRelativeDate(...)");
                    editedTime.text(date);
                } catch (Throwable error) {
                    editedTime.consumer().onTagError(editedTime, error);
                } finally {
                    editedTime.consumer().onTagEnd(editedTime);
                }
            } catch (Throwable error) {
                postEdited.consumer().onTagError(postEdited, error);
            } finally {
                postEdited.consumer().onTagEnd(postEdited);
            }
        }
    }

    private final void renderPostHeadWithOptions(final HtmlParentTag parent, final Integer postNumber, final Post post, boolean isFirstPost) {
        final class PostOptionsBlock extends Lambda implements Function0 {
            PostOptionsBlock() {
                super(0);
            }

            @Override
            public Object invoke() {
                render();
                return Unit.INSTANCE;
            }

            public final void render() {
                CommerceThreadHtmlRenderer renderer = CommerceThreadHtmlRenderer.this;
                String id = post.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                renderer.renderMoreOption(parent, id, postNumber, new PostActionRunnableBlock(CommerceThreadHtmlRenderer.this, parent, post));
            }
        }
        renderPostHead(parent, post, this.isCompact, isFirstPost, this.localizationProvider.getLocale(), new PostOptionsBlock());
    }

    private final void renderPostOptions(HtmlParentTag parent, Post post) {
        boolean isOwnPost = Intrinsics.areEqual(post.getPoster().getId(), this.currentUserId);
        if (!isOwnPost) {
            Context optionContext = this.context;
            User poster = post.getPoster();
            Intrinsics.checkNotNullExpressionValue(poster, "getPoster(...)");
            ThreadDetailHtml.addPosterOptions(parent, optionContext, poster);
            ThreadDetailHtml.addNonOwnerOptions(parent, this.context);
        }
        if (shouldShowModerationOption(isOwnPost, post)) {
            ThreadDetailHtml.addModerationOption(parent, this.context);
        }
        if (shouldShowOwnerOption(isOwnPost)) {
            ThreadDetailHtml.addOwnerOption(parent, this.context);
        }
    }

    private final void renderPostInfo(HtmlParentTag parent, Post post) {
        String info = post.getExtraInfo();
        if (info == null || StringsKt.isBlank(info)) {
            return;
        }
        HtmlTag2 postInfo = new HtmlTag2(HtmlAttributes.attr("class", "post-info"), parent.consumer());
        postInfo.consumer().onTagStart(postInfo);
        try {
            HtmlTag2 extras = new HtmlTag2(HtmlAttributes.attr("class", "extras"), postInfo.consumer());
            extras.consumer().onTagStart(extras);
            try {
                HtmlAttributes.unsafe(extras, new PostInfoBlock(post));
            } catch (Throwable error) {
                extras.consumer().onTagError(extras, error);
            } finally {
                extras.consumer().onTagEnd(extras);
            }
        } catch (Throwable error) {
            postInfo.consumer().onTagError(postInfo, error);
        } finally {
            postInfo.consumer().onTagEnd(postInfo);
        }
    }

    private final void renderThreadTitle(HtmlParentTag parent) {
        HtmlTag2 title = new HtmlTag2(HtmlAttributes.attr("class", "title font-size-20"), parent.consumer());
        title.consumer().onTagStart(title);
        try {
            ThreadDetailHtml.applyLargeStyle(title, this.fontSize);
            ThreadDetailHtml.addTitlePrefix(title, this.currentThread, this.context);
            HtmlDivTag titleText = new HtmlDivTag(HtmlAttributes.attr("class", null), title.consumer());
            titleText.consumer().onTagStart(titleText);
            try {
                titleText.text(getThreadTitle());
            } catch (Throwable error) {
                titleText.consumer().onTagError(titleText, error);
            } finally {
                titleText.consumer().onTagEnd(titleText);
            }
            ThreadDetailHtml.addTitleStatus(title, this.currentThread);
            ThreadDetailHtml.addTitleSuffix(title, this.currentThread);
        } catch (Throwable error) {
            title.consumer().onTagError(title, error);
        } finally {
            title.consumer().onTagEnd(title);
        }
    }

    @NotNull
    public final String buildHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        TagConsumer consumer = HtmlStreams.appendHtmlDefault(builder, false, false, 2, null);
        HtmlDocumentTag html = new HtmlDocumentTag(HtmlAttributes.emptyAttrs(), consumer, null);
        if (html.consumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.consumer().onTagStart(html);
        try {
            String title = this.currentThread.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void apply(@NotNull HtmlHeadTag head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    if (CommerceThreadHtmlRenderer.this.showAds) {
                        AdManager adManager = AdManager.INSTANCE;
                        AdTargeting targeting = AdTargeting.Companion.create(CommerceThreadHtmlRenderer.this.viewModel.getAdConfig());
                        Thread thread = CommerceThreadHtmlRenderer.this.currentThread;
                        String channelName;
                        if (thread != null) {
                            channelName = thread.getChannelName();
                        } else {
                            channelName = null;
                        }
                        adManager.addAdScripts(head, targeting.getAdUnit(channelName == null ? "entertainment" : channelName), CommerceThreadHtmlRenderer.this.currentThread, IMAGE_SLIDE_LIMIT);
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    apply((HtmlHeadTag) p1);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.elbeliaWebHead(html, title, new HeadBlock());
            renderBody(html);
        } catch (Throwable error) {
            html.consumer().onTagError(html, error);
        } finally {
            html.consumer().onTagEnd(html);
        }
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @NotNull
    protected final String getLocalizedString(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void renderNestedComment(@NotNull HtmlParentTag parent, @NotNull Context context, @NotNull Post post,
            @NotNull FontSize2 fontSize) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        HtmlTag2 nestedComment = new HtmlTag2(HtmlAttributes.attr("class", "commerce-nested-comment font-size-14"), parent.consumer());
        nestedComment.consumer().onTagStart(nestedComment);
        try {
            Map<String, String> attributes = nestedComment.getAttributes();
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            attributes.put("data-postid", id);
            if (post.getReplyCount() > 0) {
                HtmlDivTag viewReplies = new HtmlDivTag(HtmlAttributes.attr("class", "activable"), nestedComment.consumer());
                viewReplies.consumer().onTagStart(viewReplies);
                try {
                    ThreadDetailHtml.applyPriceStyle(viewReplies, fontSize);
                    String quantityString = context.getResources()
                            .getQuantityString(R.plurals.viewReplies, post.getReplyCount(),
                            Integer.valueOf(post.getReplyCount()));
                    Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                    viewReplies.text(quantityString);
                } catch (Throwable error) {
                    viewReplies.consumer().onTagError(viewReplies, error);
                } finally {
                    viewReplies.consumer().onTagEnd(viewReplies);
                }
            }
            renderReplyAction(nestedComment);
        } catch (Throwable error) {
            nestedComment.consumer().onTagError(nestedComment, error);
        } finally {
            nestedComment.consumer().onTagEnd(nestedComment);
        }
    }

    public final void renderReplyAction(@NotNull HtmlParentTag parent) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        HtmlTag2 rightAction = new HtmlTag2(HtmlAttributes.attr("class", "right-action activable"), parent.consumer());
        rightAction.consumer().onTagStart(rightAction);
        try {
            ThreadDetailHtml.applyTitleStyle(rightAction, this.fontSize);
            HtmlIconTag replyIcon = new HtmlIconTag(HtmlAttributes.attr("class", "reply"), rightAction.consumer());
            replyIcon.consumer().onTagStart(replyIcon);
            replyIcon.consumer().onTagEnd(replyIcon);
            rightAction.append(HtmlEntities.nbsp);
            rightAction.text(getLocalizedString(R.string.label_reply));
        } catch (Throwable error) {
            rightAction.consumer().onTagError(rightAction, error);
        } finally {
            rightAction.consumer().onTagEnd(rightAction);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
