/*
 * Each action is a final class nested in a plain interface, so it is implicitly public and static,
 * and a receiver tells actions apart by type checks. Payload classes keep one final value (a
 * Category, a sort option, or an activity and a URI) and expose it through a getter. They write
 * equals, hashCode and toString by hand, so two actions built from equal values compare equal and
 * hash alike.
 */
package com.elbelia.android.communitylanding;

import android.app.Activity;
import android.net.Uri;

import com.elbelia.forum.model.Category;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SortOptionUiState;

/**
 * What the parts of the community landing screen (header, menus, dialogs, topic and thread
 * lists) report to the screen through their onEvent callbacks. Types without fields are
 * singletons; the others hold their value and compare by it, like CommunityLandingAction, whose
 * actions reach the screen wrapped in a LandingAction (NavigateAction).
 */
public interface LandingAction {

    /**
     * Fieldless action: the private constructor leaves INSTANCE as its only object, so Object's
     * identity equals already behaves as value equality, and callers pass INSTANCE instead of
     * constructing one.
     */
    final class OpenSettings implements LandingAction {
        @NotNull
        public static final OpenSettings INSTANCE = new OpenSettings();

        private OpenSettings() {
        }
    }

    final class OpenSearch implements LandingAction {
        @NotNull
        public static final OpenSearch INSTANCE = new OpenSearch();

        private OpenSearch() {
        }
    }

    /**
     * RetryLoad and the fieldless actions below follow the OpenSettings pattern: a public static
     * final INSTANCE, created once when the class initializes, is the only value a caller can
     * pass.
     */
    final class RetryLoad implements LandingAction {
        @NotNull
        public static final RetryLoad INSTANCE = new RetryLoad();

        private RetryLoad() {
        }
    }

    final class ShowEmptyState implements LandingAction {
        @NotNull
        public static final ShowEmptyState INSTANCE = new ShowEmptyState();

        private ShowEmptyState() {
        }
    }

    final class ClearSearch implements LandingAction {
        @NotNull
        public static final ClearSearch INSTANCE = new ClearSearch();

        private ClearSearch() {
        }
    }

    final class ScrollToTop implements LandingAction {
        @NotNull
        public static final ScrollToTop INSTANCE = new ScrollToTop();

        private ScrollToTop() {
        }
    }

    final class DismissDialog implements LandingAction {
        @NotNull
        public static final DismissDialog INSTANCE = new DismissDialog();

        private DismissDialog() {
        }
    }

    /**
     * Sent by the outlined joined button in LayoutCommunityLanding, carrying the community that
     * screen shows as loaded.
     */
    final class LeaveCommunity implements LandingAction {
        @NotNull
        private final Category community;

        public LeaveCommunity(@NotNull Category community) {
            this.community = community;
        }

        /**
         * Returns the stored reference itself, not a copy.
         */
        @NotNull
        public final Category getCommunity() {
            return community;
        }

        /**
         * Identity is a fast path; instanceof rejects null and every other action type, so a
         * LeaveCommunity never equals a JoinCommunity even for the same community.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaveCommunity)) {
                return false;
            }
            // Delegates to Category's equals through Objects.equals, which also returns true when
            // both communities are null.
            return Objects.equals(community, ((LeaveCommunity) other).community);
        }

        @Override
        public int hashCode() {
            // Uses the community's hash so equal actions hash alike, as the equals contract needs;
            // unlike equals, this call throws NullPointerException if community is null.
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Mirrors a Kotlin data class's toString, e.g. LeaveCommunity(community=X), where X is
            // the Category's own toString.
            return "LeaveCommunity(community=" + community + ")";
        }
    }

    /**
     * Same value rules as LeaveCommunity: equal only to another NumberOfMembersClicked whose
     * community is equal.
     */
    final class NumberOfMembersClicked implements LandingAction {
        @NotNull
        private final Category community;

        public NumberOfMembersClicked(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumberOfMembersClicked)) {
                return false;
            }
            return Objects.equals(community, ((NumberOfMembersClicked) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "NumberOfMembersClicked(community=" + community + ")";
        }
    }

