/*
 * Hosts a coupon list fragment and lets the user redeem a promo code against the Parse backend,
 * with a three-step first-run tutorial laid over the list. A code typed in the dialog goes through
 * submitPromoCode to checkPromoCode, which calls the cloud function checkPromoMechant. On success,
 * the returned PromoCode's object id and a member token go to saveToMerchantPromoCode, and success
 * there shows the code's message and makes the fragment reload. The fragment calls back through
 * CouponsListener: showTopCoupon starts the tutorial and onCouponsUpdated reveals the QR scanner
 * control. Both network callbacks return early when isActivityActive reports false, so no dialog
 * is touched after that.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.CouponsFragment;

import theme.ThemeUtils;
import models.PromoCode;
import helpers.MessageDisplayer;
import utils.StringUtils;
import dialogs.LoadingDialog;
import prefs.TutorialPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements CouponsFragment.CouponsListener so the fragment created in init can report its top
 * coupon and its updates back to this screen.
 */
public class CouponsActivity extends BaseActivity implements CouponsFragment.CouponsListener {
    /**
     * Assigned once in init; refreshCoupons and the tutorial steps call into it, so they rely on
     * init having run.
     */
    private CouponsFragment couponsFragment;
    @BindView(R.id.imgLeftControl)
    AppCompatImageView imgLeftControl;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.imgOptionMenu)
    AppCompatImageView imgOptionMenu;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.llApplyPromoCode)
    LinearLayout llApplyPromoCode;
    @BindView(R.id.mrlQRScanner)
    MaterialRippleLayout mrlQRScanner;
    @BindView(R.id.flTutLayout)
    FrameLayout flTutLayout;
    @BindView(R.id.flTutQR)
    FrameLayout flTutQR;
    @BindView(R.id.llTutCoupons)
    LinearLayout llTutCoupons;
    @BindView(R.id.imgListItem)
    ImageView imgListItem;
    @BindView(R.id.tvItemListTitle)
    TextView tvItemListTitle;
    @BindView(R.id.tvItemListSubTitle)
    TextView tvItemListSubTitle;
    @BindView(R.id.tvItemListDescription)
    TextView tvItemListDescription;
    @BindView(R.id.llTutCouponsMessage)
    LinearLayout llTutCouponsMessage;
    @BindView(R.id.tvTutCoupons)
    TextView tvTutCoupons;
    @BindView(R.id.tvTutCouponsMessageOne)
    TextView tvTutCouponsMessageOne;
    @BindView(R.id.tvTutCouponsMessageTwo)
    TextView tvTutCouponsMessageTwo;
    @BindView(R.id.llTutQR)
    LinearLayout llTutQR;
    @BindView(R.id.tvTutQRCode)
    TextView tvTutQRCode;
    @BindView(R.id.tvTutQRCodeMessage)
    TextView tvTutQRCodeMessage;
    @BindView(R.id.llTutPromoCode)
    LinearLayout llTutPromoCode;
    @BindView(R.id.llTutApplyPromoCode)
    LinearLayout llTutApplyPromoCode;
    @BindView(R.id.tvTutPromoCode)
    TextView tvTutPromoCode;
    @BindView(R.id.tvTutPromoCodeMessage)
    TextView tvTutPromoCodeMessage;
    /**
     * Has no listener from the binding; showPromoTutorial attaches the one that ends the tutorial.
     */
    @BindView(R.id.btnGotIt)
    Button btnGotIt;


    /**
     * Overwritten on each showLoading call, so dismissLoading only closes the most recently
     * created spinner.
     */
    private LoadingDialog loadingDialog;
    /**
     * The last code sent for checking. It is reset to empty when the promo dialog is built and
     * when request 100 returns a non-OK result, and resubmitted when that request returns OK.
     */
    private String promoCode;
    private View contentView;


    /**
     * Rebuilt from scratch on every showPromoCodeDialog, so typed text does not survive between
     * openings.
     */
    private Dialog promoCodeDialog;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.tvTextApplyPromoCode)
    TextView tvTextApplyPromoCode;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Order matters: ButterKnife.bind must run before showBuildVersion, init and applyFonts,
     * because all three write to bound view fields that are null until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);

        ButterKnife.bind(this);
        showBuildVersion();
        init();

        applyFonts();

        onInitComplete();
    }

    @Override
    protected void onDestroy() {
        // Closes any spinner still showing before the window goes away; this is skipped when
        // isActivityActive reports false.
        if (isActivityActive(this)) {
            dismissLoading();
        }
        super.onDestroy();
    }

    private void init() {
        // The extra is set by launchWithReference; a null or empty value, as from launch, gives
        // the plain list.
        String referenceId = getIntent().getStringExtra("ARG_COUPON_REFERENCE_ID");
        if (referenceId != null && !TextUtils.isEmpty(referenceId)) {
            couponsFragment = CouponsFragment.newInstanceWithReference(referenceId);
        } else {
            couponsFragment = CouponsFragment.newInstance();
        }

        // replace rather than add, so the container holds a single CouponsFragment even if init
        // ran again.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, couponsFragment).commit();


        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        // Night mode only recolours; in day mode the layout's own colours stand.
        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            flContainer.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            llApplyPromoCode.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvTextApplyPromoCode.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }
    }

    private void showBuildVersion() {
        String versionCode = "v" + "4.4.8";
        tvBuild.setText(versionCode);
    }

    /**
     * Clears promoCode and builds a new untitled dialog with a transparent background. It does not
     * show the dialog, which is why showPromoCodeDialog calls show right after.
     */
    private void createPromoCodeDialog() {
        promoCode = "";
        promoCodeDialog = new Dialog(this);
        promoCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promoCodeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        promoCodeDialog.setCancelable(true);
        promoCodeDialog.setContentView(R.layout.dialog_promo_code);
        double screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives 972 pixels; the cast drops any fraction.
        int width = (int) (screenWidth * 0.9);
        promoCodeDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        CardView cardview = (CardView) promoCodeDialog.findViewById(R.id.cardview);
        TextView tvAlertTitle = (TextView) promoCodeDialog.findViewById(R.id.tvAlertTitle);
        tvAlertTitle.setText(getString(R.string.enter_promo_code));

        final EditText etPromoCode = (EditText) promoCodeDialog.findViewById(R.id.etPromoCode);
        etPromoCode.setText("");

        Button buttonOK = (Button) promoCodeDialog.findViewById(R.id.btnAlertOK);
        RWMApp.applyFont("Roboto-Regular.ttf", buttonOK);
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle);

        buttonOK.setVisibility(View.VISIBLE);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field, and the field is only set later in
                // submitPromoCode. An empty entry sends nothing, but the dialog closes either way.
                String promoCode = etPromoCode.getText().toString();
                if (!TextUtils.isEmpty(promoCode)) {
                    submitPromoCode(promoCode);
                }
                promoCodeDialog.dismiss();
            }
        });

        CardView cardView = (CardView) promoCodeDialog.findViewById(R.id.cardview);
        if (ThemeUtils.isNightModeEnabled()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvAlertTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }
    }


    /**
     * Does nothing when no spinner has been created yet or it is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Typefaces by weight: titles bold, messages regular, the item description light.
     */
    private void applyFonts() {
        RWMApp.applyFont("Roboto-Bold.ttf"
                , tvItemListTitle, tvTutCoupons, tvTutQRCode, tvTutPromoCode);
        RWMApp.applyFont("Roboto-Regular.ttf"
                , tvItemListSubTitle, tvTutCouponsMessageOne, tvTutCouponsMessageTwo, tvTutQRCodeMessage, tvTutPromoCodeMessage);
        RWMApp.applyFont("Roboto-Light.ttf"
                , tvItemListDescription);
    }


    /**
     * Stores the code so that an OK result for request 100 can resubmit it, then starts the check.
     */
    private void submitPromoCode(final String promoCode) {
        this.promoCode = promoCode;
        checkPromoCode(promoCode);
    }

    /**
     * First of two chained cloud calls. Its spinner is closed in the callback before
     * saveMerchantPromo opens its own progress dialog.
     */
    private void checkPromoCode(final String promoCode) {
        showLoading();
        Map<String, Object> data = new HashMap<>();
        data.put("promoCode", promoCode);
        ParseCloud.callFunctionInBackground("checkPromoMechant", data, new FunctionCallback<PromoCode>() {
            @Override
            public void done(final PromoCode promoCode, ParseException e) {
                // Results can arrive after the user has left this screen; the result is then
                // dropped with no dialog shown or closed.
                if (!isActivityActive(CouponsActivity.this)) {
                    return;
                }
                dismissLoading();
                if (e == null) {
                    // The token comes from ThemeUtils, and an empty value is replaced in
                    // saveMerchantPromo.
                    String tokenId = ThemeUtils.getMemberTokenId();
                    saveMerchantPromo(promoCode, tokenId);
                } else {
                    e.printStackTrace();
                    showErrorDialog(e.getMessage());
                }
            }
        });

    }

    private void refreshCoupons() {
        couponsFragment.reloadCoupons();
    }

    /**
     * Links the validated promo, by its Parse object id, to the member token. Progress uses
     * showProgressDialog/hideProgressDialog, not the loadingDialog field.
     */
    private void saveMerchantPromo(final PromoCode promoCode, final String tokenId) {
        showProgressDialog();
        // Fall back to the app-wide token when no member token is available.
        final String token = StringUtils.isEmpty(tokenId) ? RWMApp.defaultMemberTokenId : tokenId;
        Map<String, Object> data = new HashMap<>();
        data.put("promoId", promoCode.getObjectId());
        data.put("memberTokenId", token);
        ParseCloud.callFunctionInBackground("saveToMerchantPromoCode", data, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if (!isActivityActive(CouponsActivity.this)) {
                    return;
                }
                hideProgressDialog();
                if (e == null) {
                    // The message shown comes from the PromoCode returned by the first call; this
                    // call's own result object is not read.
                    showMessage(promoCode.getMessage());
                    refreshCoupons();
                } else {
                    e.printStackTrace();
                    showErrorDialog(e.getMessage());
                }
            }
        });

    }


    /**
     * Builds and shows a one-button alert with the server's error text as its title. Each call
     * creates a new dialog at 90% of screen width.
     */
    private void showErrorDialog(String Message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);
        double screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = (int) (screenWidth * 0.9);
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        Button buttonOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        tvAlertTitle.setText(Message);
        RWMApp.applyFont("Roboto-Regular.ttf", buttonOK);
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle);
        buttonOK.setVisibility(View.VISIBLE);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FrameLayout flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        CardView cardview = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);

        if (ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(CouponsActivity.this, R.color.night_white_descriptions));
            cardview.setCardBackgroundColor(ContextCompat.getColor(CouponsActivity.this, R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }

    /**
     * Always creates a new cancelable spinner and overwrites the field; callers pair each call
     * with dismissLoading.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.show();
    }

    /**
     * Starts the screen with no reference id, so init loads the plain list. The slide animation
     * applies only when the context is an Activity, because overridePendingTransition exists only
     * there.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
    public static void launchWithReference(Context context,String referenceId) {
        Intent intent = new Intent(context, CouponsActivity.class);
        // Stored under the same key that init reads back; a null or empty id behaves like launch.
        intent.putExtra("ARG_COUPON_REFERENCE_ID", referenceId);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }


    /**
     * First tutorial step: previews the fragment's top coupon in the overlay. Does nothing once
     * TUT_COUPONS is recorded as done, and returns when the overlay is already visible so repeated
     * callbacks do not restart it.
     */
    @Override
    public void showTopCoupon(String imgUrl, String title, String description) {
        if (!TutorialPrefs.isTutorialDone("TUT_COUPONS")) {
            if (flTutLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            StringUtils.animateShow(flTutLayout, 300);
            StringUtils.animateShow(llTutCoupons, 300);
            StringUtils.animateShow(llTutCouponsMessage, 300);
            // Hides the fragment's own top block so only the overlay copy shows; the last step
            // restores it with showTopBlock.
            couponsFragment.hideTopBlock();

            tvItemListTitle.setText(title);
            tvItemListSubTitle.setText(description);
            // Without a URL, the image view keeps whatever it already shows.
            if (!StringUtils.isEmpty(imgUrl)) {
                Log.i("GLIDEPICLOGS", "url:" + imgUrl);
                Glide
                        .with(this)
                        .load(imgUrl)
                        .fitCenter()
                        .into(imgListItem);
            }

            // A tap anywhere on the overlay moves to the QR step; each step replaces this listener
            // to advance.
            flTutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQRTutorial();
                }
            });

        }
    }



    /**
     * Builds a new popup on each click. Only the promoCode item is handled; any other item returns
     * false and is left unconsumed.
     */
    @OnClick(R.id.mrlOptionMenu)
    void clickOptionMenu() {
        PopupMenu popupMenu = new PopupMenu(this, mrlOptionMenu);
        popupMenu.getMenuInflater().inflate(R.menu.coupons_popup_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.promoCode:
                        showPromoCodeDialog();
                        return true;
                }
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Build must come first because createPromoCodeDialog assigns promoCodeDialog.
     */
    private void showPromoCodeDialog() {
        createPromoCodeDialog();
        promoCodeDialog.show();
    }

    /**
     * Third and last step. It clears the overlay tap handler so only btnGotIt can end the
     * tutorial. That button hides the overlay, restores the fragment's top block and records
     * TUT_COUPONS, so showTopCoupon skips the tutorial from then on.
     */
    private void showPromoTutorial() {
        StringUtils.animateShow(llTutPromoCode, 300);
        StringUtils.animateShow(llTutApplyPromoCode, 300);
        StringUtils.animateHide(flTutQR, 300);
        StringUtils.animateHide(llTutQR, 300);

        flTutLayout.setOnClickListener(null);
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringUtils.animateHide(llTutPromoCode, 300);
                StringUtils.animateHide(llTutApplyPromoCode, 300);
                StringUtils.animateHide(flTutLayout, 300);
                couponsFragment.showTopBlock();
                TutorialPrefs.setTutorialDone("TUT_COUPONS");
            }
        });
    }

    /**
     * Second step: swaps the coupon highlight for the QR highlight and points the overlay tap at
     * the promo step.
     */
    private void showQRTutorial() {
        StringUtils.animateShow(flTutQR, 300);
        StringUtils.animateShow(llTutQR, 300);
        StringUtils.animateHide(llTutCoupons, 300);
        StringUtils.animateHide(llTutCouponsMessage, 300);

        flTutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPromoTutorial();
            }
        });
    }

    @Override
    public void onCouponsUpdated() {
        // Nothing in this class hides the scanner control again once it is shown.
        mrlQRScanner.setVisibility(View.VISIBLE);
    }

    /**
     * Overloads onViewClicked(View) below; the binding calls this no-argument form for the scanner
     * control.
     */
    @OnClick(R.id.mrlQRScanner)
    public void onViewClicked() {
        QRControllerActivity.startQrActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled. OK resubmits the stored promoCode through the same
        // check-and-save path; any other result clears it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                submitPromoCode(promoCode);
            }
        } else {
            if (requestCode == 100) {
                promoCode = "";
            }
        }
    }

    @OnClick({R.id.imgLeftControl, R.id.mrlBack})
    public void onViewClicked(View view) {
        // The back arrow and its ripple wrapper share this handler, and both just finish the
        // screen.
        switch (view.getId()) {
            case R.id.imgLeftControl:
            case R.id.mrlBack:
                finish();
                break;
        }
    }


    @OnClick(R.id.llApplyPromoCode)
    public void onApplyPromoClicked() {
        showPromoCodeDialog();
    }

    private void onInitComplete() {
    }
    /**
     * Called after a promo is saved, with the text carried by the checked PromoCode.
     */
    public void showMessage(String message) {
        new MessageDisplayer(this).display(message);
    }

}
