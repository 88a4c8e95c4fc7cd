/*
 * Builds a complete HTML page, returned as one string, for the detail view of a commerce forum
 * thread and the discussion posts under it. The constructor copies display settings and permission
 * flags from the view model once, and the render methods read those fields instead of asking
 * again. buildHtml starts the document, adds the head, then renderBody walks through the gallery,
 * the first post, the commerce details, the discussion list, the similar-thread lists and the
 * scripts. Every tag writes to one streaming kotlinx.html consumer in call order, so each render
 * method opens its tag, fills it and closes it before its caller continues.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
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
import kotlinx.html.A;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.BUTTON;
import kotlinx.html.DIV;
import kotlinx.html.Entities;
import kotlinx.html.FlowContent;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.HEAD;
import kotlinx.html.HTML;
import kotlinx.html.I;
import kotlinx.html.IMG;
import kotlinx.html.SCRIPT;
import kotlinx.html.SMALL;
import kotlinx.html.Unsafe;
import kotlinx.html.stream.StreamKt;
import kotlinx.html.TagConsumer;

/**
 * One instance renders one thread. Its state is fixed at construction, so a change of theme, text
 * scale or permission needs a new instance and a fresh call to buildHtml.
 */
public final class CommerceThreadHtmlRenderer {
    /**
     * The companion declares no members of its own; the constants below sit on the outer class
     * itself.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_IMAGE_COLUMNS = 8;
    /**
     * Passed to AdManager.addAdScripts together with the head and the thread when ads are on; the
     * value 2 is handed over as is.
     */
    private static final int IMAGE_SLIDE_LIMIT = 2;
    /**
     * Resolves string and plural resources, and is passed to the ThreadDetailHtml helpers that
     * build post headers, footers and option menus.
     */
    @NotNull
    private final Context context;
    /**
     * Source of the thread, its discussion posts and the two similar-thread lists. An empty list
     * for either similar list suppresses that whole section.
     */
    @NotNull
    private final ThreadDetailBundle commerceThread;
    @NotNull
    private final CommerceThreadDetailViewModel viewModel;
    /**
     * Supplies the Locale for prices and post dates. It is asked at each use rather than cached,
     * so whatever it returns at that moment is used.
     */
    @NotNull
    private final LocaleProvider localizationProvider;
    /**
     * Same object as commerceThread.getThread(), kept for shorter access throughout the renderer.
     */
    @NotNull
    private final ForumThread currentThread;
    /**
     * Never null once an instance exists: the constructor throws when the thread carries no
     * commerce metadata, so the methods below read it without checking.
     */
    @NotNull
    private final CommerceMeta commerceMeta;
    /**
     * Gates both the ad scripts in the head and every ad slot in the body, so ads appear or vanish
     * together. Copied from viewModel.isSessionValid().
     */
    private final boolean showAds;
    /**
     * Adds the nightmode class to the body and selects the theme styles written by
     * ThreadDetailHtml.addThemeStyles.
     */
    private final boolean nightMode;
    /**
     * Text scale handed to every style helper, so labels, titles and prices scale together.
     */
    @NotNull
    private final ThreadTextScale fontSize;
    /**
     * Passed to the avatar helper as its compact flag; copied from viewModel.isUserLoggedIn().
     */
    private final boolean isCompact;
    /**
     * Environment base URL with "/profile/" appended. A user id is concatenated directly after it
     * to build profile and editor links.
     */
    @NotNull
    private final String profileBaseUrl;
    /**
     * Compared with poster ids to tell the viewer's own posts from other people's.
     */
    @NotNull
    private final String currentUserId;
    /**
     * Forwarded to the post header helper; copied from viewModel.canEdit().
     */
    private final boolean showPostMeta;
    /**
     * Forwarded to the post footer helper; copied from viewModel.canPin().
     */
    private final boolean showComments;
    /**
     * Permits the moderation option on other users' unverified posts; copied from
     * viewModel.canDelete().
     */
    private final boolean allowModeration;
    /**
     * Shows the owner option even on posts the viewer did not write; copied from
     * viewModel.canShare().
     */
    private final boolean showOwnerActions;

