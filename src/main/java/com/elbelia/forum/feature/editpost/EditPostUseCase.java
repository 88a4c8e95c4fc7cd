/*
 * Supplies the edit-post presenter's data access. The constructor passes its services on to
 * CommunityUserRepository, whose inherited members the presenter also calls. It keeps the forum
 * thread service so that requestEditPost can forward an edit straight to that service's editPost
 * call. The constructor is package-private, so instances are built from within this package.
 */
package com.elbelia.forum.feature.editpost;

import com.elbelia.core.data.model.form.PostForm;

import unnamed.ActionResponse;
import unnamed.AuthenticationService;
import unnamed.CommunityUserRepository;
import unnamed.ForumThreadService;
import unnamed.GeneralService;
import unnamed.NewSchedulerComposer;
import io.reactivex.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.SearchService;
import unnamed.SessionService;
import unnamed.SubscribeService;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;

public class EditPostUseCase extends CommunityUserRepository {
    private final ForumThreadService apiService;

    EditPostUseCase(final AuthenticationService authenticationService,
                    final ForumThreadService forumThreadService,
                    final GeneralService generalService,
                    final SessionService sessionService,
                    final UserStorage userStorage,
                    final ObservableTransformerProvider observableTransformerProvider,
                    final NewSchedulerComposer schedulerComposer,
                    final UserRepositoryFacade userRepositoryFacade,
                    final SearchService searchService,
                    final SubscribeService subscribeService) {
        super(authenticationService, userStorage, forumThreadService, generalService,
                sessionService, observableTransformerProvider, schedulerComposer, userRepositoryFacade,
                searchService, subscribeService);
        // The same instance given to the superclass, kept under its own name for the edit call.
        apiService = forumThreadService;
    }

    /**
     * Returns the service's RxJava 2 stream unchanged; the presenter bridges it to RxJava 1 and
     * applies schedulers.
     */
    Observable<ActionResponse> requestEditPost(String postId, String reason, PostForm postForm) {
        return apiService.editPost(postId, reason, postForm);
    }
}
