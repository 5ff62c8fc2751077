package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.BaseFragment;
import com.cydera.rwmanila.fragments.SignInFragment;

/**
 * Member sign-in screen: hosts SignInFragment and closes with RESULT_OK once the member is signed
 * in and the device registered, so a screen that asked for the sign-in goes on.
 */
public class SignInActivity extends BaseActivity
        implements SignInFragment.SignInFragmentListener, BaseFragment.FragmentCallback {

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SignInActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setToolbarEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, SignInFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onSignInComplete() {
        setResult(RESULT_OK);
        finish();
    }

    /** The fragment names its screen: the toolbar shows the title. */
    @Override
    public void onResult(String key, String value) {
        setToolbarTitle(value);
    }
}
