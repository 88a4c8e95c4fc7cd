/*
 * Builds platform Topics API requests. The constructor fetches TopicsManager from the context's
 * system services for the superclass, and createRequest copies the ads SDK name and the
 * record-observation flag from a GetTopicsRequest2 into a GetTopicsRequest. The lint suppressions
 * leave API-level checks to callers.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class TopicsRequestCreator extends TopicsRequestBase {
    public TopicsRequestCreator(@NotNull Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }

    @Override
    @NotNull
    public GetTopicsRequest createRequest(@NotNull GetTopicsRequest2 request) {
        GetTopicsRequest getTopicsRequest = TopicsRequestFactory.newBuilder()
                .setAdsSdkName(request.getAdsSdkName())
                .setShouldRecordObservation(request.getShouldRecordObservation())
                .build();
        return getTopicsRequest;
    }
}
