/*
 * Shows a form for blocking one or more users in a community. The community and the starting users
 * arrive as fragment arguments, the users are shown as entries in a selection view, and a reason
 * field is validated before the block button is enabled. Confirming the dialog sends the category
 * id, the selected ids and the reason to the injected view model. Its error and state LiveData are
 * observed here, and a true state event is passed to the host, which must implement BlockListener.
 * The field group is built once in onCreate and rebuilt for each new view, while the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.elbelia.forum.feature.blocklist.blocklistform;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.R;
import com.elbelia.forum.feature.privatemessage.RecipientAdapter;
import com.elbelia.forum.feature.privatemessage.RecipientVM;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseBinding;
import unnamed.BaseFragment;
import unnamed.BlockAnalyticsTracker;
import unnamed.BlockUserFormViewModel;
import unnamed.ClickListenerBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.Event;
import unnamed.FieldGroupValidateable;
import unnamed.ImageLoader;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MaxLengthRule;
import unnamed.NotEmptyRule;
import unnamed.TextInputValidateable;
import unnamed.Validateable;
import unnamed.ValidationListener;
import unnamed.ValidationResult;
import unnamed.ValidationTextWatcher;

public final class BlockUserFormFragment extends BaseFragment {

    /**
     * Callback the host implements. onAttach casts the context to this type, so a host without it
     * fails with a ClassCastException when the fragment attaches.
     */
    public interface BlockListener {
        void onBlockSuccess();
    }

    @NotNull
    public static final Companion companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * True only when the fragment was created without saved state, and cleared once the screen
     * view is tracked. A recreation such as a rotation passes a non-null bundle, so it is not
     * counted again.
     */
    private boolean pendingLoad;
    @Nullable
    private BlockListener listener;
    @Inject
    public BlockUserFormViewModel viewModel;
    @Inject
    public BlockAnalyticsTracker analyticsTracker;
    @Nullable
    private BaseBinding binding;
    @Nullable
    private FieldGroupValidateable fieldGroup;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Packs the community and the users under the keys that onCreateView reads back. The list
         * is copied into an ArrayList because putParcelableArrayList accepts only that type.
         */
        @NotNull
        public final BlockUserFormFragment newInstance(@NotNull SimpleCategory simpleCategory,
                @NotNull List<? extends User> list) {
            Intrinsics.checkNotNullParameter(simpleCategory, "community");
            Intrinsics.checkNotNullParameter(list, "users");

            BlockUserFormFragment fragmentemail = new BlockUserFormFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_COMMUNITY", simpleCategory);
            bundle.putParcelableArrayList("EXTRA_USERS", new ArrayList<>(list));
            fragmentemail.setArguments(bundle);
            return fragmentemail;
        }
    }

    /**
     * Only non-null, true content notifies the listener. False, null, or content already taken by
     * getContentIfNotHandled does nothing, and if there is no listener the result is dropped.
     */
    private static final void onBlockResult(BlockUserFormFragment this$0, Event<Boolean> event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Boolean blocked = event.getContentIfNotHandled();
        if (blocked != null && blocked) {
            BlockListener blockListener = this$0.listener;
            if (blockListener != null) {
                blockListener.onBlockSuccess();
            }
        }
    }

    // Suggests the users not added yet whose username matches the typed text.
    private static final List filterRecipients(BlockUserFormFragment this$0,
            ArrayList users, String str) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(users, "$users");
        // Collects the display names of the entries already in the selection view. A user is
        // excluded when their username equals one of these names.
        Iterable<RecipientVM> objects = this$0.requireBinding().userSelectionView.getObjects();
        Intrinsics.checkNotNullExpressionValue(objects, "getObjects(...)");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(objects, 10));
        for (RecipientVM recipientVM : objects) {
            arrayList.add(recipientVM.getDisplayName());
        }

        // Keeps only the users passed in that are not currently selected. A user removed from the
        // view can be suggested again, but a selected one cannot.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = users.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!arrayList.contains(((User) next).getUsername())) {
                arrayList2.add(next);
            }
        }

        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            String username = ((User) next2).getUsername();
            Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
            // A null query throws here instead of matching nothing.
            Intrinsics.checkNotNull(str);
            // This is a case-sensitive prefix match. For example, with users anna, andy and Anton,
            // anna already selected, and the query "an", only andy is returned.
            if (StringsKt.startsWith(username, str, false)) {
                arrayList3.add(next2);
            }
        }

        // Builds suggestion models from id, username and avatar URL, the same fields used for the
        // initial entries in onCreateView.
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        for (User user : (ArrayList<User>) arrayList3) {
            arrayList4.add(
                    new RecipientVM(user.getId(), user.getUsername(), user.getAvatar().getUrl()));
        }
        return arrayList4;
    }

    /**
     * Static accessor used by the listeners and dialog callbacks. It goes through requireBinding,
     * so any of them running after onDestroyView would throw.
     */
    public static final BaseBinding getBinding(BlockUserFormFragment fragmentemail) {
        return fragmentemail.requireBinding();
    }

    /**
     * The reason must be non-empty and no longer than the view model's getTimeoutValue(). The text
     * watcher revalidates on every edit, and the group listener keeps the block button enabled
     * only while the group result is valid.
     */
    private final void setupValidation() {
        // Drops rules and listeners bound to an earlier view, so they neither pile up on the
        // shared group nor touch an old binding.
        clearValidation();
        MaxLengthRule maxLengthValidator = new MaxLengthRule(getViewModel().getTimeoutValue(),
                getString(R.string.general_error_exceedlength));
        TextInputValidateable textInputValidationField = new TextInputValidateable(
                this.requireBinding().reasonLayout, false);
        textInputValidationField.addRule(maxLengthValidator);
        NotEmptyRule notEmptyValidator = new NotEmptyRule(
                getString(R.string.general_error_format_emptyfield, getString(R.string.label_reason)));
        textInputValidationField.addRule(notEmptyValidator);

        ValidationTextWatcher validationTextWatcher = new ValidationTextWatcher(
                textInputValidationField);
        this.requireBinding().reasonInput.addTextChangedListener(validationTextWatcher);

        FieldGroupValidateable fieldGroup = this.fieldGroup;
        if (fieldGroup != null) {
            fieldGroup.addRule(textInputValidationField);
        }

        FieldGroupValidateable fieldGroup2 = this.fieldGroup;
        if (fieldGroup2 != null) {
            // onListenerAdded sets the button from the result that is current at registration, so
            // the button starts in the right state before any typing. onValidationChanged then
            // follows each newer result.
            fieldGroup2.addListener(new ValidationListener() {

                @Override
                public void onValidationChanged(@Nullable Validateable validateable,
                        @Nullable ValidationResult validationResult,
                        @Nullable ValidationResult validationResult2) {
                    getBinding(BlockUserFormFragment.this).blockButton
                            .setEnabled(ValidationResult.isValidResult(validationResult2));
                }

                @Override
                public void onListenerAdded(@Nullable Validateable validateable,
                        @Nullable ValidationResult validationResult) {
                    getBinding(BlockUserFormFragment.this).blockButton
                            .setEnabled(ValidationResult.isValidResult(validationResult));
                }
            });
        }
    }

    /**
     * Shared by setupValidation and onDestroyView. Both null checks make it do nothing if the
     * group has not been created.
     */
    private final void clearValidation() {
        FieldGroupValidateable fieldGroup = this.fieldGroup;
        if (fieldGroup != null) {
            fieldGroup.clear();
        }
        FieldGroupValidateable fieldGroup2 = this.fieldGroup;
        if (fieldGroup2 != null) {
            fieldGroup2.clearListeners();
        }
    }

    /**
     * Throws a NullPointerException if the view has not been created yet or has already been
     * destroyed.
     */
    private final BaseBinding requireBinding() {
        BaseBinding baseBinding = this.binding;
        Intrinsics.checkNotNull(baseBinding);
        return baseBinding;
    }

    /**
     * The group's own message is the same empty-reason text used by the NotEmptyRule in
     * setupValidation.
     */
    private final void initFieldGroup() {
        this.fieldGroup = new FieldGroupValidateable(
                getString(R.string.general_error_format_emptyfield, getString(R.string.label_reason)),
                FieldGroupValidateable.ErrorReportingMode.ALWAYS_USE_SELF);
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop at onDestroyView and are
     * registered again for each new view.
     */
    private final void observeViewModel() {
        final BlockUserFormFragment this$0 = this;
        getViewModel().error().observe(getViewLifecycleOwner(), x -> onErrorMessage(this$0, (Event) x));
        getViewModel().getState().observe(getViewLifecycleOwner(), x -> onBlockResult(this$0, (Event) x));
    }

    /**
     * Each error string is shown at most once through getContentIfNotHandled; null content is
     * ignored.
     */
    private static final void onErrorMessage(BlockUserFormFragment this$0, Event<? extends String> event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = event.getContentIfNotHandled();
        if (str != null) {
            this$0.showErrorMessage(str);
        }
    }

    /**
     * Messages are anchored to the form's root view, so this needs the view to exist.
     */
    @Override
    protected View getMessageAnchorView() {
        View view = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    public void trackScreenView() {
        getAnalyticsTracker().trackScreen();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so viewModel and analyticsTracker are set before
        // any later lifecycle step uses them.
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.listener = (BlockListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The group must exist before onCreateView, because setupValidation adds rules and a
        // listener to it.
        initFieldGroup();
        this.pendingLoad = bundle == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = BaseBinding.inflate(layoutInflater, viewGroup, false);
        BaseBinding baseBinding = requireBinding();
        baseBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        baseBinding.bindViewModel(getViewModel());
        // The starting users from newInstance. The same list also backs the search below, so
        // suggestions only ever come from users passed in.
        ArrayList users = requireArguments().getParcelableArrayList("EXTRA_USERS");
        Intrinsics.checkNotNull(users);

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (User user : (ArrayList<User>) users) {
            String id = user.getId();
            String username = user.getUsername();
            String avatarUrl = user.getAvatar().getUrl();
            arrayList.add(new RecipientVM(id, username, avatarUrl));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            requireBinding().userSelectionView.addObject((RecipientVM) it.next());
        }

        FragmentActivity activity = getActivity();
        ImageLoader imageLoader = ImageLoader.Companion
                .with(requireActivity());
        final BlockUserFormFragment this$0 = this;

        // Each query is answered by filterRecipients: the users passed in, minus the entries
        // selected at the moment of the query.
        RecipientAdapter.RecipientSearcher recipientSearcher = query -> filterRecipients(this$0, users, query);

        RecipientAdapter adapter = new RecipientAdapter(
                activity, imageLoader, recipientSearcher);
        requireBinding().userSelectionView.setAdapter(adapter);
        // Duplicates are refused, so the same user cannot appear twice in the selection.
        requireBinding().userSelectionView.allowDuplicates(false);
        SimpleCategory simpleCategory = requireArguments().getParcelable("EXTRA_COMMUNITY");
        // The note field shows the community's name. The same community object is captured by the
        // dialog callback for its id.
        requireBinding().noteInput.setText(simpleCategory.getCategoryName());
        requireBinding().blockButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "v");
                // The count is read when the button is tapped and passed twice: once to choose the
                // plural form and once as the format argument. For example, 1 selects the singular
                // text, and 3 selects the plural text with 3 in it.
                int size = getBinding(BlockUserFormFragment.this).userSelectionView.getObjects().size();
                (new MaterialDialog.Builder(BlockUserFormFragment.this.requireContext()))
                        .title(R.string.blockuserform_confirmation_title).content(BlockUserFormFragment.this
                                .getResources().getQuantityString(R.plurals.blockUserConfirmationMessage, size, size))
                        .negativeText(R.string.label_cancel).positiveText(R.string.label_block)
                        .onPositive((@NotNull MaterialDialog materialDialog, @NotNull DialogAction dialogAction) -> {
                                Intrinsics.checkNotNullParameter(materialDialog, "<anonymous parameter 0>");
                                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
                                // On confirmation, the ids are read from the selection view at
                                // that moment and sent with the category id and the reason text.
                                // The outcome returns through the state and error LiveData.
                                BlockUserFormViewModel viewModel = BlockUserFormFragment.this.getViewModel();
                                String categoryId = simpleCategory.getCategoryId();
                                Iterable<RecipientVM> objects = getBinding(BlockUserFormFragment.this).userSelectionView.getObjects();
                                Intrinsics.checkNotNullExpressionValue(objects, "getObjects(...)");
                                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
                                for (RecipientVM recipientVM : objects) {
                                    arrayList.add(recipientVM.getId());
                                }
                                viewModel.blockUsers(
                                        categoryId, arrayList,
                                        getBinding(BlockUserFormFragment.this).reasonInput.getText().toString());
                        }).build().show();
            }
        });
        // Must come after the binding exists, because it reads reasonLayout, reasonInput and blockButton.
        setupValidation();
        observeViewModel();

        View view = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Validation is cleared before the binding is nulled, because the group listeners read the
        // binding.
        clearValidation();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen on the first resume of a fresh instance while the visibility hint is
        // true. setUserVisibleHint covers the case where the hint becomes true later.
        if (getUserVisibleHint() && this.pendingLoad) {
            trackScreenView();
            this.pendingLoad = false;
        }
    }

    @NotNull
    public final BlockAnalyticsTracker getAnalyticsTracker() {
        // Throws UninitializedPropertyAccessException if injection in onAttach has not run.
        BlockAnalyticsTracker blockAnalyticsTracker = this.analyticsTracker;
        if (blockAnalyticsTracker != null) {
            return blockAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final BlockUserFormViewModel getViewModel() {
        // Throws UninitializedPropertyAccessException if injection in onAttach has not run.
        BlockUserFormViewModel blockUserFormViewModel = this.viewModel;
        if (blockUserFormViewModel != null) {
            return blockUserFormViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // The old hint is read before super updates it, so tracking fires only on a change from
        // false to true. For example, going from false to true with pendingLoad true tracks once
        // and clears the flag.
        boolean userVisibleHint = getUserVisibleHint();
        super.setUserVisibleHint(z);
        if (!userVisibleHint && z && this.pendingLoad) {
            trackScreenView();
            this.pendingLoad = false;
        }
    }
}