    /**
     * Sent by the join button in LayoutCommunityLanding when the shown community's status is
     * neither JOINED nor WAITING_APPROVAL.
     */
    final class JoinCommunity implements LandingAction {
        @NotNull
        private final Category community;

        public JoinCommunity(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof JoinCommunity)) {
                return false;
            }
            return Objects.equals(community, ((JoinCommunity) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "JoinCommunity(community=" + community + ")";
        }
    }

    /**
     * CancelJoinCommunity and ConfirmCancelJoin hold the same data but are separate classes, so
     * their instanceof checks keep them unequal even for one community.
     */
    final class CancelJoinCommunity implements LandingAction {
        @NotNull
        private final Category community;

        public CancelJoinCommunity(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelJoinCommunity)) {
                return false;
            }
            // Only another CancelJoinCommunity reaches this comparison; a ConfirmCancelJoin for
            // the same community was already rejected above.
            return Objects.equals(community, ((CancelJoinCommunity) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelJoinCommunity(community=" + community + ")";
        }
    }

    /**
     * Same single-community value semantics as CancelJoinCommunity, with its own type check in
     * equals.
     */
    final class ConfirmCancelJoin implements LandingAction {
        @NotNull
        private final Category community;

        public ConfirmCancelJoin(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmCancelJoin)) {
                return false;
            }
            return Objects.equals(community, ((ConfirmCancelJoin) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ConfirmCancelJoin(community=" + community + ")";
        }
    }

    /**
     * Value action for one community; equal to another OpenCommunityRule exactly when the two
     * communities are equal.
     */
    final class OpenCommunityRule implements LandingAction {
        @NotNull
        private final Category community;

        public OpenCommunityRule(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCommunityRule)) {
                return false;
            }
            return Objects.equals(community, ((OpenCommunityRule) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenCommunityRule(community=" + community + ")";
        }
    }

    /**
     * Same pattern as OpenCommunityRule. hashCode is the community's hash, so both kinds of action
     * for one community share a hash, while equals still keeps them apart.
     */
    final class OpenCommunityInfo implements LandingAction {
        @NotNull
        private final Category community;

        public OpenCommunityInfo(@NotNull Category community) {
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCommunityInfo)) {
                return false;
            }
            return Objects.equals(community, ((OpenCommunityInfo) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenCommunityInfo(community=" + community + ")";
        }
    }

    /**
     * Carries the picked sort option; choosing an option equal to a previous one builds an equal
     * action with the same hash.
     */
    final class SelectSort implements LandingAction {
        @NotNull
        private final SortOptionUiState option;

        public SelectSort(@NotNull SortOptionUiState option) {
            this.option = option;
        }

        @NotNull
        public final SortOptionUiState getOption() {
            return option;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectSort)) {
                return false;
            }
            return Objects.equals(option, ((SelectSort) other).option);
        }

        @Override
        public int hashCode() {
            // Delegates to SortOptionUiState.hashCode, so it matches whatever equality that type
            // defines.
            return option.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SelectSort(option=" + option + ")";
        }
    }

    /**
     * The icon picked for the community: the activity that picked it (to read the image) and
     * the image's content URI.
     */
    final class UploadIcon implements LandingAction {
        /**
         * Kept by reference for as long as the action object lives, alongside the URI.
         */
        @NotNull
        private final Activity activity;
        @NotNull
        private final Uri uri;

        public UploadIcon(@NotNull Activity activity, @NotNull Uri uri) {
            this.activity = activity;
            this.uri = uri;
        }

        @NotNull
        public final Activity getActivity() {
            return activity;
        }

        @NotNull
        public final Uri getUri() {
            return uri;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadIcon)) {
                return false;
            }
            // Both fields must match: the same URI picked through another Activity instance makes
            // a different action.
            UploadIcon that = (UploadIcon) other;
            return Objects.equals(activity, that.activity) && Objects.equals(uri, that.uri);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 times the first plus the second, e.g. an activity hash
            // of 2 and a URI hash of 5 give 67; int overflow wraps, which hashCode permits.
            return 31 * activity.hashCode() + uri.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints both values, e.g. UploadIcon(activity=A, uri=U), with each value's own
            // toString.
            return "UploadIcon(activity=" + activity + ", uri=" + uri + ")";
        }
    }
}
