package com.elbelia.forum.feature.mypost;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppTestSupport;

/** A member's posts, opened as the profile's post count opens them. */
public class MyPostActivityTest extends ForumAppTest {

    @Test
    public void theMembersRepliesAreListed() throws Exception {
        String memberId = (String) AppTestSupport.get(server, "user?username=member").get("userid");
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class,
                MyPostActivity.newIntent(app(), memberId)).setup().get();
        waitFor(() -> AppTestSupport.showsText(AppTestSupport.laidOut(activity.findViewById(R.id.recycler_view)),
                "The bypass was slow this morning but open."));
    }
}
