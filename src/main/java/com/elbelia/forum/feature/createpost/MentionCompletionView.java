/*
 * Completes @-mentions in a text field. The tokenizer treats '@' as the only tag start. Choosing a
 * user inserts a BBCode mention tag pair for that username, and an optional tracker logs the event
 * under categoryEvent. Every filter pass reports the query, with '@' stripped, to the
 * MentionListener and asks it for the drop-down while the dropDownShown flag is false;
 * showDropDown and dismissDropDown keep that flag current. firstTimeLoad holds back the listener's
 * dismissal callback until the first dismissal has happened.
 */
package com.elbelia.forum.feature.createpost;

import kotlin.text.StringsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;
import com.tokenautocomplete.TextCompleteTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.BbcodeTag;
import kotlin.collections.CollectionsKt;
import unnamed.MentionVm;
import unnamed.UserVm;

public final class MentionCompletionView extends TextCompleteTextView<MentionVm> {
    @NotNull
    private String categoryEvent = "";
    @Nullable
    private AnalyticsTracker analyticsTracker;
    private boolean dropDownShown;
    @Nullable
    private MentionListener fragmentListener;
    /**
     * Cleared by the first dismissDropDown that has a listener, and can be reset through
     * setFirstTimeLoad.
     */
    private boolean firstTimeLoad = true;
    @Nullable
    private View loadingIndicator;
    @Nullable
    private View retryButton;

    public MentionCompletionView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        // AutoCompleteTextView starts filtering only after two typed characters.
        setThreshold(2);
        setTokenizer(new MentionTagTokenizer(CollectionsKt.listOf('@')));
        // The drop-down is anchored to the keyboard tools view with no vertical offset.
        super.setDropDownAnchor(R.id.elbelia_keyboard_tools);
        super.setDropDownVerticalOffset(0);
        setTextIsSelectable(true);
    }

    @Override
    @Nullable
    protected MentionVm buildItemFromText(@NotNull String str) {
        // No item is built from raw typed text.
        return null;
    }

    public final void setLoadingIndicator(@NotNull View view) {
        this.loadingIndicator = view;
    }

    public final void setRetryButton(@NotNull View view) {
        this.retryButton = view;
    }

    protected void onClearCompletion() {
    }

    // The typed query without its leading '@'.
    @Override
    @NotNull
    public String getCurrentCompletionText() {
        String b = super.getCurrentCompletionText();
        // For example "@ann" becomes "ann"; text without the prefix is returned unchanged.
        return StringsKt.removePrefix(b, "@");
    }

    @NotNull
    public final String getCategoryEvent() {
        return this.categoryEvent;
    }

    public final void setCategoryEvent(@NotNull String str) {
        this.categoryEvent = str;
    }

    @Override
    @NotNull
    protected String itemToText(@NotNull MentionVm mentionVm) {
        // A NO_USER entry inserts nothing.
        if (mentionVm.getType() == MentionVm.Type.NO_USER) {
            return "";
        }
        AnalyticsTracker analyticsTracker2 = this.analyticsTracker;
        if (analyticsTracker2 != null) {
            String str = this.categoryEvent;
            String string = getContext().getString(R.string.mention_ga_action);
            // Only category and action are sent; the other event fields keep their defaults.
            analyticsTracker2.trackEvent(str, string);
        }
        // Any type other than NO_USER is cast to UserVm here.
        User user = ((UserVm) mentionVm).getUser();
        // Inserts the opening tag immediately followed by the closing tag of a mention built from
        // the username.
        return (new BbcodeTag.MentionTag(user.getUsername().toString()).getOpeningTag() + new BbcodeTag.MentionTag(user.getUsername().toString()).getClosingTag());
    }

    @Nullable
    public final MentionListener getFragmentListener() {
        return this.fragmentListener;
    }

    public final void setFragmentListener(@Nullable MentionListener mentionListener) {
        this.fragmentListener = mentionListener;
    }

    public final void setAnalyticsTracker(@Nullable AnalyticsTracker analyticsTracker2) {
        this.analyticsTracker = analyticsTracker2;
    }

    public final boolean getDropDownShown() {
        return this.dropDownShown;
    }

    public final void setDropDownShown(boolean z) {
        this.dropDownShown = z;
    }

    // Reports the dismissal only for an empty query after the first load.
    @Override
    public void dismissDropDown() {
        int length;
        // With no listener, the flags are left untouched and the drop-down simply closes.
        if (this.fragmentListener == null) {
            super.dismissDropDown();
            return;
        }
        // For example, after the user erases back to a bare '@' the query is empty, so the
        // callback fires unless this is the first dismissal.
        if (getCurrentCompletionText().length() == 0) {
            length = 1;
        } else {
            length = 0;
        }
        if (length != 0 && !this.firstTimeLoad) {
            MentionListener mentionListener = this.fragmentListener;
            if (mentionListener != null) {
                mentionListener.onDropDownDismissed();
            }
        }
        this.firstTimeLoad = false;
        this.dropDownShown = false;
        super.dismissDropDown();
    }

    @Override
    public boolean isIgnoredItem(@NotNull MentionVm mentionVm) {
        // Only UserVm entries count as real items.
        return !(mentionVm instanceof UserVm);
    }

    @Override
    public void onFilterComplete(int i) {
        if (!isPopupShowing()) {
            // Opens through super.showDropDown, which skips this class's override, so
            // dropDownShown is not set on this path.
            super.showDropDown();
        }
        super.onFilterComplete(i);
    }

    @Override
    public void performFiltering(@Nullable CharSequence charSequence, int i) {
        MentionListener mentionListener = this.fragmentListener;
        if (mentionListener != null) {
            // Called on every filter pass with the query stripped of '@'.
            mentionListener.onQueryChanged(getCurrentCompletionText());
        }
        // The listener is asked for the drop-down only while the flag says it is hidden.
        if (!this.dropDownShown) {
            MentionListener mentionListener2 = this.fragmentListener;
            if (mentionListener2 != null) {
                mentionListener2.onDropDownRequested();
            }
        }
        super.performFiltering(charSequence, i);
    }

    public final void setFirstTimeLoad(boolean z) {
        this.firstTimeLoad = z;
    }

    @Override
    public void showDropDown() {
        this.dropDownShown = true;
        super.showDropDown();
    }

    public interface MentionListener {
        void onDropDownDismissed();

        void onDropDownRequested();

        void onQueryChanged(@NotNull String str);
    }

}
