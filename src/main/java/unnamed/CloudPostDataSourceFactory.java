/*
 * Dagger factory for CloudSource, which takes nine collaborators: five post APIs, MessageApi,
 * FjbLocationApi, AttachmentApi and a Proxifier. create stores the nine providers, get reads each
 * one once, and newInstance passes the values to the CloudSource constructor.
 */
package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudSource from fresh values of its providers, and
 * nothing is cached here.
 */
public final class CloudPostDataSourceFactory implements Factory<CloudSource> {
    /**
     * There is one provider for each CloudSource constructor argument, declared in the same order
     * as that constructor's parameters.
     */
    private final Provider<PostApi> postApiProvider;
    private final Provider<PostEditApi> postEditApiProvider;
    private final Provider<PostVoteApi> postVoteApiProvider;
    private final Provider<PostQuoteApi> postQuoteApiProvider;
    private final Provider<PostReportApi> postReportApiProvider;
    private final Provider<MessageApi> messageApiProvider;
    private final Provider<FjbLocationApi> fjbLocationApiProvider;
    private final Provider<AttachmentApi> attachmentApiProvider;
    private final Provider<Proxifier> proxifierProvider;

    /**
     * No provider is null-checked here; a null provider only fails with NullPointerException when
     * get() calls it.
     */
    public CloudPostDataSourceFactory(Provider<PostApi> postApiProvider, Provider<PostEditApi> postEditApiProvider, Provider<PostVoteApi> postVoteApiProvider, Provider<PostQuoteApi> postQuoteApiProvider, Provider<PostReportApi> postReportApiProvider, Provider<MessageApi> messageApiProvider, Provider<FjbLocationApi> fjbLocationApiProvider, Provider<AttachmentApi> attachmentApiProvider, Provider<Proxifier> proxifierProvider) {
        this.postApiProvider = postApiProvider;
        this.postEditApiProvider = postEditApiProvider;
        this.postVoteApiProvider = postVoteApiProvider;
        this.postQuoteApiProvider = postQuoteApiProvider;
        this.postReportApiProvider = postReportApiProvider;
        this.messageApiProvider = messageApiProvider;
        this.fjbLocationApiProvider = fjbLocationApiProvider;
        this.attachmentApiProvider = attachmentApiProvider;
        this.proxifierProvider = proxifierProvider;
    }

    public static CloudPostDataSourceFactory create(Provider<PostApi> postApiProvider, Provider<PostEditApi> postEditApiProvider, Provider<PostVoteApi> postVoteApiProvider, Provider<PostQuoteApi> postQuoteApiProvider, Provider<PostReportApi> postReportApiProvider, Provider<MessageApi> messageApiProvider, Provider<FjbLocationApi> fjbLocationApiProvider, Provider<AttachmentApi> attachmentApiProvider, Provider<Proxifier> proxifierProvider) {
        return new CloudPostDataSourceFactory(postApiProvider, postEditApiProvider, postVoteApiProvider, postQuoteApiProvider, postReportApiProvider, messageApiProvider, fjbLocationApiProvider, attachmentApiProvider, proxifierProvider);
    }

    /**
     * The arguments are positional, so adding or reordering a CloudSource dependency means
     * changing this signature together with the constructor, create and get.
     */
    public static CloudSource newInstance(PostApi postApi, PostEditApi postEditApi, PostVoteApi postVoteApi, PostQuoteApi postQuoteApi, PostReportApi postReportApi, MessageApi messageApi, FjbLocationApi fjbLocationApi, AttachmentApi attachmentApi, Proxifier proxifier) {
        return new CloudSource(postApi, postEditApi, postVoteApi, postQuoteApi, postReportApi, messageApi, fjbLocationApi, attachmentApi, proxifier);
    }

    @Override
    public CloudSource get() {
        // The providers are called in declaration order, from postApi through proxifier; if any of
        // them throws, the build stops and no CloudSource is returned.
        return newInstance(postApiProvider.get(), postEditApiProvider.get(), postVoteApiProvider.get(), postQuoteApiProvider.get(), postReportApiProvider.get(), messageApiProvider.get(), fjbLocationApiProvider.get(), attachmentApiProvider.get(), proxifierProvider.get());
    }
}