    /**
     * Captures every setting up front. Each parameter is checked for null first, so a missing
     * argument fails here rather than part way through a render.
     */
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
        // Only commerce threads can be rendered. checkNotNull throws a NullPointerException when
        // the thread has no commerce metadata, and no instance is created.
        CommerceMeta commerceMeta = commerceThread.getThread().getCommerceMeta();
        Intrinsics.checkNotNull(commerceMeta);
        this.commerceMeta = commerceMeta;
        // These flags are snapshots. Later changes in the view model don't reach a renderer that
        // already exists.
        this.showAds = viewModel.isSessionValid();
        this.nightMode = viewModel.isDarkTheme();
        this.fontSize = viewModel.getThreadDetailScale();
        this.isCompact = viewModel.isUserLoggedIn();
        // For a base URL X this stores X/profile/, so a poster with id 42 later links to
        // X/profile/42.
        this.profileBaseUrl = environment.getBaseUrl() + "/profile/";
        this.currentUserId = viewModel.getCurrentUserId();
        this.showPostMeta = viewModel.canEdit();
        this.showComments = viewModel.canPin();
        this.allowModeration = viewModel.canDelete();
        this.showOwnerActions = viewModel.canShare();
    }

    /**
     * Returns the extra class text for the body tag. With night mode on it is " nightmode", with a
     * leading space. Otherwise it is the empty string, and the body still gets an empty class
     * attribute.
     */
    private final String buildThemeClass() {
        StringBuilder builder = new StringBuilder();
        if (this.nightMode) {
            builder.append(" nightmode");
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    /**
     * Writes the body in a fixed order: the main div holding the top ad, the media gallery and the
     * first post, then styles and scripts, and the slider scripts only when the gallery has
     * images. Each tag is opened with onTagStart and closed in a finally block. A failure part way
     * goes to onTagError, and the closing tag is still emitted, so the streamed markup stays
     * balanced.
     */
    private final void renderBody(HTML document) {
        String themeClass = buildThemeClass();
        // The body's class is the theme string from buildThemeClass, which is empty in day mode.
        BODY body = new BODY(ApiKt.attributesMapOf("class", themeClass), document.getConsumer());
        body.getConsumer().onTagStart(body);
        try {
            // Read before main opens. The checkNotNull further down throws if the thread has no
            // first post, and main's handler catches that throw.
            Post post = this.currentThread.getFirstPost();
            DIV main = new DIV(ApiKt.attributesMapOf("class", "main"), body.getConsumer());
            main.getConsumer().onTagStart(main);
            try {
                Gen_attr_traitsKt.setId(main, "main");
                // The top slot uses a fixed id, while the two slots inside the first post take
                // their ids from AdManager by index. Nothing is emitted when showAds is false.
                renderAdSpot(main, "div-gpt-ad-top-app");
                // The gallery is optional; a thread without media goes straight to the first post.
                ImageGalleryModel mediaImage = this.currentThread.getMediaImage();
                if (mediaImage != null) {
                    renderImageGallery(main, mediaImage);
                }
                Intrinsics.checkNotNull(post);
                renderFirstPost(main, post);
            } catch (Throwable error) {
                main.getConsumer().onTagError(main, error);
            } finally {
                main.getConsumer().onTagEnd(main);
            }
            // These helpers write after main closes, so their output lands after the content
            // inside body. The scripts then run once the elements above already exist in the DOM.
            ThreadDetailHtml.addThemeStyles(body, this.nightMode);
            ThreadDetailHtml.addSwiperCss(body);
            ThreadDetailHtml.addSwiperJs(body);
            // Screen width comes from the ScreenMetrics singleton, not from the Context held by
            // this renderer.
            int streamWidth = ScreenMetrics.getInstance().getScreenWidth();
            int imageCount = 0;
            // Narrow screens get an extra script sized to the screen width
            if (streamWidth <= 320) {
                String scriptType = ScriptTypes.INSTANCE.getType();
                // With a width of 320 this script is added and the width is handed to
                // IgEmbedWidthBlock; at 360 the whole block is skipped. src is null, and
                // attributesMapOf drops null values, so only type is written.
                SCRIPT widthScript = new SCRIPT(ApiKt.attributesMapOf("type", scriptType, "src", null), body.getConsumer());
                widthScript.getConsumer().onTagStart(widthScript);
                try {
                    ApiKt.unsafe(widthScript, new IgEmbedWidthBlock(streamWidth));
                } catch (Throwable error) {
                    widthScript.getConsumer().onTagError(widthScript, error);
                } finally {
                    widthScript.getConsumer().onTagEnd(widthScript);
                }
            }
            // The bundled asset scripts carry only src. Classic scripts without async run in
            // document order, so vendor-min.js runs before element-resize-detector and
            // thread_detail.js.
            SCRIPT vendorScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), body.getConsumer());
            vendorScript.getConsumer().onTagStart(vendorScript);
            vendorScript.getConsumer().onTagEnd(vendorScript);
            SCRIPT resizeScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"), body.getConsumer());
            resizeScript.getConsumer().onTagStart(resizeScript);
            resizeScript.getConsumer().onTagEnd(resizeScript);
            SCRIPT threadScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), body.getConsumer());
            threadScript.getConsumer().onTagStart(threadScript);
            threadScript.getConsumer().onTagEnd(threadScript);
            // The inline hidden-image script is emitted on every page, whether or not there is a
            // gallery.
            renderInlineScript(body);
            // Counts the images again here. A missing gallery or a null image list leaves
            // imageCount at 0.
            ImageGalleryModel mediaImage2 = this.currentThread.getMediaImage();
            if (mediaImage2 != null) {
                List<ImageGalleryModel.Image> images = mediaImage2.getImages();
                if (images != null) {
                    imageCount = images.size();
                }
            }
            // Only pages with at least one image get swiper.js and the gallery setup block. For
            // example, three images add both, and no gallery adds neither.
            if (imageCount > 0) {
                renderSwiperScripts(body);
            }
        } catch (Throwable error) {
            // A failure anywhere inside body reaches the consumer's onTagError, and the finally
            // block still closes body.
            body.getConsumer().onTagError(body, error);
        } finally {
            body.getConsumer().onTagEnd(body);
        }
    }

    /**
     * Emits one inline script with neither type nor src. Its text is HiddenImageScriptBlock,
     * written raw through unsafe, so it is not HTML-escaped.
     */
    private final void renderInlineScript(FlowContent parent) {
        SCRIPT script = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), parent.getConsumer());
        script.getConsumer().onTagStart(script);
        try {
            ApiKt.unsafe(script, HiddenImageScriptBlock.INSTANCE);
        } catch (Throwable error) {
            script.getConsumer().onTagError(script, error);
        } finally {
            script.getConsumer().onTagEnd(script);
        }
    }

    /**
     * Writes swiper.js from the assets first, then the inline GalleryScriptBlock. Document order
     * makes the inline block run after the library file.
     */
    private final void renderSwiperScripts(FlowContent parent) {
        SCRIPT swiperScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/swiper.js"), parent.getConsumer());
        swiperScript.getConsumer().onTagStart(swiperScript);
        swiperScript.getConsumer().onTagEnd(swiperScript);
        SCRIPT galleryScript = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", null), parent.getConsumer());
        galleryScript.getConsumer().onTagStart(galleryScript);
        try {
            ApiKt.unsafe(galleryScript, GalleryScriptBlock.INSTANCE);
        } catch (Throwable error) {
            galleryScript.getConsumer().onTagError(galleryScript, error);
        } finally {
            galleryScript.getConsumer().onTagEnd(galleryScript);
        }
    }

    /**
     * Renders the thread's opening post as nested divs: first-post, post-wrapper,
     * post-item-container and post-item, whose id is the post id. Inside, the order is head,
     * title, commerce info, disclaimer, divider, first ad slot, discussion section, view-other
     * link, second ad slot and then the similar-thread lists. Moving a call here moves that
     * section on the page.
     */
    private final void renderFirstPost(FlowContent parent, Post post) {
        DIV firstPost = new DIV(ApiKt.attributesMapOf("class", "first-post"), parent.getConsumer());
        firstPost.getConsumer().onTagStart(firstPost);
        try {
            // A locked or moderated thread gets " post-with-status" appended. An open, unmoderated
            // thread gives "post-wrapper", and a locked one gives "post-wrapper post-with-status".
            String wrapperClass = "post-wrapper" + (!this.currentThread.isLocked() && !this.currentThread.isModerated() ? "" : " post-with-status");
            DIV wrapper = new DIV(ApiKt.attributesMapOf("class", wrapperClass), firstPost.getConsumer());
            wrapper.getConsumer().onTagStart(wrapper);
            try {
                DIV container = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), wrapper.getConsumer());
                container.getConsumer().onTagStart(container);
                try {
                    DIV item = new DIV(ApiKt.attributesMapOf("class", "post-item"), container.getConsumer());
                    item.getConsumer().onTagStart(item);
                    try {
                        String id = post.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        Gen_attr_traitsKt.setId(item, id);
                        // The first post has no post number. Passing isFirstPost as true is what
                        // turns on the copy-link and more-option controls in the head.
                        renderPostHeadWithOptions(item, null, post, true);
                        renderThreadTitle(item);
                        renderCommerceInfo(item);
                        renderDisclaimer(item);
                        ThreadDetailHtml.addDivider(item);
                        // Ad slot index 0 sits after the divider, and index 1 sits after the
                        // discussion block.
                        renderAdSpot(item, getAdSlotId(0));
                        renderDiscussion(item);
                        renderViewOtherDiscussions(item);
                        renderAdSpot(item, getAdSlotId(1));
                        // Each similar-thread list renders only when it is non-empty, so no
                        // heading ever appears above an empty list.
                        if (!this.commerceThread.getUserSimilarThreads().isEmpty()) {
                            renderSimilarThreadsByUser(item);
                        }
                        if (!this.commerceThread.getCommunitySimilarThreads().isEmpty()) {
                            renderSimilarThreadsByCommunity(item);
                        }
                    } catch (Throwable error) {
                        item.getConsumer().onTagError(item, error);
                    } finally {
                        item.getConsumer().onTagEnd(item);
                    }
                } catch (Throwable error) {
                    container.getConsumer().onTagError(container, error);
                } finally {
                    container.getConsumer().onTagEnd(container);
                }
            } catch (Throwable error) {
                wrapper.getConsumer().onTagError(wrapper, error);
            } finally {
                wrapper.getConsumer().onTagEnd(wrapper);
            }
        } catch (Throwable error) {
            firstPost.getConsumer().onTagError(firstPost, error);
        } finally {
            firstPost.getConsumer().onTagEnd(firstPost);
        }
    }

    /**
     * Builds the wrapper class for a discussion post. A post that is disabled or moderated becomes
     * "post-wrapper post-with-status collapsed"; any other post stays "post-wrapper". Unlike the
     * first-post wrapper, these posts also get the collapsed class.
     */
    private final String buildPostClass(Post post) {
        String statusClass = (post.isBataDisabled() || post.isModerated()) ? " post-with-status collapsed" : "";
        return "post-wrapper" + statusClass;
    }

    /**
     * Price box in the large style. CommerceTextFormatter formats the text with the current
     * locale, and text() writes it escaped.
     */
    private final void renderPrice(FlowContent parent) {
        DIV priceBox = new DIV(ApiKt.attributesMapOf("class", "commerce-price font-size-20"), parent.getConsumer());
        priceBox.getConsumer().onTagStart(priceBox);
        try {
            ThreadDetailHtml.applyLargeStyle(priceBox, this.fontSize);
            DIV priceText = new DIV(ApiKt.attributesMapOf("class", null), priceBox.getConsumer());
            priceText.getConsumer().onTagStart(priceText);
            try {
                priceText.text(CommerceTextFormatter.formatPrice(this.currentThread, this.localizationProvider.getLocale()));
            } catch (Throwable error) {
                priceText.getConsumer().onTagError(priceText, error);
            } finally {
                priceText.getConsumer().onTagEnd(priceText);
            }
        } catch (Throwable error) {
            priceBox.getConsumer().onTagError(priceBox, error);
        } finally {
            priceBox.getConsumer().onTagEnd(priceBox);
        }
    }

    private final void renderCondition(FlowContent parent) {
        // No section at all when the thread has no item conditions. Otherwise a fixed label div is
        // written, followed by the formatted condition text inside the same box.
        if (this.commerceMeta.getItemConditions() != null) {
            DIV condition = new DIV(ApiKt.attributesMapOf("class", "commerce-condition font-size-12"), parent.getConsumer());
            condition.getConsumer().onTagStart(condition);
            try {
                DIV conditionLabel = new DIV(ApiKt.attributesMapOf("class", "commerce-condition-label"), condition.getConsumer());
                conditionLabel.getConsumer().onTagStart(conditionLabel);
                try {
                    conditionLabel.text("Kondisi: ");
                } catch (Throwable error) {
                    conditionLabel.getConsumer().onTagError(conditionLabel, error);
                } finally {
                    conditionLabel.getConsumer().onTagEnd(conditionLabel);
                }
                // The formatter reads the thread again through commerceThread and uses the Context
                // for resources.
                condition.text(CommerceTextFormatter.formatCondition(this.commerceThread.getThread(), this.context));
            } catch (Throwable error) {
                condition.getConsumer().onTagError(condition, error);
            } finally {
                condition.getConsumer().onTagEnd(condition);
            }
        }
    }

    /**
     * Shows the gallery's description. Both the gallery and its description must be non-null;
     * otherwise nothing is emitted.
     */
    private final void renderDescription(FlowContent parent) {
        ImageGalleryModel mediaImage = this.currentThread.getMediaImage();
        if (mediaImage != null) {
            String description = mediaImage.getDescription();
            if (description != null) {
                DIV descriptionBox = new DIV(ApiKt.attributesMapOf("class", "commerce-description font-size-14"), parent.getConsumer());
                descriptionBox.getConsumer().onTagStart(descriptionBox);
                try {
                    // The description is written as raw markup through unsafe, so any tags in it
                    // stay tags instead of being escaped.
                    ApiKt.unsafe(descriptionBox, new UnsafeStringBlock(description));
                } catch (Throwable error) {
                    descriptionBox.getConsumer().onTagError(descriptionBox, error);
                } finally {
                    descriptionBox.getConsumer().onTagEnd(descriptionBox);
                }
            }
        }
    }

    /**
     * Writes the body of a discussion post. When the poster is on the viewer's ignored list, the
     * text is replaced by the localized hidden-content message, a non-breaking space and a link to
     * the poster's profile. Otherwise the post's own text is written raw, after replaceToggleLabel
     * has patched it.
     */
    private final void renderPostContent(FlowContent parent, final Post post) {
        DIV content = new DIV(ApiKt.attributesMapOf("class", "post-content font-size-16"), parent.getConsumer());
        content.getConsumer().onTagStart(content);
        try {
            ThreadDetailHtml.applyLabelStyle(content, this.fontSize);
            if (post.getPoster().isIgnored()) {
                final class HiddenContentBlock extends Lambda implements Function1 {
                    HiddenContentBlock() {
                        super(1);
                    }

                    public final void apply(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        // The resource string is written raw, so any markup inside the translation
                        // is kept.
                        unsafe.unaryPlus(CommerceThreadHtmlRenderer.this.getLocalizedString(R.string.message_hiddencontent_ignoredlist));
                    }

                    @Override
                    public Object invoke(Object p1) {
                        apply((Unsafe) p1);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(content, new HiddenContentBlock());
                content.entity(Entities.nbsp);
                // The profile link is profileBaseUrl plus the poster id. target is null and is
                // therefore left out of the tag.
                String profileUrl = this.profileBaseUrl + post.getPoster().getId();
                A profileLink = new A(ApiKt.attributesMapOf("href", profileUrl, "target", null, "class", "activable"), content.getConsumer());
                profileLink.getConsumer().onTagStart(profileLink);
                try {
                    User poster = post.getPoster();
                    Intrinsics.checkNotNullExpressionValue(poster, "getPoster(...)");
                    profileLink.text(UserUtilsKt.trimmedDisplayName(poster));
                } catch (Throwable error) {
                    profileLink.getConsumer().onTagError(profileLink, error);
                } finally {
                    profileLink.getConsumer().onTagEnd(profileLink);
                }
            } else {
                final class PosterNameBlock extends Lambda implements Function1 {
                    PosterNameBlock() {
                        super(1);
                    }

                    public final void apply(@NotNull Unsafe unsafe) {
                        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                        CommerceThreadHtmlRenderer commerceThreadHtmlRenderer = CommerceThreadHtmlRenderer.this;
                        // The checkNotNull below throws if the post has no text, and the error is
                        // passed to the content div's onTagError.
                        String text = post.getContent().getText();
                        Intrinsics.checkNotNull(text);
                        // Raw post HTML, written after the toggle buttons in it are made to stop
                        // event propagation.
                        unsafe.unaryPlus(commerceThreadHtmlRenderer.replaceToggleLabel(text));
                    }

                    @Override
                    public Object invoke(Object p1) {
                        apply((Unsafe) p1);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(content, new PosterNameBlock());
            }
        } catch (Throwable error) {
            content.getConsumer().onTagError(content, error);
        } finally {
            content.getConsumer().onTagEnd(content);
        }
    }

    /**
     * Writes the post head: avatar, display name, an optional verified badge, an optional copy
     * link and options menu, then the post date. Nothing is written when the poster is null.
     * optionsRenderer runs only when showOptions is true, while the user-extras div is still open.
     * Because all tags share one streaming consumer, its output lands inside that div, whatever
     * parent object it was given.
     */
    private final void renderPostHead(FlowContent parent, Post post, boolean isCompact, boolean showOptions, Locale locale, Function0<Unit> optionsRenderer) {
        if (post.getPoster() == null) {
            return;
        }
        User poster = post.getPoster();
        DIV postHead = new DIV(ApiKt.attributesMapOf("class", "post-head"), parent.getConsumer());
        postHead.getConsumer().onTagStart(postHead);
        try {
            DIV userBox = new DIV(ApiKt.attributesMapOf("class", "user"), postHead.getConsumer());
            userBox.getConsumer().onTagStart(userBox);
            try {
                // The avatar URL and the border URL must both be non-null. A null from either
                // throws, and the user div's onTagError receives the error.
                String url = poster.getAvatar().getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                String avatarBorderUrl = poster.getAvatarBorderUrl();
                Intrinsics.checkNotNullExpressionValue(avatarBorderUrl, "getAvatarBorderUrl(...)");
                ThreadDetailHtml.addUserAvatar(userBox, url, avatarBorderUrl, isCompact);
                DIV userInfo = new DIV(ApiKt.attributesMapOf("class", "user-info"), userBox.getConsumer());
                userInfo.getConsumer().onTagStart(userInfo);
                try {
                    DIV nameExtras = new DIV(ApiKt.attributesMapOf("class", "user-extras"), userInfo.getConsumer());
                    nameExtras.getConsumer().onTagStart(nameExtras);
                    try {
                        DIV userName = new DIV(ApiKt.attributesMapOf("class", "user-name activable"), nameExtras.getConsumer());
                        userName.getConsumer().onTagStart(userName);
                        try {
                            Intrinsics.checkNotNull(poster);
                            userName.text(UserUtilsKt.trimmedDisplayName(poster));
                        } catch (Throwable error) {
                            userName.getConsumer().onTagError(userName, error);
                        } finally {
                            userName.getConsumer().onTagEnd(userName);
                        }
                        // The badge comes right after the name and before the copy link.
                        if (poster.getUserDetail().isVerified()) {
                            ThreadDetailHtml.addVerifiedBadge(nameExtras);
                        }
                        if (showOptions) {
                            renderCopyLink(nameExtras);
                            optionsRenderer.invoke();
                        }
                    } catch (Throwable error) {
                        nameExtras.getConsumer().onTagError(nameExtras, error);
                    } finally {
                        nameExtras.getConsumer().onTagEnd(nameExtras);
                    }
                    DIV dateExtras = new DIV(ApiKt.attributesMapOf("class", "user-extras"), userInfo.getConsumer());
                    dateExtras.getConsumer().onTagStart(dateExtras);
                    try {
                        DIV postDate = new DIV(ApiKt.attributesMapOf("class", "user-title-post-date"), dateExtras.getConsumer());
                        postDate.getConsumer().onTagStart(postDate);
                        try {
                            // The date uses the locale passed in, which comes from the
                            // localization provider.
                            postDate.text(ThreadDetailHtml.formatPostDate(post.getCreatedDate(), locale));
                        } catch (Throwable error) {
                            postDate.getConsumer().onTagError(postDate, error);
                        } finally {
                            postDate.getConsumer().onTagEnd(postDate);
                        }
                    } catch (Throwable error) {
                        dateExtras.getConsumer().onTagError(dateExtras, error);
                    } finally {
                        dateExtras.getConsumer().onTagEnd(dateExtras);
                    }
                } catch (Throwable error) {
                    userInfo.getConsumer().onTagError(userInfo, error);
                } finally {
                    userInfo.getConsumer().onTagEnd(userInfo);
                }
            } catch (Throwable error) {
                userBox.getConsumer().onTagError(userBox, error);
            } finally {
                userBox.getConsumer().onTagEnd(userBox);
            }
        } catch (Throwable error) {
            postHead.getConsumer().onTagError(postHead, error);
        } finally {
            postHead.getConsumer().onTagEnd(postHead);
        }
    }

    /**
     * Only WANT_TO_SELL threads get the disclaimer; any other status writes nothing. A flex row
     * helper goes before the block and a break goes after it.
     */
    private final void renderDisclaimer(FlowContent parent) {
        if (this.currentThread.getCommerceStatus() == CommerceStatus.WANT_TO_SELL) {
            ThreadDetailHtml.addFlexRow(parent);
            DIV disclaimer = new DIV(ApiKt.attributesMapOf("class", "disclaimer flex-container center-vertical"), parent.getConsumer());
            disclaimer.getConsumer().onTagStart(disclaimer);
            try {
                DIV title = new DIV(ApiKt.attributesMapOf("class", "title font-size-16"), disclaimer.getConsumer());
                title.getConsumer().onTagStart(title);
                try {
                    title.text(getLocalizedString(R.string.label_disclaimer));
                } catch (Throwable error) {
                    title.getConsumer().onTagError(title, error);
                } finally {
                    title.getConsumer().onTagEnd(title);
                }
                DIV disclaimerText = new DIV(ApiKt.attributesMapOf("class", "disclaimer-text font-size-14"), disclaimer.getConsumer());
                disclaimerText.getConsumer().onTagStart(disclaimerText);
                try {
                    // The plain message is written escaped first. The help-center string follows
                    // raw in the same div, so markup in that resource survives.
                    disclaimerText.text(getLocalizedString(R.string.commerce_disclaimer_message));
                    final class DisclaimerHelpBlock extends Lambda implements Function1 {
                        DisclaimerHelpBlock() {
                            super(1);
                        }

                        public final void apply(@NotNull Unsafe unsafe) {
                            Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
                            unsafe.unaryPlus(CommerceThreadHtmlRenderer.this.getLocalizedString(R.string.commerce_disclaimer_helpcenter));
                        }

                        @Override
                        public Object invoke(Object p1) {
                            apply((Unsafe) p1);
                            return Unit.INSTANCE;
                        }
                    }

                    ApiKt.unsafe(disclaimerText, new DisclaimerHelpBlock());
                } catch (Throwable error) {
                    disclaimerText.getConsumer().onTagError(disclaimerText, error);
                } finally {
                    disclaimerText.getConsumer().onTagEnd(disclaimerText);
                }
            } catch (Throwable error) {
                disclaimer.getConsumer().onTagError(disclaimer, error);
            } finally {
                disclaimer.getConsumer().onTagEnd(disclaimer);
            }
            ThreadDetailHtml.addBreak(parent);
        }
    }

    /**
     * Writes the discussion heading, then either the list of discussion posts or the empty state.
     * The create-discussion link in the heading appears only when posts exist, because the empty
     * state carries its own create link. Spacing helpers go before and after the whole section.
     */
    private final void renderDiscussion(FlowContent parent) {
        boolean hasDiscussion = !this.commerceThread.getDiscussionPosts().isEmpty();
        ThreadDetailHtml.addSpacing(parent);
        DIV discussion = new DIV(ApiKt.attributesMapOf("class", "discussion"), parent.getConsumer());
        discussion.getConsumer().onTagStart(discussion);
        try {
            DIV label = new DIV(ApiKt.attributesMapOf("class", "label"), discussion.getConsumer());
            label.getConsumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                label.text(getLocalizedString(R.string.label_discussion));
            } catch (Throwable error) {
                label.getConsumer().onTagError(label, error);
            } finally {
                label.getConsumer().onTagEnd(label);
            }
            if (hasDiscussion) {
                DIV createNew = new DIV(ApiKt.attributesMapOf("class", "create-new activable link"), discussion.getConsumer());
                createNew.getConsumer().onTagStart(createNew);
                try {
                    ThreadDetailHtml.applyTitleStyle(createNew, this.fontSize);
                    createNew.text(getLocalizedString(R.string.label_creatediscussion));
                } catch (Throwable error) {
                    createNew.getConsumer().onTagError(createNew, error);
                } finally {
                    createNew.getConsumer().onTagEnd(createNew);
                }
            }
        } catch (Throwable error) {
            discussion.getConsumer().onTagError(discussion, error);
        } finally {
            discussion.getConsumer().onTagEnd(discussion);
        }
        if (hasDiscussion) {
            // With startIndex 0, renderPostList numbers the discussion posts from 2 upward.
            renderPostList(parent, 0, this.commerceThread.getDiscussionPosts());
        } else {
            renderEmptyState(parent);
        }
        ThreadDetailHtml.addSpacing(parent);
    }

    /**
     * Empty-state block: an icon div, a flex row, a title, a description, spacing and a
     * create-discussion link, each sized through the style helpers with fontSize.
     */
    private final void renderEmptyState(FlowContent parent) {
        DIV emptyState = new DIV(ApiKt.attributesMapOf("class", "discussion-empty-state"), parent.getConsumer());
        emptyState.getConsumer().onTagStart(emptyState);
        try {
            DIV icon = new DIV(ApiKt.attributesMapOf("class", "icon"), emptyState.getConsumer());
            // The icon div is closed at once, with no children or text.
            icon.getConsumer().onTagStart(icon);
            icon.getConsumer().onTagEnd(icon);
            ThreadDetailHtml.addFlexRow(emptyState);
            DIV title = new DIV(ApiKt.attributesMapOf("class", "title"), emptyState.getConsumer());
            title.getConsumer().onTagStart(title);
            try {
                ThreadDetailHtml.applyPriceStyle(title, this.fontSize);
                title.text(getLocalizedString(R.string.label_nodiscussion_title));
            } catch (Throwable error) {
                title.getConsumer().onTagError(title, error);
            } finally {
                title.getConsumer().onTagEnd(title);
            }
            DIV description = new DIV(ApiKt.attributesMapOf("class", "description"), emptyState.getConsumer());
            description.getConsumer().onTagStart(description);
            try {
                ThreadDetailHtml.applyTitleStyle(description, this.fontSize);
                description.text(getLocalizedString(R.string.label_nodiscussion_description));
            } catch (Throwable error) {
                description.getConsumer().onTagError(description, error);
            } finally {
                description.getConsumer().onTagEnd(description);
            }
            ThreadDetailHtml.addSpacing(emptyState);
            DIV createNew = new DIV(ApiKt.attributesMapOf("class", "create-new activable link"), emptyState.getConsumer());
            createNew.getConsumer().onTagStart(createNew);
            try {
                ThreadDetailHtml.applyTitleStyle(createNew, this.fontSize);
                createNew.text(getLocalizedString(R.string.label_creatediscussion));
            } catch (Throwable error) {
                createNew.getConsumer().onTagError(createNew, error);
            } finally {
                createNew.getConsumer().onTagEnd(createNew);
            }
        } catch (Throwable error) {
            emptyState.getConsumer().onTagError(emptyState, error);
        } finally {
            emptyState.getConsumer().onTagEnd(emptyState);
        }
    }

    /**
     * Lists other threads by the first post's author. The heading is the localized "more from"
     * text, a space and the author's trimmed display name. Each thread goes through
     * renderSimilarThreadItem inside one thread-list div. This method is called only when the list
     * is non-empty.
     */
    private final void renderSimilarThreadsByUser(FlowContent parent) {
        ThreadDetailHtml.addBreak(parent);
        DIV similarThreads = new DIV(ApiKt.attributesMapOf("class", "similar-threads thread-user"), parent.getConsumer());
        similarThreads.getConsumer().onTagStart(similarThreads);
        try {
            DIV label = new DIV(ApiKt.attributesMapOf("class", "label"), similarThreads.getConsumer());
            label.getConsumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                String moreFrom = getLocalizedString(R.string.label_morefrom);
                // The author is taken from the thread's first post; when that poster is null,
                // displayName stays null.
                User user = this.currentThread.getFirstPost().getPoster();
                String displayName;
                if (user != null) {
                    displayName = UserUtilsKt.trimmedDisplayName(user);
                } else {
                    displayName = null;
                }
                label.text(moreFrom + " " + displayName);
            } catch (Throwable error) {
                label.getConsumer().onTagError(label, error);
            } finally {
                label.getConsumer().onTagEnd(label);
            }
            DIV threadList = new DIV(ApiKt.attributesMapOf("class", "thread-list"), similarThreads.getConsumer());
            threadList.getConsumer().onTagStart(threadList);
            try {
                for (ForumThread similarThread : this.commerceThread.getUserSimilarThreads()) {
                    renderSimilarThreadItem(threadList, similarThread);
                }
            } catch (Throwable error) {
                threadList.getConsumer().onTagError(threadList, error);
            } finally {
                threadList.getConsumer().onTagEnd(threadList);
            }
        } catch (Throwable error) {
            similarThreads.getConsumer().onTagError(similarThreads, error);
        } finally {
            similarThreads.getConsumer().onTagEnd(similarThreads);
        }
    }

    /**
     * Same layout as the user list, but for community suggestions. It uses the localized "you
     * might like" heading and adds spacing after the section.
     */
    private final void renderSimilarThreadsByCommunity(FlowContent parent) {
        ThreadDetailHtml.addBreak(parent);
        DIV similarThreads = new DIV(ApiKt.attributesMapOf("class", "similar-threads thread-community"), parent.getConsumer());
        similarThreads.getConsumer().onTagStart(similarThreads);
        try {
            DIV label = new DIV(ApiKt.attributesMapOf("class", "label"), similarThreads.getConsumer());
            label.getConsumer().onTagStart(label);
            try {
                ThreadDetailHtml.applyLabelStyle(label, this.fontSize);
                label.text(getLocalizedString(R.string.label_youmightlike));
            } catch (Throwable error) {
                label.getConsumer().onTagError(label, error);
            } finally {
                label.getConsumer().onTagEnd(label);
            }
            DIV threadList = new DIV(ApiKt.attributesMapOf("class", "thread-list"), similarThreads.getConsumer());
            threadList.getConsumer().onTagStart(threadList);
            try {
                for (ForumThread similarThread : this.commerceThread.getCommunitySimilarThreads()) {
                    renderSimilarThreadItem(threadList, similarThread);
                }
            } catch (Throwable error) {
                threadList.getConsumer().onTagError(threadList, error);
            } finally {
                threadList.getConsumer().onTagEnd(threadList);
            }
        } catch (Throwable error) {
            similarThreads.getConsumer().onTagError(similarThreads, error);
        } finally {
            similarThreads.getConsumer().onTagEnd(similarThreads);
        }
        ThreadDetailHtml.addSpacing(parent);
    }

    // Shared by both similar-thread lists; each item is one thumbnail, price and title
    private final void renderSimilarThreadItem(DIV threadList, ForumThread similarThread) {
        // Each item stores the thread id and title as data-thread-id and data-thread-title on its
        // outer div, put into the attribute map right after onTagStart. It then writes a
        // thumbnail, the formatted price and the escaped title.
        DIV threadItem = new DIV(ApiKt.attributesMapOf("class", "thread-item"), threadList.getConsumer());
        threadItem.getConsumer().onTagStart(threadItem);
        try {
            Map<String, String> attributes = threadItem.getAttributes();
            String id = similarThread.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            attributes.put("data-thread-id", id);
            Map<String, String> attributes2 = threadItem.getAttributes();
            String title = similarThread.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            attributes2.put("data-thread-title", title);
            DIV imageBox = new DIV(ApiKt.attributesMapOf("class", "thread-image"), threadItem.getConsumer());
            imageBox.getConsumer().onTagStart(imageBox);
            try {
                String thumbnail = similarThread.getThumbnailItem();
                IMG image = new IMG(ApiKt.attributesMapOf("alt", null, "src", thumbnail, "class", null), imageBox.getConsumer());
                image.getConsumer().onTagStart(image);
                try {
                    // When the thumbnail fails to load, the handler first clears onerror so a
                    // failing fallback can't fire it again. It then swaps in a bundled image and
                    // removes the container's background image.
                    Gen_attr_traitsKt.setOnError(image, "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable error) {
                    image.getConsumer().onTagError(image, error);
                } finally {
                    image.getConsumer().onTagEnd(image);
                }
            } catch (Throwable error) {
                imageBox.getConsumer().onTagError(imageBox, error);
            } finally {
                imageBox.getConsumer().onTagEnd(imageBox);
            }
            DIV price = new DIV(ApiKt.attributesMapOf("class", "thread-price"), threadItem.getConsumer());
            price.getConsumer().onTagStart(price);
            try {
                ThreadDetailHtml.applyPriceStyle(price, this.fontSize);
                // The price is formatted for the similar thread, not the current one, using the
                // same locale source.
                price.text(CommerceTextFormatter.formatPrice(similarThread, this.localizationProvider.getLocale()));
            } catch (Throwable error) {
                price.getConsumer().onTagError(price, error);
            } finally {
                price.getConsumer().onTagEnd(price);
            }
            DIV titleBox = new DIV(ApiKt.attributesMapOf("class", "thread-title"), threadItem.getConsumer());
            titleBox.getConsumer().onTagStart(titleBox);
            try {
                ThreadDetailHtml.applyTitleStyle(titleBox, this.fontSize);
                String title2 = similarThread.getTitle();
                Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                titleBox.text(title2);
            } catch (Throwable error) {
                titleBox.getConsumer().onTagError(titleBox, error);
            } finally {
                titleBox.getConsumer().onTagEnd(titleBox);
            }
        } catch (Throwable error) {
            threadItem.getConsumer().onTagError(threadItem, error);
        } finally {
            threadItem.getConsumer().onTagEnd(threadItem);
        }
    }

    /**
     * Shows the view-other-discussions text only when the discussion list has posts. An empty list
     * returns before any spacing is written.
     */
    private final void renderViewOtherDiscussions(FlowContent parent) {
        if (this.commerceThread.getDiscussionPosts().isEmpty()) {
            return;
        }
        ThreadDetailHtml.addSpacing(parent);
        DIV viewOther = new DIV(ApiKt.attributesMapOf("class", "view-other-discussion font-size-14"), parent.getConsumer());
        viewOther.getConsumer().onTagStart(viewOther);
        try {
            ThreadDetailHtml.applyPriceStyle(viewOther, this.fontSize);
            viewOther.text(getLocalizedString(R.string.label_viewotherdiscussions));
        } catch (Throwable error) {
            viewOther.getConsumer().onTagError(viewOther, error);
        } finally {
            viewOther.getConsumer().onTagEnd(viewOther);
        }
    }

    /**
     * Delegates to AdManager only when showAds is true, so every body slot disappears along with
     * the head ad scripts.
     */
    private final void renderAdSpot(FlowContent parent, String slotId) {
        if (this.showAds) {
            AdManager.INSTANCE.renderAd(parent, slotId);
        }
    }

    /**
     * Writes the cash-on-delivery location as two sibling divs in parent: a fixed label, then the
     * value. A null or empty location writes nothing.
     */
    private final void renderCodDescription(FlowContent parent) {
        CharSequence codLocation = this.commerceMeta.getCodLocation();
        if (codLocation == null || codLocation.length() == 0) {
            return;
        }
        // Read again as a String. The check above guarantees that the checkNotNull below passes.
        String location = this.commerceMeta.getCodLocation();
        Intrinsics.checkNotNull(location);
        DIV codLabel = new DIV(ApiKt.attributesMapOf("class", "cod-description-label font-size-14"), parent.getConsumer());
        codLabel.getConsumer().onTagStart(codLabel);
        try {
            DIV labelText = new DIV(ApiKt.attributesMapOf("class", null), codLabel.getConsumer());
            labelText.getConsumer().onTagStart(labelText);
            try {
                labelText.text("Lokasi COD: ");
            } catch (Throwable error) {
                labelText.getConsumer().onTagError(labelText, error);
            } finally {
                labelText.getConsumer().onTagEnd(labelText);
            }
        } catch (Throwable error) {
            codLabel.getConsumer().onTagError(codLabel, error);
        } finally {
            codLabel.getConsumer().onTagEnd(codLabel);
        }
        DIV codValue = new DIV(ApiKt.attributesMapOf("class", "cod-description-value font-size-14"), parent.getConsumer());
        codValue.getConsumer().onTagStart(codValue);
        try {
            DIV valueText = new DIV(ApiKt.attributesMapOf("class", null), codValue.getConsumer());
            valueText.getConsumer().onTagStart(valueText);
            try {
                // The location goes through CodLocationBlock inside an unsafe block, so it is not
                // escaped here.
                ApiKt.unsafe(valueText, new CodLocationBlock(location));
            } catch (Throwable error) {
                valueText.getConsumer().onTagError(valueText, error);
            } finally {
                valueText.getConsumer().onTagEnd(valueText);
            }
        } catch (Throwable error) {
            codValue.getConsumer().onTagError(codValue, error);
        } finally {
            codValue.getConsumer().onTagEnd(codValue);
        }
    }

    /**
     * Renders the discussion posts inside one div with id posts, and returns before opening it
     * when the list is empty. postNumber starts at startIndex + 1 and is incremented before each
     * post, so startIndex 0 numbers the posts 2, 3, 4 and so on. For each post it writes the
     * header and footer through ThreadDetailHtml, then the post item, and then the reply area
     * unless the post is disabled or moderated.
     */
    private final void renderPostList(FlowContent parent, int startIndex, List<? extends Post> posts) {
        if (posts.isEmpty()) {
            return;
        }
        int postNumber = startIndex + 1;
        DIV postList = new DIV(ApiKt.attributesMapOf("class", "post-list"), parent.getConsumer());
        postList.getConsumer().onTagStart(postList);
        try {
            Gen_attr_traitsKt.setId(postList, "posts");
            int index = 0;
            for (Post post : posts) {
                int nextIndex = index + 1;
                // index feeds only this overflow guard from Kotlin's indexed loop, which throws
                // only when the count passes Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                postNumber++;
                String postClass = buildPostClass(post);
                DIV postWrapper = new DIV(ApiKt.attributesMapOf("class", postClass), postList.getConsumer());
                postWrapper.getConsumer().onTagStart(postWrapper);
                try {
                    ThreadDetailHtml.applyPostHeader(postWrapper, this.context, post, this.currentUserId, this.showPostMeta, this.fontSize);
                    ThreadDetailHtml.applyPostFooter(postWrapper, this.context, post, this.currentUserId, this.showComments, this.profileBaseUrl, this.fontSize);
                    renderPostItem(postWrapper, post, postNumber);
                    // Disabled or moderated posts get no reply count and no reply action, matching
                    // their collapsed wrapper class.
                    if (!post.isBataDisabled() && !post.isModerated()) {
                        renderNestedComment(postWrapper, this.context, post, this.fontSize);
                    }
                } catch (Throwable error) {
                    postWrapper.getConsumer().onTagError(postWrapper, error);
                } finally {
                    postWrapper.getConsumer().onTagEnd(postWrapper);
                }
                index = nextIndex;
            }
        } catch (Throwable error) {
            postList.getConsumer().onTagError(postList, error);
        } finally {
            postList.getConsumer().onTagEnd(postList);
        }
    }

    /**
     * Copy-link control: an empty italic element with the classes copy-link and activable, inside
     * a copy-link-menu div.
     */
    private final void renderCopyLink(FlowContent parent) {
        DIV copyLinkMenu = new DIV(ApiKt.attributesMapOf("class", "copy-link-menu"), parent.getConsumer());
        copyLinkMenu.getConsumer().onTagStart(copyLinkMenu);
        try {
            I copyLink = new I(ApiKt.attributesMapOf("class", "copy-link activable"), copyLinkMenu.getConsumer());
            copyLink.getConsumer().onTagStart(copyLink);
            copyLink.getConsumer().onTagEnd(copyLink);
        } catch (Throwable error) {
            copyLinkMenu.getConsumer().onTagError(copyLinkMenu, error);
        } finally {
            copyLinkMenu.getConsumer().onTagEnd(copyLinkMenu);
        }
    }

    /**
     * Builds the more-option control: a row with the post number and an options icon, then a
     * dropdown div whose id is elementId plus "_dropdownContent". For example, post id abc gives
     * abc_dropdownContent. dropdownContent runs while the dropdown div is open, so its output
     * becomes the dropdown's children.
     */
    private final void renderMoreOption(FlowContent parent, String elementId, Integer postNumber, Function0<Unit> dropdownContent) {
        DIV moreOption = new DIV(ApiKt.attributesMapOf("class", "more-option"), parent.getConsumer());
        moreOption.getConsumer().onTagStart(moreOption);
        try {
            DIV numberAndOption = new DIV(ApiKt.attributesMapOf("class", "number-and-option"), moreOption.getConsumer());
            numberAndOption.getConsumer().onTagStart(numberAndOption);
            try {
                // postNumber may be null, and for the first post it reaches this helper as null.
                ThreadDetailHtml.addPostNumber(numberAndOption, postNumber);
                I option = new I(ApiKt.attributesMapOf("class", "option activable"), numberAndOption.getConsumer());
                option.getConsumer().onTagStart(option);
                option.getConsumer().onTagEnd(option);
            } catch (Throwable error) {
                numberAndOption.getConsumer().onTagError(numberAndOption, error);
            } finally {
                numberAndOption.getConsumer().onTagEnd(numberAndOption);
            }
            DIV dropdown = new DIV(ApiKt.attributesMapOf("class", "dropdown-content"), moreOption.getConsumer());
            dropdown.getConsumer().onTagStart(dropdown);
            try {
                Gen_attr_traitsKt.setId(dropdown, elementId + "_dropdownContent");
                dropdownContent.invoke();
            } catch (Throwable error) {
                dropdown.getConsumer().onTagError(dropdown, error);
            } finally {
                dropdown.getConsumer().onTagEnd(dropdown);
            }
        } catch (Throwable error) {
            moreOption.getConsumer().onTagError(moreOption, error);
        } finally {
            moreOption.getConsumer().onTagEnd(moreOption);
        }
    }

    /**
     * Writes the commerce details in order: price, condition, description, marketplace links and
     * COD location, then spacing. A section with no data skips itself.
     */
    private final void renderCommerceInfo(FlowContent parent) {
        renderPrice(parent);
        renderCondition(parent);
        renderDescription(parent);
        renderMarketplaceLinks(parent);
        renderCodDescription(parent);
        ThreadDetailHtml.addSpacing(parent);
    }

    /**
     * Asks AdManager for the slot at this index and casts its value to String.
     */
    private final String getAdSlotId(int index) {
        return (String) AdManager.INSTANCE.getAdSlot(index).getValue();
    }

    /**
     * Title of the current thread, which must be non-null. It feeds the visible heading; buildHtml
     * passes the same title to the head.
     */
    private final String getThreadTitle() {
        String title = this.commerceThread.getThread().getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        return title;
    }

    /**
     * A sensitive image is wrapped in a "jsHiddenImage is-active" div holding an eye-slash icon, a
     * localized warning and an open button, followed by the image box itself. Any other image gets
     * just the image box.
     */
    private final void renderSingleImage(FlowContent parent, ImageGalleryModel.Image image, String paddingBottom) {
        if (image.isSensitive()) {
            DIV hiddenImage = new DIV(ApiKt.attributesMapOf("class", "jsHiddenImage is-active"), parent.getConsumer());
            hiddenImage.getConsumer().onTagStart(hiddenImage);
            try {
                DIV hiddenContainer = new DIV(ApiKt.attributesMapOf("class", "jsHiddenImageContainer"), hiddenImage.getConsumer());
                hiddenContainer.getConsumer().onTagStart(hiddenContainer);
                try {
                    I eyeIcon = new I(ApiKt.attributesMapOf("class", "fas fa-eye-slash"), hiddenContainer.getConsumer());
                    eyeIcon.getConsumer().onTagStart(eyeIcon);
                    eyeIcon.getConsumer().onTagEnd(eyeIcon);
                    DIV warning = new DIV(ApiKt.attributesMapOf("class", null), hiddenContainer.getConsumer());
                    warning.getConsumer().onTagStart(warning);
                    try {
                        warning.text(getLocalizedString(R.string.label_sensitiveimage));
                    } catch (Throwable error) {
                        warning.getConsumer().onTagError(warning, error);
                    } finally {
                        warning.getConsumer().onTagEnd(warning);
                    }
                    // Every button attribute except class is null, so only class is written.
                    BUTTON openButton = new BUTTON(ApiKt.attributesMapOf("formenctype", null, "formmethod", null, "name", null, "type", null, "class", "jsHiddenImageTrigger"), hiddenContainer.getConsumer());
                    openButton.getConsumer().onTagStart(openButton);
                    try {
                        openButton.text(getLocalizedString(R.string.button_open));
                    } catch (Throwable error) {
                        openButton.getConsumer().onTagError(openButton, error);
                    } finally {
                        openButton.getConsumer().onTagEnd(openButton);
                    }
                } catch (Throwable error) {
                    hiddenContainer.getConsumer().onTagError(hiddenContainer, error);
                } finally {
                    hiddenContainer.getConsumer().onTagEnd(hiddenContainer);
                }
                renderImageBox(hiddenImage, image, paddingBottom);
            } catch (Throwable error) {
                hiddenImage.getConsumer().onTagError(hiddenImage, error);
            } finally {
                hiddenImage.getConsumer().onTagEnd(hiddenImage);
            }
        } else {
            renderImageBox(parent, image, paddingBottom);
        }
    }

    /**
     * Image box with padding-bottom set from the gallery's ratio. The img gets the image URL both
     * as src and as data-src-original.
     */
    private final void renderImageBox(FlowContent parent, ImageGalleryModel.Image image, String paddingBottom) {
        DIV imageBox = new DIV(ApiKt.attributesMapOf("class", "thread-single-image"), parent.getConsumer());
        imageBox.getConsumer().onTagStart(imageBox);
        try {
            Gen_attr_traitsKt.setStyle(imageBox, "padding-bottom: " + paddingBottom + ";");
            String url = image.getUrl();
            IMG img = new IMG(ApiKt.attributesMapOf("alt", null, "src", url, "class", null), imageBox.getConsumer());
            img.getConsumer().onTagStart(img);
            try {
                img.getAttributes().put("data-src-original", image.getUrl());
            } catch (Throwable error) {
                img.getConsumer().onTagError(img, error);
            } finally {
                img.getConsumer().onTagEnd(img);
            }
        } catch (Throwable error) {
            imageBox.getConsumer().onTagError(imageBox, error);
        } finally {
            imageBox.getConsumer().onTagEnd(imageBox);
        }
    }

    /**
     * Chooses between one plain image and a swiper slider. Exactly one image renders directly. Any
     * other count, zero included, builds the slider with one slide per image, a position
     * indicator, previous and next buttons and a pagination div.
     */
    private final void renderImageGallery(FlowContent parent, ImageGalleryModel gallery) {
        // Padding as a percentage of the width keeps the image's aspect ratio
        String paddingBottom = gallery.getHeight() * 100.0F / gallery.getWidth() + "%";
        // For an 800 by 600 gallery the padding is 600 * 100 / 800 = 75.0, giving "75.0%". The
        // division is done in float, so a zero width gives "Infinity%" or "NaN%" rather than an
        // exception.
        if (gallery.getImages().size() == 1) {
            renderSingleImage(parent, (ImageGalleryModel.Image) CollectionsKt.first(gallery.getImages()), paddingBottom);
        } else {
            DIV slider = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider"), parent.getConsumer());
            slider.getConsumer().onTagStart(slider);
            try {
                Gen_attr_traitsKt.setStyle(slider, "padding-bottom: " + paddingBottom + ";");
                DIV sliderContainer = new DIV(ApiKt.attributesMapOf("class", "thread-multiple-images-slider-container"), slider.getConsumer());
                sliderContainer.getConsumer().onTagStart(sliderContainer);
                try {
                    DIV swiperContainer = new DIV(ApiKt.attributesMapOf("class", "swiper-container jsMultimediaThreadGallery image-gallery-swiper"), sliderContainer.getConsumer());
                    swiperContainer.getConsumer().onTagStart(swiperContainer);
                    try {
                        DIV swiperWrapper = new DIV(ApiKt.attributesMapOf("class", "swiper-wrapper image-gallery-wrapper"), swiperContainer.getConsumer());
                        swiperWrapper.getConsumer().onTagStart(swiperWrapper);
                        try {
                            for (ImageGalleryModel.Image image : gallery.getImages()) {
                                DIV slide = new DIV(ApiKt.attributesMapOf("class", "swiper-slide"), swiperWrapper.getConsumer());
                                slide.getConsumer().onTagStart(slide);
                                try {
                                    // Each slide reuses renderSingleImage, so sensitive images in
                                    // the slider still get their cover, and every slide uses the
                                    // gallery-wide padding ratio.
                                    renderSingleImage(slide, image, paddingBottom);
                                } catch (Throwable error) {
                                    slide.getConsumer().onTagError(slide, error);
                                } finally {
                                    slide.getConsumer().onTagEnd(slide);
                                }
                            }
                        } catch (Throwable error) {
                            swiperWrapper.getConsumer().onTagError(swiperWrapper, error);
                        } finally {
                            swiperWrapper.getConsumer().onTagEnd(swiperWrapper);
                        }
                    } catch (Throwable error) {
                        swiperContainer.getConsumer().onTagError(swiperContainer, error);
                    } finally {
                        swiperContainer.getConsumer().onTagEnd(swiperContainer);
                    }
                    DIV indicator = new DIV(ApiKt.attributesMapOf("class", "image-gallery-indicator"), sliderContainer.getConsumer());
                    indicator.getConsumer().onTagStart(indicator);
                    try {
                        // The index and total divs are written empty, with a slash between them.
                        DIV currentIndex = new DIV(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-index"), indicator.getConsumer());
                        currentIndex.getConsumer().onTagStart(currentIndex);
                        currentIndex.getConsumer().onTagEnd(currentIndex);
                        indicator.text("/");
                        DIV total = new DIV(ApiKt.attributesMapOf("class", "jsMultimediaThreadGallery-total"), indicator.getConsumer());
                        total.getConsumer().onTagStart(total);
                        total.getConsumer().onTagEnd(total);
                    } catch (Throwable error) {
                        indicator.getConsumer().onTagError(indicator, error);
                    } finally {
                        indicator.getConsumer().onTagEnd(indicator);
                    }
                    // The previous and next anchors have no href; only their classes are written.
                    A previousButton = new A(ApiKt.attributesMapOf("href", null, "target", null, "class", "swiper-button-prev"), sliderContainer.getConsumer());
                    previousButton.getConsumer().onTagStart(previousButton);
                    previousButton.getConsumer().onTagEnd(previousButton);
                    A nextButton = new A(ApiKt.attributesMapOf("href", null, "target", null, "class", "swiper-button-next"), sliderContainer.getConsumer());
                    nextButton.getConsumer().onTagStart(nextButton);
                    nextButton.getConsumer().onTagEnd(nextButton);
                    DIV pagination = new DIV(ApiKt.attributesMapOf("class", "image-gallery-pagination jsMultimediaThreadGallery-pagination"), sliderContainer.getConsumer());
                    pagination.getConsumer().onTagStart(pagination);
                    pagination.getConsumer().onTagEnd(pagination);
                } catch (Throwable error) {
                    sliderContainer.getConsumer().onTagError(sliderContainer, error);
                } finally {
                    sliderContainer.getConsumer().onTagEnd(sliderContainer);
                }
            } catch (Throwable error) {
                slider.getConsumer().onTagError(slider, error);
            } finally {
                slider.getConsumer().onTagEnd(slider);
            }
        }
    }

    /**
     * Moderation is offered only on someone else's post, only when allowModeration is set, and
     * only when the poster is not verified. The viewer's own post always gives false; another
     * user's unverified post with allowModeration set gives true.
     */
    private final boolean shouldShowModerationOption(boolean isOwnPost, Post post) {
        return !isOwnPost && this.allowModeration && !post.getPoster().getUserDetail().isVerified();
    }

    /**
     * The owner option shows on the viewer's own posts, or on any post when showOwnerActions is
     * set.
     */
    private final boolean shouldShowOwnerOption(boolean isOwnPost) {
        return isOwnPost || this.showOwnerActions;
    }

    /**
     * Lists each marketplace link under a fixed label. Link texts are numbered from 1, so two
     * links read as the localized marketplace label followed by 1 and by 2. Each href is the link
     * string itself. A null or empty list writes nothing.
     */
    private final void renderMarketplaceLinks(FlowContent parent) {
        if (this.commerceMeta.getMarketplaceLinks() != null) {
            List<String> links = this.commerceMeta.getMarketplaceLinks();
            Intrinsics.checkNotNull(links);
            if (!links.isEmpty()) {
                List<String> marketplaceLinks = this.commerceMeta.getMarketplaceLinks();
                if (marketplaceLinks != null) {
                    DIV linksLabel = new DIV(ApiKt.attributesMapOf("class", "marketplace-links-label font-size-14"), parent.getConsumer());
                    linksLabel.getConsumer().onTagStart(linksLabel);
                    try {
                        DIV labelText = new DIV(ApiKt.attributesMapOf("class", null), linksLabel.getConsumer());
                        labelText.getConsumer().onTagStart(labelText);
                        try {
                            labelText.text("Beli langsung di: ");
                        } catch (Throwable error) {
                            labelText.getConsumer().onTagError(labelText, error);
                        } finally {
                            labelText.getConsumer().onTagEnd(labelText);
                        }
                    } catch (Throwable error) {
                        linksLabel.getConsumer().onTagError(linksLabel, error);
                    } finally {
                        linksLabel.getConsumer().onTagEnd(linksLabel);
                    }
                    int index = 0;
                    for (String link : marketplaceLinks) {
                        int linkNumber = index + 1;
                        // Same overflow guard as in renderPostList; linkNumber also supplies the
                        // number shown in the link text.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        DIV linkValue = new DIV(ApiKt.attributesMapOf("class", "marketplace-links-value font-size-14"), parent.getConsumer());
                        linkValue.getConsumer().onTagStart(linkValue);
                        try {
                            A anchor = new A(ApiKt.attributesMapOf("href", link, "target", null, "class", null), linkValue.getConsumer());
                            anchor.getConsumer().onTagStart(anchor);
                            try {
                                anchor.text(getLocalizedString(R.string.label_marketplacelink) + " " + linkNumber);
                            } catch (Throwable error) {
                                anchor.getConsumer().onTagError(anchor, error);
                            } finally {
                                anchor.getConsumer().onTagEnd(anchor);
                            }
                        } catch (Throwable error) {
                            linkValue.getConsumer().onTagError(linkValue, error);
                        } finally {
                            linkValue.getConsumer().onTagEnd(linkValue);
                        }
                        index = linkNumber;
                    }
                }
            }
        }
    }

    // Makes the spoiler toggle button stop the click from reaching the post
    private final String replaceToggleLabel(String html) {
        // Example: button.innerHTML = "Hide"; becomes button.innerHTML =
        // "Hide";event.stopPropagation(); where $1 keeps the matched word. Only the exact Show or
        // Hide form with this spacing matches; all other text is left untouched.
        return new Regex("button\\.innerHTML = \"(Show|Hide)\";")
                .replace(html, "button.innerHTML = \"$1\";event.stopPropagation();");
    }

    /**
     * Discussion post body: a post-item-container holding a post-item div whose id is the post id.
     * Inside come the head with the post number, the extra info, the content and the last-edited
     * line.
     */
    private final void renderPostItem(FlowContent parent, Post post, int postNumber) {
        DIV container = new DIV(ApiKt.attributesMapOf("class", "post-item-container"), parent.getConsumer());
        container.getConsumer().onTagStart(container);
        try {
            DIV item = new DIV(ApiKt.attributesMapOf("class", "post-item"), container.getConsumer());
            item.getConsumer().onTagStart(item);
            try {
                String id = post.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                Gen_attr_traitsKt.setId(item, id);
                // isFirstPost is false here, so discussion posts get neither a copy link nor an
                // options menu in their head.
                renderPostHeadWithOptions(item, postNumber, post, false);
                renderPostInfo(item, post);
                renderPostContent(item, post);
                renderLastEdited(item, post);
            } catch (Throwable error) {
                item.getConsumer().onTagError(item, error);
            } finally {
                item.getConsumer().onTagEnd(item);
            }
        } catch (Throwable error) {
            container.getConsumer().onTagError(container, error);
        } finally {
            container.getConsumer().onTagEnd(container);
        }
    }

    /**
     * Adds a last-edited line only when the post has edit data. The line holds the localized
     * label, a non-breaking space and a link to the editor's profile, then a small element with
     * another space and the edit time.
     */
    private final void renderLastEdited(FlowContent parent, Post post) {
        LastEdited edited = post.getLastEdited();
        if (edited != null) {
            DIV postEdited = new DIV(ApiKt.attributesMapOf("class", "post-edited font-size-12"), parent.getConsumer());
            postEdited.getConsumer().onTagStart(postEdited);
            try {
                ThreadDetailHtml.applyTitleStyle(postEdited, this.fontSize);
                postEdited.text(getLocalizedString(R.string.thread_detail_last_edited_by));
                postEdited.entity(Entities.nbsp);
                String editorUrl = this.profileBaseUrl + edited.getEditor().getId();
                A editorLink = new A(ApiKt.attributesMapOf("href", editorUrl, "target", null, "class", "username activable"), postEdited.getConsumer());
                editorLink.getConsumer().onTagStart(editorLink);
                try {
                    editorLink.text(UserUtilsKt.trimmedDisplayName(edited.getEditor()));
                } catch (Throwable error) {
                    editorLink.getConsumer().onTagError(editorLink, error);
                } finally {
                    editorLink.getConsumer().onTagEnd(editorLink);
                }
                SMALL editedTime = new SMALL(ApiKt.attributesMapOf("class", null), postEdited.getConsumer());
                editedTime.getConsumer().onTagStart(editedTime);
                try {
                    editedTime.entity(Entities.nbsp);
                    // The edit time is read as seconds and passed to DateFormatUtils with the
                    // fixed pattern.
                    String date = DateFormatUtils.formatToRelativeDate(edited.getEditedTime(), TimeUnit.SECONDS, "d MMM yyyy, HH:mm");
                    Intrinsics.checkNotNullExpressionValue(date, "formatToRelativeDate(...)");
                    editedTime.text(date);
                } catch (Throwable error) {
                    editedTime.getConsumer().onTagError(editedTime, error);
                } finally {
                    editedTime.getConsumer().onTagEnd(editedTime);
                }
            } catch (Throwable error) {
                postEdited.getConsumer().onTagError(postEdited, error);
            } finally {
                postEdited.getConsumer().onTagEnd(postEdited);
            }
        }
    }

    /**
     * Wraps renderPostHead with a callback. When the head shows options, the callback writes the
     * more-option control for this post, using its id and number. The dropdown content comes from
     * a PostActionRunnableBlock built with this renderer, the parent and the post.
     */
    private final void renderPostHeadWithOptions(final FlowContent parent, final Integer postNumber, final Post post, boolean isFirstPost) {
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
                // parent here is the post item div, but the markup goes wherever the stream
                // currently is, which is inside the head's open user-extras div.
                renderer.renderMoreOption(parent, id, postNumber, new PostActionRunnableBlock(CommerceThreadHtmlRenderer.this, parent, post));
            }
        }
        // isFirstPost is passed as renderPostHead's showOptions flag.
        renderPostHead(parent, post, this.isCompact, isFirstPost, this.localizationProvider.getLocale(), new PostOptionsBlock());
    }

    /**
     * Fills the options dropdown. For someone else's post it adds the poster options and the
     * non-owner options. The moderation and owner options then follow their own rules, so one post
     * can show several groups.
     */
    private final void renderPostOptions(FlowContent parent, Post post) {
        // Ownership is plain equality of ids; a null currentUserId matches only a null poster id.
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

    /**
     * Extra info shows only when it is non-null and not blank, so whitespace-only text counts as
     * none. The text is written through PostInfoBlock inside an unsafe block.
     */
    private final void renderPostInfo(FlowContent parent, Post post) {
        String info = post.getExtraInfo();
        if (info == null || StringsKt.isBlank(info)) {
            return;
        }
        DIV postInfo = new DIV(ApiKt.attributesMapOf("class", "post-info"), parent.getConsumer());
        postInfo.getConsumer().onTagStart(postInfo);
        try {
            DIV extras = new DIV(ApiKt.attributesMapOf("class", "extras"), postInfo.getConsumer());
            extras.getConsumer().onTagStart(extras);
            try {
                ApiKt.unsafe(extras, new PostInfoBlock(post));
            } catch (Throwable error) {
                extras.getConsumer().onTagError(extras, error);
            } finally {
                extras.getConsumer().onTagEnd(extras);
            }
        } catch (Throwable error) {
            postInfo.getConsumer().onTagError(postInfo, error);
        } finally {
            postInfo.getConsumer().onTagEnd(postInfo);
        }
    }

    /**
     * Thread heading in the large style: a prefix, the escaped title text, then the status and the
     * suffix from ThreadDetailHtml, in that order.
     */
    private final void renderThreadTitle(FlowContent parent) {
        DIV title = new DIV(ApiKt.attributesMapOf("class", "title font-size-20"), parent.getConsumer());
        title.getConsumer().onTagStart(title);
        try {
            ThreadDetailHtml.applyLargeStyle(title, this.fontSize);
            ThreadDetailHtml.addTitlePrefix(title, this.currentThread, this.context);
            DIV titleText = new DIV(ApiKt.attributesMapOf("class", null), title.getConsumer());
            titleText.getConsumer().onTagStart(titleText);
            try {
                titleText.text(getThreadTitle());
            } catch (Throwable error) {
                titleText.getConsumer().onTagError(titleText, error);
            } finally {
                titleText.getConsumer().onTagEnd(titleText);
            }
            ThreadDetailHtml.addTitleStatus(title, this.currentThread);
            ThreadDetailHtml.addTitleSuffix(title, this.currentThread);
        } catch (Throwable error) {
            title.getConsumer().onTagError(title, error);
        } finally {
            title.getConsumer().onTagEnd(title);
        }
    }

    /**
     * Entry point. Writes the doctype into a new StringBuilder, streams the html element through
     * appendHTML, adds the head and the body, then finalizes the consumer and returns the
     * builder's text. Each call starts a fresh builder, so repeated calls rebuild the whole page.
     */
    @NotNull
    public final String buildHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        // Both appendHTML flags are false: no pretty printing and no XHTML-compatible output.
        TagConsumer consumer = StreamKt.appendHTML(builder, false, false);
        // The html tag has an empty attribute map and no namespace.
        HTML html = new HTML(ApiKt.getEmptyMap(), consumer, null);
        // Checks that the html tag writes to the consumer created just above, so every nested tag
        // streams into this builder.
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = this.currentThread.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void apply(@NotNull HEAD head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    // Ad scripts go into the head only when showAds is set, matching the ad slots
                    // in the body.
                    if (CommerceThreadHtmlRenderer.this.showAds) {
                        AdManager adManager = AdManager.INSTANCE;
                        AdTargeting targeting = AdTargeting.Companion.create(CommerceThreadHtmlRenderer.this.viewModel.getAdConfig());
                        ForumThread thread = CommerceThreadHtmlRenderer.this.currentThread;
                        String channelName;
                        if (thread != null) {
                            channelName = thread.getChannelName();
                        } else {
                            channelName = null;
                        }
                        // A null channel name falls back to the fixed "entertainment" ad unit key.
                        adManager.addAdScripts(head, targeting.getAdUnit(channelName == null ? "entertainment" : channelName), CommerceThreadHtmlRenderer.this.currentThread, IMAGE_SLIDE_LIMIT);
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    apply((HEAD) p1);
                    return Unit.INSTANCE;
                }
            }
            // The head comes before the body. renderBody uses the HTML object only for its
            // consumer.
            ThreadDetailHtml.elbeliaWebHead(html, title, new HeadBlock());
            renderBody(html);
        } catch (Throwable error) {
            html.getConsumer().onTagError(html, error);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        // finalize ends the stream, and the text is read from the builder afterwards.
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Resolves a string resource through the stored Context.
     */
    @NotNull
    protected final String getLocalizedString(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Writes the reply area for a post: a div whose data-postid is the post id, a view-replies
     * link only when replyCount is positive, and always a reply action. The count serves both as
     * the quantity that picks the plural form and as the format argument shown in the text.
     */
    public final void renderNestedComment(@NotNull FlowContent parent, @NotNull Context context, @NotNull Post post,
            @NotNull ThreadTextScale fontSize) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        DIV nestedComment = new DIV(ApiKt.attributesMapOf("class", "commerce-nested-comment font-size-14"), parent.getConsumer());
        nestedComment.getConsumer().onTagStart(nestedComment);
        try {
            Map<String, String> attributes = nestedComment.getAttributes();
            String id = post.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            attributes.put("data-postid", id);
            if (post.getReplyCount() > 0) {
                DIV viewReplies = new DIV(ApiKt.attributesMapOf("class", "activable"), nestedComment.getConsumer());
                viewReplies.getConsumer().onTagStart(viewReplies);
                try {
                    ThreadDetailHtml.applyPriceStyle(viewReplies, fontSize);
                    String quantityString = context.getResources()
                            .getQuantityString(R.plurals.viewReplies, post.getReplyCount(),
                            Integer.valueOf(post.getReplyCount()));
                    Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                    viewReplies.text(quantityString);
                } catch (Throwable error) {
                    viewReplies.getConsumer().onTagError(viewReplies, error);
                } finally {
                    viewReplies.getConsumer().onTagEnd(viewReplies);
                }
            }
            // The reply action is written whether or not there are replies.
            renderReplyAction(nestedComment);
        } catch (Throwable error) {
            nestedComment.getConsumer().onTagError(nestedComment, error);
        } finally {
            nestedComment.getConsumer().onTagEnd(nestedComment);
        }
    }

    /**
     * Reply action: an icon, a non-breaking space and the localized reply label. It is styled with
     * this renderer's fontSize field, not with a parameter.
     */
    public final void renderReplyAction(@NotNull FlowContent parent) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        DIV rightAction = new DIV(ApiKt.attributesMapOf("class", "right-action activable"), parent.getConsumer());
        rightAction.getConsumer().onTagStart(rightAction);
        try {
            ThreadDetailHtml.applyTitleStyle(rightAction, this.fontSize);
            I replyIcon = new I(ApiKt.attributesMapOf("class", "reply"), rightAction.getConsumer());
            replyIcon.getConsumer().onTagStart(replyIcon);
            replyIcon.getConsumer().onTagEnd(replyIcon);
            rightAction.entity(Entities.nbsp);
            rightAction.text(getLocalizedString(R.string.label_reply));
        } catch (Throwable error) {
            rightAction.getConsumer().onTagError(rightAction, error);
        } finally {
            rightAction.getConsumer().onTagEnd(rightAction);
        }
    }

    /**
     * Companion with only constructors; the one taking the marker delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
