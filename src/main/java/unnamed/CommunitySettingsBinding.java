/*
 * Two-way binds a community settings form to a CommunitySettingsViewModel. The constructor maps
 * the layout's views into base-class fields. executeBindings then reads six LiveData values from
 * the view model, registers observers on them, and pushes the values into three check boxes, two
 * text fields and two radio buttons. The inverse listeners copy user edits in the check boxes and
 * text fields back into the same LiveData. The dirtyFlags bit set, guarded by synchronized(this),
 * is the shared state: observers, setViewModel and invalidateAll set bits, and executeBindings
 * consumes them. A submit click reaches onItemClick, which hands the keyword tokens to the view
 * model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbelia.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.feature.communitysettings.KeywordCompletionView;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.tokenautocomplete.TokenCompleteTextView;

public class CommunitySettingsBinding extends FragmentBindingBase implements PositionClickListener.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to their slot in the 28-entry array built by mapBindings; slots 0–8 are
     * not in this table and hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.allowMembers, 9);
        viewIdToIndex.put(R.id.anyUserSection, 10);
        viewIdToIndex.put(R.id.any_user_section_description, 11);
        viewIdToIndex.put(R.id.authorizeUserSection, 12);
        viewIdToIndex.put(R.id.authorize_user_section_description, 13);
        viewIdToIndex.put(R.id.categorySection, 14);
        viewIdToIndex.put(R.id.categorySwitch, 15);
        viewIdToIndex.put(R.id.communityAuthorizationTypeGroup, 16);
        viewIdToIndex.put(R.id.communityCategorySectionDescription, 17);
        viewIdToIndex.put(R.id.communityCategorySectionTitle, 18);
        viewIdToIndex.put(R.id.communityDescriptionInput, 19);
        viewIdToIndex.put(R.id.communityKeywordsInput, 20);
        viewIdToIndex.put(R.id.communityKeywordsInputTextView, 21);
        viewIdToIndex.put(R.id.communityKeywordsSection, 22);
        viewIdToIndex.put(R.id.communityKeywordsSectionDescription, 23);
        viewIdToIndex.put(R.id.communityKeywordsSectionTitle, 24);
        viewIdToIndex.put(R.id.communityNameInput, 25);
        viewIdToIndex.put(R.id.communityPermissionRequestSection, 26);
        viewIdToIndex.put(R.id.community_permission_request_section_description, 27);
    }
    /**
     * Built once in the constructor and attached to the submit button only in a full-rebind pass
     * (bit 0x80).
     */
    private final View.OnClickListener clickListener;
    // callback listeners that are called on views value changed
    private InverseBindingListener primaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when firstCheckBox's checked state changes and copies it into
            // allowMembersState; with no view model, or a null LiveData, the change is dropped.
            boolean primaryToggleListenerActivated = firstCheckBox.isChecked();
            CommunitySettingsViewModel localViewModelVal = viewModel;
            boolean localViewModelBooleanFalse = false;
            if (localViewModelVal != null) {
                localViewModelBooleanFalse = true;

                MutableLiveData<Boolean> allowMemberStateLiveData = localViewModelVal.getAllowMembersState();
                if (allowMemberStateLiveData != null) {
                    allowMemberStateLiveData.setValue(primaryToggleListenerActivated);
                }
            }
        }
    };
    private InverseBindingListener secondaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from secondCheckBox into allowCommentsState.
            boolean secondaryToggleListenerActivated = secondCheckBox.isChecked();
            CommunitySettingsViewModel localViewModelVal = viewModel;
            boolean localViewModelBooleanFalse = false;
            if (localViewModelVal != null) {
                localViewModelBooleanFalse = true;

                MutableLiveData<Boolean> allowCommentStateLiveData = localViewModelVal.getAllowCommentsState();
                if (allowCommentStateLiveData != null) {
                    allowCommentStateLiveData.setValue(secondaryToggleListenerActivated);
                }
            }
        }
    };
    private InverseBindingListener tertiaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from thirdCheckBox into allowPostsState.
            boolean tertiaryToggleListenerActivated = thirdCheckBox.isChecked();
            CommunitySettingsViewModel localViewModelVal = viewModel;
            boolean localViewModelBooleanFalse = false;
            if (localViewModelVal != null) {
                localViewModelBooleanFalse = true;

                MutableLiveData<Boolean> allowPostStateLiveData = localViewModelVal.getAllowPostsState();
                if (allowPostStateLiveData != null) {
                    allowPostStateLiveData.setValue(tertiaryToggleListenerActivated);
                }
            }
        }
    };
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // titleEditText's text goes into descriptionState, the same LiveData that
            // executeBindings reads to fill titleEditText, so the field and that state stay paired
            // in both directions.
            String titleEditTextTextzero = TextViewBindingAdapter.getTextString(titleEditText);
            CommunitySettingsViewModel localViewModelVal = viewModel;
            boolean localViewModelBooleanFalse = false;
            if (localViewModelVal != null) {
                localViewModelBooleanFalse = true;

                MutableLiveData<String> descriptionStateLiveData = localViewModelVal.getDescriptionState();
                if (descriptionStateLiveData != null) {
                    descriptionStateLiveData.setValue(titleEditTextTextzero);
                }
            }
        }
    };
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // descriptionEditText's text goes into nameState, matching the
            // nameState-to-descriptionEditText direction in executeBindings.
            String descriptionEditTextTextzero = TextViewBindingAdapter.getTextString(descriptionEditText);
            CommunitySettingsViewModel localViewModelVal = viewModel;
            boolean localViewModelBooleanFalse = false;
            if (localViewModelVal != null) {
                localViewModelBooleanFalse = true;

                MutableLiveData<String> nameStateLiveData = localViewModelVal.getNameState();
                if (localViewModelBooleanFalse && (nameStateLiveData != null)) {
                    nameStateLiveData.setValue(descriptionEditTextTextzero);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 allowCommentsState, 0x2 allowPostsState, 0x4 communityTypeEvent, 0x8 nameState,
     * 0x10 allowMembersState, 0x20 descriptionState, 0x40 view model replaced, 0x80 full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollView;

    public CommunitySettingsBinding(DataBindingComponent bindingC,
                                    View rootV) {
        // Looks up 28 views under rootV, using viewIdToIndex for the untagged ones, and hands the
        // array to the private constructor.
        this(bindingC, rootV, ViewDataBinding.mapBindings(bindingC, rootV,
                28, includedLayouts, viewIdToIndex));

    }

    private CommunitySettingsBinding(DataBindingComponent bindingC, View rootV, Object[] objs) {
        // The 6 is the number of LiveData observation slots, matching ids 0–5 used by
        // updateLiveDataRegistration and onFieldChange. The objs indices decide which view lands
        // in each base-class field, so they must stay consistent with viewIdToIndex.
        super(bindingC, rootV, 6,
                (Button) objs[8], (CheckBox) objs[7],
                (CheckBox) objs[6], (CheckBox) objs[5],
                (EditText) objs[2], (TextInputEditText) objs[1],
                (KeywordCompletionView) objs[24], (TextView) objs[19],
                (ScalableImageTextView) objs[14],
                (MaterialRadioButton) objs[3],
                (MaterialRadioButton) objs[4],
                (RadioGroup) objs[17],
                (SwitchMaterial) objs[15],
                (TextView) objs[22],
                (TextInputLayout) objs[20],
                (TextInputLayout) objs[12],
                (TextInputLayout) objs[10],
                (TextInputLayout) objs[23],
                (TextView) objs[27], (TextInputEditText) objs[21],
                (TextView) objs[9], (TextView) objs[11],
                (TextView) objs[13], (TextView) objs[26],
                (TextView) objs[25], (TextView) objs[16],
                (TextView) objs[18]);
        // The expression-bound views have their lookup tags cleared once they have been found.
        this.submitButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.titleEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.scrollView = (NestedScrollView) objs[0];
        this.scrollView.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);

        setRootTag(rootV);
        // PositionClickListener receives this binding as its OnItemClickListener, which is how
        // submit clicks reach onItemClick.
        clickListener = new PositionClickListener(this, 1);
        // Schedules the first pass with only 0x80 set; that pass installs the listeners and reads
        // every state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x80, means executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every read mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next
            // pass re-reads all six LiveData values and also reinstalls the listeners.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private boolean onFlag4Changed(MutableLiveData<Boolean> FlagC, int fieldId) {
        // Only a change reported with BR.DEFAULT marks bit 0x10 (allowMembersState); any other
        // field id returns false, so the caller treats it as no change.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag5Changed(MutableLiveData<String> FlagC, int fieldId) {
        // Bit 0x20, for descriptionState.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag3Changed(MutableLiveData<String> FlagC, int fieldId) {
        // Bit 0x8, for nameState.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData<CommunityType> LiveDataC, int fieldId) {
        // Bit 0x4, for communityTypeEvent.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag0Changed(MutableLiveData<Boolean> FlagC, int fieldId) {
        // Bit 0x1, for allowCommentsState.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag1Changed(MutableLiveData<Boolean> FlagC, int fieldId) {
        // Bit 0x2, for allowPostsState.
        if (fieldId == BR.DEFAULT) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each cast must match what was registered under that slot: 0 allowComments, 1 allowPosts,
        // 2 communityTypeEvent, 3 name, 4 allowMembers, 5 description.
        switch (localFieldId) {
            case 0:
                return onFlag0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onFlag1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onLiveDataChanged((LiveData<CommunityType>) object, fieldId);
            case 3:
                return onFlag3Changed((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFlag4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onFlag5Changed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and its value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((CommunitySettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // sourceId is not consulted. With both a view model and a keyword view present, the
        // current token list goes to updateCommunitySettings; otherwise the click does nothing.
        CommunitySettingsViewModel viewModelVal = viewModel;
        boolean viewModelBooleanFalse = false;
        if (viewModelVal != null) {
            viewModelBooleanFalse = true;

            // keywordsInputView listener callback
            TokenCompleteTextView keywordView = this.keywordView;
            if (keywordView != null) {
                keywordView.getObjects();
                viewModelVal.updateCommunitySettings(this.keywordView.getObjects());
            }
        }
    }

    @Override
    public void setViewModel(CommunitySettingsViewModel vm) {

        // The model is assigned before bit 0x40 is set, so the pass requested below reads the new
        // model. 0x40 is in every read mask but is not 0x80, so all six LiveData values are
        // re-read and re-registered while the listeners stay as they are.
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean viewModelAllowCommentsState = null;
        boolean viewModelAllowPostsStateViewCheckBoxThirdCheckBoxSetCheckedThirdChe = false;
        boolean communityTypeEventEquals0 = false;
        CommunityType communityTypeEventValue = null;
        String viewModelDescriptionStateValue = null;
        boolean communityTypeEventEquals = false;
        LiveData<CommunityType> communityTypeEvent = null;
        String viewModelNameStateValue = null;
        LiveData<String> viewModelNameState = null;
        LiveData<String> viewModelDescriptionState = null;
        boolean viewModelAllowMembersStateViewCheckBoxFirstCheckBoxSetCheckedCheck = false;
        boolean viewModelAllowCommentsStateJavaLangObjectNull = false;
        LiveData<Boolean> viewModelAllowCommentsState1 = null;
        Boolean viewModelAllowPostsState1JavaLangObjectNull = null;
        LiveData<Boolean> viewModelAllowPostsState1 = null;
        LiveData<Boolean> viewModelAllowMembersState1 = null;
        Boolean viewModelAllowMembersState1JavaLangObjectNull = null;

        // Read once into a local, so the whole pass works against one view model.
        CommunitySettingsViewModel viewModelVal = viewModel;

        // 0xff covers all eight bits. Each block below runs when its own LiveData bit, the
        // view-model bit 0x40 or the full-rebind bit 0x80 is set.
        if ((dirtyFlagsLocal & 0xffL) != 0) {

                // Example: after setViewModel, 0x40 & 0xc1 is non-zero, so this block re-reads
                // allowCommentsState; a change to allowPostsState alone (0x2) skips it.
                if (((dirtyFlagsLocal & 0xc1L) != 0)) {
                        if (viewModelVal != null) {
                            // read viewModel.allowCommentsState
                            viewModelAllowCommentsState1 = viewModelVal.getAllowCommentsState();
                        }
                        // Runs even with no view model, in which case null is passed for slot 0;
                        // later value changes on a registered LiveData arrive through
                        // onFieldChange as bit 0x1.
                        updateLiveDataRegistration(0, viewModelAllowCommentsState1);

                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value leaves the check box unchecked.
                        if (viewModelAllowCommentsState1 != null) {
                            // read viewModel.allowCommentsState.getValue()
                            viewModelAllowCommentsState = viewModelAllowCommentsState1.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.allowCommentsState.getValue())
                        viewModelAllowCommentsStateJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelAllowCommentsState);
                }
                if (((dirtyFlagsLocal & 0xc2L) != 0)) {
                        if (viewModelVal != null) {
                            // read viewModel.allowPostsState
                            viewModelAllowPostsState1 = viewModelVal.getAllowPostsState();
                        }
                        updateLiveDataRegistration(1, viewModelAllowPostsState1);

                        if (viewModelAllowPostsState1 != null) {
                            // read viewModel.allowPostsState.getValue()
                            viewModelAllowPostsState1JavaLangObjectNull = viewModelAllowPostsState1.getValue();
                        }

                    // read ViewDataBinding.safeUnbox(viewModel.allowPostsState.getValue())
                    viewModelAllowPostsStateViewCheckBoxThirdCheckBoxSetCheckedThirdChe = ViewDataBinding.safeUnbox(viewModelAllowPostsState1JavaLangObjectNull);
                }
                // Two comparisons drive the radio pair; a null value matches neither enum
                // constant.
                if (((dirtyFlagsLocal & 0xc4L) != 0)) {
                        if (viewModelVal != null) {
                            // read viewModel.communityTypeEvent
                            communityTypeEvent = viewModelVal.getCommunityTypeEvent();
                        }
                        updateLiveDataRegistration(2, communityTypeEvent);

                        if (communityTypeEvent != null) {
                            // read viewModel.communityTypeEvent.getValue()
                            communityTypeEventValue = communityTypeEvent.getValue();
                        }

                        // read viewModel.communityTypeEvent.getValue() == CommunityType.Restricted
                        communityTypeEventEquals = (communityTypeEventValue) == (CommunityType.Restricted);
                        // read viewModel.communityTypeEvent.getValue() == CommunityType.Public
                        communityTypeEventEquals0 = (communityTypeEventValue) == (CommunityType.Public);
                }
                if (((dirtyFlagsLocal & 0xc8L) != 0)) {
                        if (viewModelVal != null) {
                            // read viewModel.nameState
                            viewModelNameState = viewModelVal.getNameState();
                        }
                        updateLiveDataRegistration(3, viewModelNameState);

                        if (viewModelNameState != null) {
                            // read viewModel.nameState.getValue()
                            viewModelNameStateValue = viewModelNameState.getValue();
                        }
                }
                if (((dirtyFlagsLocal & 0xd0L) != 0)) {
                        if (viewModelVal != null) {
                            // read viewModel.allowMembersState
                            viewModelAllowMembersState1 = viewModelVal.getAllowMembersState();
                        }
                        updateLiveDataRegistration(4, viewModelAllowMembersState1);

                        if (viewModelAllowMembersState1 != null) {
                            // read viewModel.allowMembersState.getValue()
                            viewModelAllowMembersState1JavaLangObjectNull = viewModelAllowMembersState1.getValue();
                        }

                    // read ViewDataBinding.safeUnbox(viewModel.allowMembersState.getValue())
                    viewModelAllowMembersStateViewCheckBoxFirstCheckBoxSetCheckedCheck = ViewDataBinding.safeUnbox(viewModelAllowMembersState1JavaLangObjectNull);
                }
                if ((dirtyFlagsLocal & 0xe0L) != 0) {
                        if (viewModelVal != null) {
                            // read viewModel.descriptionState
                            viewModelDescriptionState = viewModelVal.getDescriptionState();
                        }
                        updateLiveDataRegistration(5, viewModelDescriptionState);

                        if (viewModelDescriptionState != null) {
                            // read viewModel.descriptionState.getValue()
                            viewModelDescriptionStateValue = viewModelDescriptionState.getValue();
                        }
                }
        }

        // Only the 0x80 pass wires listeners, so they are attached once per invalidateAll and not
        // on every value change.
        if ((dirtyFlagsLocal & 0x80L) != 0) {

            this.submitButton.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox
                    , (null)
                    , primaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox
                    , (null)
                    , secondaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox
                    , (null)
                    , tertiaryToggleListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, secondTextListener);
        }
        // Each view is written only when its own mask matched above, which guarantees its local
        // was computed in this pass and is not left at its default.
        if ((dirtyFlagsLocal & 0xd0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelAllowMembersStateViewCheckBoxFirstCheckBoxSetCheckedCheck);
        }
        if ((dirtyFlagsLocal & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelAllowCommentsStateJavaLangObjectNull);
        }
        if ((dirtyFlagsLocal & 0xc2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, viewModelAllowPostsStateViewCheckBoxThirdCheckBoxSetCheckedThirdChe);
        }
        if ((dirtyFlagsLocal & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(titleEditText, viewModelDescriptionStateValue);
        }
        if ((dirtyFlagsLocal & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(descriptionEditText, viewModelNameStateValue);
        }
        if ((dirtyFlagsLocal & 0xc4L) != 0) {
            // Public checks the first radio button and unchecks the second, Restricted does the
            // reverse, and null or any other value unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, communityTypeEventEquals0);
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, communityTypeEventEquals);
        }
    }
}
