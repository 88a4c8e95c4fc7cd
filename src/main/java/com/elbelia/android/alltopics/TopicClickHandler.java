/*
 * Function reference used as the topic-click callback. invoke casts its argument to CommunityTopic
 * and forwards it through AllTopicsActivity.handleTopicClick to the private onTopicClicked, which
 * logs analytics and opens the topic.
 */
package com.elbelia.android.alltopics;

import org.jetbrains.annotations.NotNull;

import unnamed.CommunityTopic;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class TopicClickHandler extends FunctionReferenceImpl implements Function1 {
    TopicClickHandler(Object obj) {
        super(1, obj, AllTopicsActivity.class, "onTopicClicked", "onTopicClicked(Lcom/elbelia/forum/model/CommunityTopic;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onTopicClicked2((CommunityTopic) obj);
        return Unit.INSTANCE;
    }

    public final void onTopicClicked2(@NotNull CommunityTopic topic) {
        // A null topic is rejected here, before it reaches the activity.
        Intrinsics.checkNotNullParameter(topic, "p0");
        AllTopicsActivity.handleTopicClick((AllTopicsActivity) this.receiver, topic);
    }
}
