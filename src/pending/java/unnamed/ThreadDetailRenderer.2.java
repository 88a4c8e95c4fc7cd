// Members of unnamed.ThreadDetailRenderer (src/main/java/unnamed/ThreadDetailRenderer.java) that wait here:
// they call members that no file holds (the other two page builders and their body writers, recommended
// threads, the community block, the thread's head tags, the ad spots). Each comes back into the class once
// what it calls is there.
  public static final void access$renderHeader(ThreadDetailRenderer renderer, FlowContent parent) {
    // Forwards to renderHeader.
    renderer.renderHeader(parent);
  }

  public static final void access$renderTextSection(ThreadDetailRenderer renderer, FlowContent parent,
      String text) {
    renderer.renderTextSection(parent, text);
  }

  public static final String access$formatPost(ThreadDetailRenderer renderer, Post post) {
    return renderer.formatPost(post);
  }

  public static final void access$renderInfoSection(ThreadDetailRenderer renderer, FlowContent parent,
      String text) {
    renderer.renderInfoSection(parent, text);
  }

  /**
   * Only in debug mode is an ad spot with the given id added to the parent; otherwise the parent
   * is left untouched.
   */
  private final void trackEvent(FlowContent parent, String id) {
    if (isDebugMode) {
      GptAdConfig.instance.addAdSpot(parent, id);
    }
  }

    public static final void access$renderRecommendedFooter(ThreadDetailRenderer renderer, FlowContent htmlParentTag) {
        renderer.renderRecommendedFooter(htmlParentTag);
    }

    public static final void access$renderCommunityAction(ThreadDetailRenderer renderer, FlowContent htmlParentTag) {
        renderer.renderCommunityAction(htmlParentTag);
    }

    public static final void access$renderExtraContent(ThreadDetailRenderer renderer, FlowContent htmlParentTag) {
        renderer.renderExtraContent(htmlParentTag);
    }

    public static final void access$renderTrailingPostsOption(ThreadDetailRenderer renderer, FlowContent htmlParentTag) {
        renderer.renderTrailingPostsOption(htmlParentTag);
    }

    public static final void access$renderLeadingPostsOption(ThreadDetailRenderer renderer, FlowContent htmlParentTag) {
        renderer.renderLeadingPostsOption(htmlParentTag);
    }

    private final boolean shouldShowLoadMore(int index) {
        // True only for the last post of the page, and only when the presenter allows loading
        // more.
        boolean canLoadMore = presenter.isLoadMoreEnabled() && (index == (posts.size() - 1));
        boolean isLastPage = pagination.getPage() == pagination.getPageCount();
        boolean singlePage = pagination.getPageCount() == 1;
        // Example: 20 posts, index 19, load-more on, page 2 of 5 gives true because it is not the
        // last page. On page 5 of 5 it is true only if the ads list is empty. A single-page thread
        // passes whatever the ads.
        return canLoadMore && (!isLastPage || singlePage || ads.isEmpty());
    }

    /**
     * The community block: id, optional icon, name, and an optional action.
     */
    private final void renderCommunity(final FlowContent $this$renderCommunity, final Category category) {
        DIV divTag = new DIV(ApiKt.attributesMapOf("class", "community flex-container center-vertical"), $this$renderCommunity.getConsumer());
        divTag.getConsumer().onTagStart(divTag);
        // A failure inside a tag is reported to the consumer; the tag is closed in every case.
        try {
            // For example, category id 12 gives the id community_12.
            Gen_attr_traitsKt.setId(divTag, "community_" + category.getId());
            // The icon is skipped entirely when images are switched off.
            if (!access$isImageOff(this)) {
                I iconTag = new I(ApiKt.attributesMapOf("class", null), divTag.getConsumer());
                iconTag.getConsumer().onTagStart(iconTag);
                try {
                    // The image URL is placed inside url('...') in an inline style rather than in
                    // an img tag.
                    Gen_attr_traitsKt.setStyle(iconTag, "background-image: url('" + category.getImage().getUrl() + "');");
                } catch (Throwable e) {
                    try {
                        iconTag.getConsumer().onTagError(iconTag, e);
                    } catch (Throwable e2) {
                        iconTag.getConsumer().onTagEnd(iconTag);
                        throw e2;
                    }
                }
                iconTag.getConsumer().onTagEnd(iconTag);
            }
            SPAN spanTag = new SPAN(ApiKt.attributesMapOf("class", "font-size-12"), divTag.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            try {
                spanTag.text(category.getName());
            } catch (Throwable e) {
                try {
                    spanTag.getConsumer().onTagError(spanTag, e);
                } catch (Throwable e2) {
                    spanTag.getConsumer().onTagEnd(spanTag);
                    throw e2;
                }
            }
            spanTag.getConsumer().onTagEnd(spanTag);
            // The community action is appended inside the same block only when the presenter makes
            // it visible.
            if (getPresenter(this).isCommunityActionVisible()) {
                access$renderCommunityAction(this, divTag);
            }
        } catch (Throwable e) {
            try {
                divTag.getConsumer().onTagError(divTag, e);
            } catch (Throwable e2) {
                divTag.getConsumer().onTagEnd(divTag);
                throw e2;
            }
        }
        divTag.getConsumer().onTagEnd(divTag);
    }

    /**
     * The posts-option container is written even when both checks fail, leaving it empty.
     */
    private final void renderPostsOption(final FlowContent $this$renderPostsOption) {
        DIV divTag = new DIV(ApiKt.attributesMapOf("class", "posts-option"), $this$renderPostsOption.getConsumer());
        divTag.getConsumer().onTagStart(divTag);
        try {
            // Leading and trailing options need the option flag and at least one post.
            if (access$isPostsOptionEnabled(this) && !access$getPosts(this).isEmpty()) {
                access$renderLeadingPostsOption(this, divTag);
                access$renderTrailingPostsOption(this, divTag);
            }
            // Example: 2 posts give no navigation, 3 posts add it.
            if (access$getPosts(this).size() > 2) {
                access$renderPostsNavigation(this, divTag);
            }
        } catch (Throwable e) {
            try {
                divTag.getConsumer().onTagError(divTag, e);
            } catch (Throwable e2) {
                divTag.getConsumer().onTagEnd(divTag);
                throw e2;
            }
        }
        divTag.getConsumer().onTagEnd(divTag);
    }

    /**
     * An empty ads list returns before anything is written, footer included.
     */
    private final void renderRecommended(final FlowContent $this$renderRecommended) {
        if (ads.isEmpty()) return;
        HTMLTag sectionTag = new DIV(ApiKt.attributesMapOf("class", "recommended-for-you"), $this$renderRecommended.getConsumer());
        sectionTag.getConsumer().onTagStart(sectionTag);
        try {
            DIV labelTag = new DIV(ApiKt.attributesMapOf("class", "label font-size-16"), sectionTag.getConsumer());
            labelTag.getConsumer().onTagStart(labelTag);
            try {
                ThreadDetailHtml.renderRecommendedIcon(labelTag, access$getConfig(this));
                labelTag.text(getString(com.elbelia.android.R.string.thread_detail_recommendedforyou_title));
            } catch (Throwable e) {
                try {
                    labelTag.getConsumer().onTagError(labelTag, e);
                } catch (Throwable e2) {
                    labelTag.getConsumer().onTagEnd(labelTag);
                    throw e2;
                }
            }
            labelTag.getConsumer().onTagEnd(labelTag);
            // The class ends with "image-off" when images are off, or with a trailing space
            // otherwise.
            String listClass = "thread-list " + (access$isImageOff(this) ? "image-off" : "");
            UL listTag = new UL(ApiKt.attributesMapOf("class", listClass), sectionTag.getConsumer());
            listTag.getConsumer().onTagStart(listTag);
            try {
                int size = access$getExtraItems$p(this).size();
                // The index is read by position, and each item's id is recommended-for-you-0, -1
                // and so on.
                for (int index = 0; index < size; index++) {
                    ThreadPart threadPart = (ThreadPart) access$getExtraItems$p(this).get(index);
                    LI itemTag = new LI(ApiKt.attributesMapOf("class", "thread-item activable flex-container"), listTag.getConsumer());
                    itemTag.getConsumer().onTagStart(itemTag);
                    try {
                        // The id is set before the thumbnail and title are written into the item.
                        Gen_attr_traitsKt.setId(itemTag, "recommended-for-you-" + index);
                        access$renderThumbnail(this, itemTag, threadPart);
                        access$renderThreadTitle(this, itemTag, threadPart);
                    } catch (Throwable e) {
                        try {
                            itemTag.getConsumer().onTagError(itemTag, e);
                        } catch (Throwable e2) {
                            itemTag.getConsumer().onTagEnd(itemTag);
                            throw e2;
                        }
                    }
                    itemTag.getConsumer().onTagEnd(itemTag);
                }
            } catch (Throwable e) {
                try {
                    listTag.getConsumer().onTagError(listTag, e);
                } catch (Throwable e2) {
                    listTag.getConsumer().onTagEnd(listTag);
                    throw e2;
                }
            }
            listTag.getConsumer().onTagEnd(listTag);
        } catch (Throwable e) {
            try {
                sectionTag.getConsumer().onTagError(sectionTag, e);
            } catch (Throwable e2) {
                sectionTag.getConsumer().onTagEnd(sectionTag);
                throw e2;
            }
        }
        sectionTag.getConsumer().onTagEnd(sectionTag);
        // The footer follows the list only when the presenter's footer mode is 1.
        if (presenter.getRecommendedFooterMode() == 1) {
            renderRecommendedFooter($this$renderRecommended);
        }
    }

    private final void renderThumbnail(final FlowContent $this$renderThumbnail, final ThreadPart threadPart) {
        String thumbnailUrl = threadPart.getThumbnailUrl();
        // Hidden thumbnails or a blank URL write nothing.
        if (hideThumbnails || StringsKt.isBlank(thumbnailUrl)) return;
        // A hidden thumbnail gets an overlay with an eye icon over the same image; otherwise the
        // plain container is used.
        if (threadPart.isThumbnailHidden()) {
            DIV containerTag = new DIV(ApiKt.attributesMapOf("class", "thumbnail hiddenThumbnailContainer"), $this$renderThumbnail.getConsumer());
            containerTag.getConsumer().onTagStart(containerTag);
            try {
                Gen_attr_traitsKt.setStyle(containerTag, "background-image: url('" + thumbnailUrl + "')");
                HTMLTag hiddenTag = new DIV(ApiKt.attributesMapOf("class", "hiddenThumbnail"), containerTag.getConsumer());
                hiddenTag.getConsumer().onTagStart(hiddenTag);
                try {
                    HTMLTag iconTag = new I(ApiKt.attributesMapOf("class", "fas fa-eye-slash"), hiddenTag.getConsumer());
                    iconTag.getConsumer().onTagStart(iconTag);
                    iconTag.getConsumer().onTagEnd(iconTag);
                } catch (Throwable e) {
                    try {
                        hiddenTag.getConsumer().onTagError(hiddenTag, e);
                    } catch (Throwable e2) {
                        hiddenTag.getConsumer().onTagEnd(hiddenTag);
                        throw e2;
                    }
                }
                hiddenTag.getConsumer().onTagEnd(hiddenTag);
                IMG imageTag = new IMG(ApiKt.attributesMapOf("alt", null, "src", thumbnailUrl, "class", null), containerTag.getConsumer());
                imageTag.getConsumer().onTagStart(imageTag);
                try {
                    imageTag.setWidth("100%");
                    imageTag.setHeight("100%");
                    // onerror is cleared first so a failing fallback cannot fire the handler
                    // again; then src switches to the bundled fallback image and the container's
                    // background image is removed.
                    Gen_attr_traitsKt.setOnError(imageTag,
                            "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable e) {
                    try {
                        imageTag.getConsumer().onTagError(imageTag, e);
                    } catch (Throwable e2) {
                        imageTag.getConsumer().onTagEnd(imageTag);
                        throw e2;
                    }
                }
                imageTag.getConsumer().onTagEnd(imageTag);
            } catch (Throwable e) {
                try {
                    containerTag.getConsumer().onTagError(containerTag, e);
                } catch (Throwable e2) {
                    containerTag.getConsumer().onTagEnd(containerTag);
                    throw e2;
                }
            }
            containerTag.getConsumer().onTagEnd(containerTag);
        } else {
            DIV containerTag = new DIV(ApiKt.attributesMapOf("class", "thumbnail"), $this$renderThumbnail.getConsumer());
            containerTag.getConsumer().onTagStart(containerTag);
            try {
                Gen_attr_traitsKt.setStyle(containerTag, "background-image: url('" + thumbnailUrl + "')");
                IMG imageTag = new IMG(ApiKt.attributesMapOf("alt", null, "src", thumbnailUrl, "class", null), containerTag.getConsumer());
                imageTag.getConsumer().onTagStart(imageTag);
                try {
                    imageTag.setWidth("100%");
                    imageTag.setHeight("100%");
                    // Same fallback as the hidden branch, but the image's opacity is also set back
                    // to 1.0.
                    Gen_attr_traitsKt.setOnError(imageTag,
                            "this.onerror = null;this.src = 'file:///android_asset/html/images/ic_elbelia.svg';this.style.opacity = '1.0';this.parentElement.style.backgroundImage = 'none';");
                } catch (Throwable e) {
                    try {
                        imageTag.getConsumer().onTagError(imageTag, e);
                    } catch (Throwable e2) {
                        imageTag.getConsumer().onTagEnd(imageTag);
                        throw e2;
                    }
                }
                imageTag.getConsumer().onTagEnd(imageTag);
            } catch (Throwable e) {
                try {
                    containerTag.getConsumer().onTagError(containerTag, e);
                } catch (Throwable e2) {
                    containerTag.getConsumer().onTagEnd(containerTag);
                    throw e2;
                }
            }
            containerTag.getConsumer().onTagEnd(containerTag);
        }
    }

    /**
     * Shown when forceSpoilerOpen holds, or when initialState and the thread's spoiler flag are
     * both true. Example: initialState true, spoilers off and not forced writes nothing.
     */
    private final void renderSpoilerToggle(final FlowContent $this$renderSpoilerToggle, final boolean initialState, final boolean hasTitle) {
        if (!(initialState && getThreadState().isSpoilerEnabled()) && !forceSpoilerOpen) return;
        // hasTitle picks the titled toggle, otherwise the plain one.
        if (hasTitle) {
            ThreadDetailHtml.renderTitledSpoilerToggle($this$renderSpoilerToggle, context);
        } else {
            ThreadDetailHtml.renderSpoilerToggle($this$renderSpoilerToggle, context);
        }
    }

    /**
     * A title line for a recommended item: icon, prefix, marker, the title text and then the
     * suffix.
     */
    private final void renderThreadTitle(final FlowContent $this$renderThreadTitle, final ThreadPart threadPart) {
        DIV titleTag = new DIV(ApiKt.attributesMapOf("class", "title font-size-14"), $this$renderThreadTitle.getConsumer());
        titleTag.getConsumer().onTagStart(titleTag);
        try {
            ThreadDetailHtml.renderTitleIcon(titleTag, access$getConfig(this));
            access$renderTitlePrefix(this, titleTag, threadPart.hasTitlePrefix());
            access$renderTitleMarker(this, titleTag, threadPart.hasTitleMarker());
            SPAN spanTag = new SPAN(ApiKt.attributesMapOf("class", null), titleTag.getConsumer());
            spanTag.getConsumer().onTagStart(spanTag);
            try {
                // ThreadTitleUnsafeBlock receives the part and writes the span's content through
                // the unsafe block.
                ApiKt.unsafe(spanTag, new ThreadTitleUnsafeBlock(threadPart));
            } catch (Throwable e) {
                try {
                    spanTag.getConsumer().onTagError(spanTag, e);
                } catch (Throwable e2) {
                    spanTag.getConsumer().onTagEnd(spanTag);
                    throw e2;
                }
            }
            spanTag.getConsumer().onTagEnd(spanTag);
            // The suffix is written after the span closes, still inside the title div.
            ThreadDetailHtml.renderTitleSuffix(titleTag, threadPart.getTitleSuffix());
        } catch (Throwable e) {
            try {
                titleTag.getConsumer().onTagError(titleTag, e);
            } catch (Throwable e2) {
                titleTag.getConsumer().onTagEnd(titleTag);
                throw e2;
            }
        }
        titleTag.getConsumer().onTagEnd(titleTag);
    }

    public static final void access$renderScript(ThreadDetailRenderer renderer, HTML ad) {
        renderer.renderScript(ad);
    }

    public static final void access$renderPostHeader(ThreadDetailRenderer renderer, FlowContent pj, Post post) {
        renderer.renderPostHeader(pj, post);
    }

    /**
     * A fuller body: title, media, poll, category, meta, first post, actions, share, related,
     * sorting, posts and bottom bar, then overlay, dialogs, templates and scripts.
     */
    private final void renderDocumentBody(HTML ad) {
        String bodyClass = getBodyClass();
        BODY bodyTag = new BODY(ApiKt.attributesMapOf("class", bodyClass), ad.getConsumer());
        bodyTag.getConsumer().onTagStart(bodyTag);
        try {
            Post firstPost = getPresenter(this).getFirstPost();
            ForumThread thread = getPresenter(this).getCurrentThread();
            // A presenter without a current thread gives a null tag collection, which renderTags
            // writes nothing for.
            TagCollection collection = thread != null ? thread.getTagCollection() : null;
            List postList = access$getPosts(this);

            DIV mainTag = new DIV(ApiKt.attributesMapOf("class", "main"), bodyTag.getConsumer());
            mainTag.getConsumer().onTagStart(mainTag);
            // Declared before main's try block and filled only after the scripts, when the poll is
            // read again.
            int optionCount = 0;
            try {
                Gen_attr_traitsKt.setId(mainTag, "main");
                // The section title for index 0 goes on top of main.
                access$renderTitle(this, mainTag, access$getSectionTitle(this, 0));
                if (getThreadState().getMedia() != null) {
                    String threadId = getThreadState().getId();
                    access$renderThreadMedia(this, mainTag, threadId);
                }
                ThreadPoll poll = getThreadState().getPoll();
                // A poll with no options is skipped here just as the poll script is skipped below.
                if (poll != null && !poll.getOptions().isEmpty()) {
                    access$renderPoll(this, mainTag, poll);
                }
                Category category = getPresenter(this).getCategory();
                if (category != null) {
                    access$renderCategory(this, mainTag, category);
                }
                access$renderThreadMeta(this, mainTag);
                // Posts are passed below with offset 0, so their numbering does not follow the
                // page.
                renderFirstPost(mainTag, firstPost, collection);
                access$renderThreadActions(this, mainTag);
                access$renderShareSection(this, mainTag);
                access$renderRelatedSection(this, mainTag);
                access$renderSortingSection(this, mainTag);
                access$renderPosts(this, mainTag, 0, postList);
                access$renderBottomBar(this, mainTag);
            } catch (Throwable th) {
                mainTag.getConsumer().onTagError(mainTag, th);
            } finally {
                mainTag.getConsumer().onTagEnd(mainTag);
            }

            // The overlay, dialogs and templates come after main and before every script.
            ThreadBodySections.appendLoadingOverlay(bodyTag, access$isLoadingVisible(this));
            ThreadBodySections.appendDialogs(bodyTag);
            ThreadBodySections.appendTemplates(bodyTag);

            // Passes the scroll target and spoiler state to the page scripts
            String scriptType = ScriptType.INSTANCE.getTextJavaScript();
            SCRIPT stateScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", scriptType, "src", null), bodyTag.getConsumer());
            stateScriptTag.getConsumer().onTagStart(stateScriptTag);
            try {
                final class ScrollTargetScript extends Lambda implements Function1 {
                    ScrollTargetScript() {
                        super(1);
                    }

                    /**
                     * The typed method here is also named invoke; the bridge invoke(Object) casts
                     * to Unsafe and returns Unit.
                     */
                    public final void invoke(@NotNull Unsafe unsafe) {
                        unsafe.raw(StringsKt.trimIndent("\n                        var scrollTargetElementId = '"
                                + ThreadDetailRenderer.getScrollTargetId(ThreadDetailRenderer.this)
                                + "';\n                        var shouldOpenSpoiler = "
                                + ThreadDetailRenderer.access$getShouldOpenSpoiler(ThreadDetailRenderer.this)
                                + ";\n                        "));
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((Unsafe) o1);
                        return Unit.INSTANCE;
                    }
                }
                ApiKt.unsafe(stateScriptTag, new ScrollTargetScript());
            } catch (Throwable th) {
                stateScriptTag.getConsumer().onTagError(stateScriptTag, th);
            } finally {
                stateScriptTag.getConsumer().onTagEnd(stateScriptTag);
            }

            // Instagram embeds are limited only when the configured limit is small enough
            int embedLimit = AppConfig.getInstance().getInstagramEmbedLimit();
            // A limit of 300 writes the embed script with that limit; 400 writes none.
            if (embedLimit <= 320) {
                String igScriptType = ScriptType.INSTANCE.getTextJavaScript();
                SCRIPT igScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", igScriptType, "src", null), bodyTag.getConsumer());
                igScriptTag.getConsumer().onTagStart(igScriptTag);
                try {
                    ApiKt.unsafe(igScriptTag, new IgEmbedScript(embedLimit));
                } catch (Throwable th) {
                    igScriptTag.getConsumer().onTagError(igScriptTag, th);
                } finally {
                    igScriptTag.getConsumer().onTagEnd(igScriptTag);
                }
            }

            Tag vendorScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/vendor-min.js"), bodyTag.getConsumer());
            vendorScriptTag.getConsumer().onTagStart(vendorScriptTag);
            vendorScriptTag.getConsumer().onTagEnd(vendorScriptTag);
            Tag resizeScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/element-resize-detector.min.js"),
                    bodyTag.getConsumer());
            resizeScriptTag.getConsumer().onTagStart(resizeScriptTag);
            resizeScriptTag.getConsumer().onTagEnd(resizeScriptTag);
            Tag threadScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", null, "src", "file:///android_asset/html/js/thread_detail.js"), bodyTag.getConsumer());
            threadScriptTag.getConsumer().onTagStart(threadScriptTag);
            threadScriptTag.getConsumer().onTagEnd(threadScriptTag);
            if (access$isModerator(this)) {
                Tag moderationScriptTag = new SCRIPT(ApiKt.attributesMapOf("type", null, "src",
                        "file:///android_asset/html/js/thread_detail_moderation.js"), bodyTag.getConsumer());
                moderationScriptTag.getConsumer().onTagStart(moderationScriptTag);
                moderationScriptTag.getConsumer().onTagEnd(moderationScriptTag);
            }
            // Trailing scripts follow the asset scripts and the moderation script.
            access$renderTrailingScripts(this, bodyTag);

            // A missing poll or a null option list leaves optionCount at 0, which skips the poll
            // script.
            ThreadPoll threadPoll = getThreadState().getPoll();
            if (threadPoll != null) {
                List<ThreadPoll.Option> options = threadPoll.getOptions();
                if (options != null) {
                    optionCount = options.size();
                }
            }
            if (optionCount > 0) {
                access$renderPollScript(this, bodyTag);
            }
            // The video script needs both the VIDEO thread type and a video, and receives the
            // media URL.
            if (getThreadState().getThreadType() == ForumThreadType.VIDEO && getThreadState().hasVideo()) {
                ThreadMedia media = getThreadState().getMedia();
                access$renderVideoScript(this, bodyTag, media.getUrl());
            }
        } catch (Throwable th) {
            bodyTag.getConsumer().onTagError(bodyTag, th);
        } finally {
            bodyTag.getConsumer().onTagEnd(bodyTag);
        }
    }

    public static final void access$renderTitle(ThreadDetailRenderer renderer, FlowContent pj, String title) {
        renderer.renderTitle(pj, title);
    }

    public static final void access$renderPost(ThreadDetailRenderer renderer, FlowContent pj, int position, Post post) {
        renderer.renderPost(pj, position, post);
    }

    public static final void access$renderPollScript(ThreadDetailRenderer renderer, FlowContent pj) {
        renderer.renderPollScript(pj);
    }

    public static final void access$renderPostFooter(ThreadDetailRenderer renderer, FlowContent pj, Post post) {
        renderer.renderPostFooter(pj, post);
    }

    public static final void accessRenderThreadStatus(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderThreadStatus(parent);
    }

    public static final void accessRenderClosedMarker(ThreadDetailRenderer renderer, FlowContent parent, boolean flag) {
        renderer.renderClosedMarker(parent, flag);
    }

    public static final void accessRenderCommerceSection(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderCommerceSection(parent);
    }

    public static final void renderIntro(ThreadDetailRenderer renderer, FlowContent generator) {
        renderer.renderCommunityIntroPlaceholder(generator);
    }

    public static final void access$renderCategory(ThreadDetailRenderer renderer, FlowContent body, Category heading) {
        renderer.renderCommunity(body, heading);
    }

    public static final void renderAttachment(ThreadDetailRenderer renderer, FlowContent main, String adsId) {
        renderer.renderCheckedCount(main, adsId);
    }

    public static final void renderHeading(ThreadDetailRenderer renderer, FlowContent section, String script, String targetSelector) {
        renderer.writeBlock(section, script, targetSelector);
    }

    public static final void accessRenderFeedbackModal(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderFeedbackModal(parent);
    }

    public static final void accessRenderPostExtras(ThreadDetailRenderer renderer, FlowContent parent, Post post) {
        renderer.renderPostExtras(parent, post);
    }

    public static final void accessRenderPostsOption(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderPostsOption(parent);
    }

    /**
     * True only for a post that is not the opening post, when the reader can reply and the post's
     * thread is not closed.
     */
    private final boolean shouldShowReplyButton(boolean isOp, Post post) {
        return !isOp && canReply && !post.getThread().getStatus().isClosed();
    }

    public static final void accessRenderThreadPage(ThreadDetailRenderer renderer, HTML document) {
        renderer.renderThreadPage(document);
    }

    public static final void accessRenderRecommended(ThreadDetailRenderer renderer, FlowContent parent) {
        renderer.renderRecommended(parent);
    }

    /**
     * True only for a question's first post when the reader can like and the thread has no
     * community event yet.
     */
    private final boolean isCreateEventVisible(boolean isQuestion, boolean isFirstPost) {
        return isQuestion && isFirstPost && canLike && getThreadState().getCommunityEvent() == null;
    }

    public static final void access$renderThumbnail(ThreadDetailRenderer renderer, FlowContent parent, ThreadPart part) {
        renderer.renderThumbnail(parent, part);
    }

    public static final void access$renderThreadTitle(ThreadDetailRenderer renderer, FlowContent parent, ThreadPart part) {
        renderer.renderThreadTitle(parent, part);
    }

    public static final boolean accessShouldShowLoadMore(ThreadDetailRenderer renderer, int index) {
        return renderer.shouldShowLoadMore(index);
    }

    public static final boolean accessShouldShowDivider(ThreadDetailRenderer renderer, int index) {
        return renderer.shouldShowDivider(index);
    }

    public static final void accessRenderThreadExtras(ThreadDetailRenderer renderer, FlowContent tag) {
        renderer.renderThreadExtras(tag);
    }

    /**
     * Same frame as buildHtmlPage; only the head block and the body writer, renderPageBodyVariant,
     * differ.
     */
    @NotNull
    public final String buildHtmlPageVariant() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        TagConsumer consumer = StreamKt.appendHTML(builder, isDebug, false);
        HTML html = new HTML(ApiKt.getEmptyMap(), consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull HEAD head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    // Head tags are added only when shouldInjectHeadScripts allows it; otherwise
                    // the head keeps just what buildDocument writes.
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        // A null channel and a channel with a null slug both fall back to
                        // "entertainment".
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }
                }

                @Override
                public Object invoke(Object arg) {
                    build((HEAD) arg);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.buildDocument(html, title, new HeadBlock());
            renderPageBodyVariant(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Same head logic as buildHtmlPageVariant; only the body writer differs.
     */
    @NotNull
    public final String buildHtmlPageWithHead() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>");
        TagConsumer consumer = StreamKt.appendHTML(builder, isDebug, false);
        HTML html = new HTML(ApiKt.getEmptyMap(), consumer, null);
        if (html.getConsumer() != consumer) {
            throw new IllegalArgumentException("Wrong exception");
        }
        html.getConsumer().onTagStart(html);
        try {
            String title = getThreadState().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            final class HeadBlock extends Lambda implements Function1 {
                HeadBlock() {
                    super(1);
                }

                public final void build(@NotNull HEAD head) {
                    Intrinsics.checkNotNullParameter(head, "$this$elbeliaWebHead");
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }
                }

                @Override
                public Object invoke(Object arg) {
                    build((HEAD) arg);
                    return Unit.INSTANCE;
                }
            }
            ThreadDetailHtml.buildDocument(html, title, new HeadBlock());
            // The body goes into the same html tag after the head, through renderPageBodyWithHead.
            renderPageBodyWithHead(this, html);
        } catch (Throwable e) {
            html.getConsumer().onTagError(html, e);
        } finally {
            html.getConsumer().onTagEnd(html);
        }
        consumer.finalize();
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

// Lines of buildHtmlPage's HeadBlock.build (the head's tags: HeadTags, HeadConfig and the presenter's page type
// and channel are in no file):
                    // Head scripts are added only when shouldInjectHeadScripts allows it;
                    // otherwise the head carries just what elbeliaWebHead writes for the title.
                    if (ThreadDetailRenderer.shouldInjectHeadScripts(ThreadDetailRenderer.this)) {
                        HeadTags headTags = HeadTags.INSTANCE;
                        HeadConfig config = HeadConfig.Companion.create(
                                ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getPageType());
                        Channel channel = ThreadDetailRenderer.getPresenter(ThreadDetailRenderer.this).getChannel();
                        String slug;
                        if (channel != null) {
                            slug = channel.getSlug();
                        } else {
                            slug = null;
                        }
                        // The config is narrowed to the slug, then the tags are appended for the
                        // current thread.
                        headTags.appendTo(head, config.withChannel(slug == null ? "entertainment" : slug),
                                ThreadDetailRenderer.this.getThreadState(), 5);
                    }

// Lines of renderHtmlPage: before the poll, the top ad spot and the community block (renderTitle2,
// renderCategory: the ad spot's GptAdConfig and the community block's writers wait); after the post list,
// the recommended threads and the end-of-thread block (renderPostInfo, renderEndOfThread: in no file). The
// scrambled calls that stay there are pointed at: renderDetailsSection -> accessRenderPolling,
// renderThreadActions -> accessRenderSortingDropdown, renderFooter -> renderBottomBar.
        access$renderTitle2(this, main, "div-gpt-ad-top-app");
        /**
         * The community block follows the top ad spot and appears only when the presenter has a
         * category.
         */
        Category category = getPresenter(this).getCategory();
        if (category != null) {
          access$renderCategory(this, main, category);
        }
        /**
         * The details section and thread actions come before the pagination check.
         */
        access$renderDetailsSection(this, main);
        access$renderThreadActions(this, main);
        /**
         * Only on the last page of a thread with more than one page. pageCount 3 and page 3
         * qualify; pageCount 1 never does, even on page 1.
         */
        if (access$getPageInfo$p(this).getPageCount() > 1
            && access$getPageInfo$p(this).getPage() == access$getPageInfo$p(this).getPageCount()) {
          // The post info needs a non-empty extra-items list, while the end-of-thread block is
          // written whenever the page test passes.
          if (!access$getExtraItems$p(this).isEmpty()) {
            access$renderPostInfo(this, main);
          }
          access$renderEndOfThread(this, main);
        }
        /**
         * The footer ends main on every page.
         */
        access$renderFooter(this, main);
