package com.elbelia.android.alltopics;

import org.jetbrains.annotations.NotNull;

import unnamed.CommunityTopic;
import unnamed.FunctionReferenceBase;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Unit;

final class TopicClickHandler extends FunctionReferenceBase implements Function1 {
    TopicClickHandler(Object obj) {
        // Function reference of arity 1 to AllTopicsActivity.onTopicClicked, with the activity as
        // the bound receiver.
        super(1, obj, AllTopicsActivity.class, "onTopicClicked", "onTopicClicked(Lcom/elbelia/forum/model/CommunityTopic;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onTopicClicked2((CommunityTopic) obj);
        return Unit.a;
    }

    public final void onTopicClicked2(@NotNull CommunityTopic topic) {
        // The reference parameter is named p0, so a null topic is reported under that name.
        Intrinsics.f(topic, "p0");
        AllTopicsActivity.handleTopicClick((AllTopicsActivity) this.receiver, topic);
    }
}
