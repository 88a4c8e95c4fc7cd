package com.elbelia.forum.feature.addphonenumber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.core.data.api.UserApi;
import com.elbelia.core.data.model.form.AddPhonePostForm;
import com.elbelia.forum.base.BaseActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.ActionResponse;
import unnamed.ContentPhoneNumberFormBinding;
import unnamed.CustomErrorMapper;
import unnamed.DisposableUtils;

/**
 * The add phone number screen, opened from PhoneNumberFragment for a result (RESULT_OK reloads the
 * phone status there). Held by no file of the tree; written from its callers as the smallest form: the
 * number, whose check sends a code (UserApi.validateAddPhoneNumber), then the code (addPhoneNumber).
 * ChangePhoneNumberActivity is the same form with the password.
 */
public class AddPhoneNumberActivity extends BaseActivity {
    @Inject
    public UserApi userApi;

    protected ContentPhoneNumberFormBinding binding;
    /** The number that the code was sent for, then its code. */
    @Nullable
    private AddPhonePostForm form;
    @Nullable
    private Disposable disposable;

    @NotNull
    public static Intent createIntent(@NotNull Context context) {
        return new Intent(context, AddPhoneNumberActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle(R.string.phonenumber_button_addnumber);

        binding = ContentPhoneNumberFormBinding.inflate(getLayoutInflater(), findViewById(R.id.main_fragment_container), true);
        binding.tilPassword.setVisibility(View.GONE);
        binding.btnSendCode.setOnClickListener(v -> {
            String phone = binding.etPhoneNumber.getText().toString().trim();
            run(validate(phone), response -> {
                form = newForm(phone);
                binding.layoutVerificationCode.setVisibility(View.VISIBLE);
            });
        });
        binding.btnSubmit.setOnClickListener(v -> {
            form.setVerificationCode(binding.etVerificationCode.getText().toString().trim());
            run(submit(form), response -> {
                setResult(RESULT_OK);
                finish();
            });
        });
    }

    /** Checks the number; the server sends its code. */
    protected Observable<ActionResponse> validate(String phone) {
        return userApi.validateAddPhoneNumber(phone);
    }

    protected AddPhonePostForm newForm(String phone) {
        return new AddPhonePostForm.AddPhonePostFormBuilder(phone).build();
    }

    protected Observable<ActionResponse> submit(AddPhonePostForm form) {
        return userApi.addPhoneNumber(form.getPhoneNumber(), form.getVerificationCode());
    }

    /** One request at a time; a refused one shows the server's message. */
    protected <T> void run(Observable<T> request, Consumer<T> onSuccess) {
        if (DisposableUtils.isSubscribed(disposable)) {
            return;
        }
        disposable = request.compose(lifecycleHelper.getTransformer())
                .doAfterTerminate(() -> disposable = null)
                .subscribe(onSuccess,
                        error -> showErrorMessage(CustomErrorMapper.getInstance().toCustomError(error).getMessage()));
    }

    @Override
    protected void onDestroy() {
        DisposableUtils.unsubscribeAll(disposable);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
