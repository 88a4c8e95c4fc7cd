package com.elbelia.forum.feature.privatemessage;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.PrivateMessage;

final class NotNullPredicate extends Lambda<Boolean> implements
    Function1<PrivateMessage, Boolean> {

    public static final NotNullPredicate INSTANCE = new NotNullPredicate();

    NotNullPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(PrivateMessage o) {
        // True for every message that is not null; used to drop null results from a stream.
        return o != null;
    }

}
