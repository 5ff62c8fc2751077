package com.cydera.rwmanila.activities;

import android.os.Bundle;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.CouponsLinkRWMFragment;

/**
 * Asks the member to link an account before a coupon can be redeemed: hosts CouponsLinkRWMFragment
 * with the coupon's member type (extra "ARGS_RWM_MEMBER"); the fragment closes this screen with
 * RESULT_OK once the account is linked, and back closes it with RESULT_CANCELED.
 */
public class CouponLinkRWMActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        setToolbarEnabled(true);
        setToolbarTitle(getString(R.string.label_coupons));
        if (savedInstanceState == null) {
            String member = getIntent().getStringExtra("ARGS_RWM_MEMBER");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, CouponsLinkRWMFragment.newInstanceWithMember(member))
                    .commit();
        }
    }
}
