package com.elbelia.forum.feature.thread.detail.nested;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelia.android.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.CommentAnalytics;
import unnamed.InAppReviewCounter;
import unnamed.LocaleProvider;
import unnamed.SessionStorage;
import unnamed.ThemeManager;

/**
 * The nested comment page hosted by FullPageNestedCommentActivity: loads the post's reply chain
 * through FullPageNestedCommentPresenter (refresh from the post id the activity passes).
 */
public class FullPageNestedCommentFragment extends BaseFragment {

    private static final String ARG_POST_ID = "post_id";

    @Inject
    public CommentAnalytics analytics;
    @Inject
    public InAppReviewCounter inAppReviewCounter;
    @Inject
    public LocaleProvider localizationProvider;
    @Inject
    public FullPageNestedCommentPresenter presenter;
    @Inject
    public SessionStorage sessionStorage;
    @Inject
    public ThemeManager themeManager;

    @NotNull
    public static FullPageNestedCommentFragment newInstance(@Nullable String postId) {
        Bundle args = new Bundle();
        args.putString(ARG_POST_ID, postId);
        FullPageNestedCommentFragment fragment = new FullPageNestedCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_page_nested_comment, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String postId = requireArguments().getString(ARG_POST_ID);
        presenter.updateSavedPostId(postId);
        presenter.refresh(postId);
    }
}
