/*
 * Hosts a web page inside the app and decides, link by link, whether it loads in place, goes to an
 * external browser or the dialer, or is ignored, based on the link's int and nid query parameters.
 * onCreate reads the arguments from newInstance, and onActivityCreated then configures the
 * WebView, loads the URL and adapts the toolbar to the source string. A file input on the page
 * goes through onShowFileChooser, a permission request when needed, a camera-or-gallery chooser
 * and then onActivityResult, which answers the page's pending callback. The user agent is shared
 * state: it is set during configuration and rewritten by each link choice.
 */
package com.cydera.rwmanila.fragments;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest.permission;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.widgets.ObservableWebView;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Locale;

import utils.BitmapUtils;
import utils.PermissionHelper;
import utils.StringUtils;

public class InternalWebFragment extends BaseFragment {

    /**
     * Holds the last fragment made by newInstance; getInstance returns it and onDestroyView clears
     * it.
     */
    private static InternalWebFragment instance;

    @BindView(R.id.webView)
    ObservableWebView webView;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;

    @BindView(R.id.imageViewExit)
    ImageView imageViewExit;

    @BindView(R.id.imageViewRefresh)
    ImageView imageViewRefresh;

    @BindView(R.id.tvExit)
    TextView tvExit;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.containerHeader)
    RelativeLayout containerHeader;

    @BindView(R.id.containerFoot)
    RelativeLayout containerFoot;

    /**
     * Kept after configureWebView so link handling can rewrite the user agent of the same WebView.
     */
    private WebSettings webSettings;

    private int pendingCount = 0;

    /**
     * Comes from the is_main argument and may be overridden in onActivityCreated by the source;
     * when true, the back button hides once there is no page history.
     */
    private boolean isMain = false;

    /**
     * Set in onAttach only when the host implements OnWebPageLoadedListener, and told after each
     * page that finishes loading.
     */
    private OnWebPageLoadedListener listener5;

    private Uri pendingUri = null;

    /**
     * url and source come from the arguments; both stay null if the arguments bundle is missing or
     * empty.
     */
    private String url;

    private String source;

    Locale locale;
    String languageTag;

    /**
     * The page's pending file-input callback; it must be answered once, with a result or null, and
     * is cleared after answering.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * onActivityResult matches this code to recognize the image chooser's result.
     */
    private int fileChooserRequestCode = 1234;

    /**
     * A media-store entry created before the chooser opens, for the camera to write its photo
     * into; it is deleted again when the user picks an existing image or cancels.
     */
    private Uri cameraImageUri;

    /**
     * Both are requested together when the camera and, before Android 13, storage are both
     * missing.
     */
    String [] permissions = {permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA};

    private String sourceExtra;

    /**
     * Re-stores an image as a new media-store entry: the given URI string goes to
     * BitmapUtils.decodeSampledBitmap with a 768 by 768 bound, the bitmap is inserted under the
     * title "Title", and the returned location string is parsed into the URI that is passed to the
     * page.
     */
    private Uri insertImageUri(String pathToImage) {
        Bitmap bmp = BitmapUtils.decodeSampledBitmap(activity, pathToImage, 768.0f, 768.0f);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bmp, "Title", null);
        return Uri.parse(path);
    }

    private void openUrlExternally(String openUrl) {

        String fullUrl;
        if (!openUrl.toLowerCase().startsWith("http://") &&
                !openUrl.toLowerCase().startsWith("https://")) {
            fullUrl = "http://" + openUrl;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            fullUrl = openUrl;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl).normalizeScheme());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    public static InternalWebFragment getInstance() {
        return instance;
    }

    /**
     * Must run after the views are bound and url is set; it loads the page itself, so the settings
     * and clients are in place before the first request.
     */
    private void configureWebView() {

        webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // With multiple windows on, target=_blank links and window.open reach onCreateWindow
        // instead of replacing the current page.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar1));
        webView.setWebViewClient(new PageWebViewClient(progressBar1));

        // Applied before loadUrl so the first request already carries the app agent.
        applyUserAgent(webSettings);

        webView.loadUrl(url);

        // The WebView does not handle downloads; the file URL goes to whichever app handles
        // ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    /**
     * Keeps the progress bar in step with loading, hands new-window requests to an external app,
     * and starts the file-input flow for the page.
     */
    public class ProgressWebChromeClient extends WebChromeClient {

        private ProgressBar progressBar;

        public ProgressWebChromeClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // The bar is visible from construction until progress reaches 100.
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                      Message resultMsg) {
            // The hit test gives the link under the touch; when there is none, no window is
            // opened.
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (data == null) {
                return false;
            }
            Context context = view.getContext();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            context.startActivity(browserIntent);
            // Returning false tells the WebView that no window was created; the link was opened
            // externally above instead.
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

            // Values from 0 to 99 move the bar; 100 hides it and rechecks whether back navigation
            // is possible.
            if (progress < 100) {
                progressBar.setProgress(progress);
            } else {
                progressBar.setVisibility(View.GONE);
                updateBackButton();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> callback,
                                         FileChooserParams fileChooserParams) {
            // Stored before the checks so the permission result or the chooser result can answer
            // it later.
            InternalWebFragment.this.filePathCallback = callback;
            // from Android 13 storage is never granted: the photo goes through the media store, which needs none
            if (ContextCompat.checkSelfPermission(activity, CAMERA) != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The branches order the request: both missing asks for both, then the camera
                // alone, then storage alone. All of them use code 123, which
                // onRequestPermissionsResult handles.
                requestPermissions(permissions, 123);
            } else if (ContextCompat.checkSelfPermission(activity, CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission.CAMERA}, 123);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission.WRITE_EXTERNAL_STORAGE}, 123);
            } else {
                InternalWebFragment.this.openImageChooser();
            }
            // Returning true means the app owns the callback and must call onReceiveValue, even
            // with null.
            return true;
        }
    }

    /**
     * Answers filePathCallback from the chooser outcome. On success with data, which is a gallery
     * pick, the unused camera entry is deleted and the picked image is re-stored through
     * insertImageUri. With no data, the camera wrote to cameraImageUri, and that entry is
     * re-stored instead. On cancel, the camera entry is deleted and null is sent. The callback is
     * cleared in every case, so the page can ask again.
     */
    private void handleFileChooserResult(int resultCode, Intent intent) {

        Uri[] results;
        if (resultCode == Activity.RESULT_OK) {
            scanMediaFile();
            if (intent != null && intent.getData() != null) {
                if (!intent.getData().equals(cameraImageUri)) { // a picked image: the camera's empty entry goes
                    activity.getContentResolver().delete(cameraImageUri, null, null);
                }
                String dataString = intent.getData().toString();
                Uri insertImageUri = insertImageUri(dataString);
                if (insertImageUri != null) {
                    results = new Uri[]{insertImageUri};
                    filePathCallback.onReceiveValue(results);
                } else {
                    // A null from insertImageUri answers the page with null, the same as a cancel.
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                String s = cameraImageUri.toString();
                Uri result = insertImageUri(s);
                filePathCallback.onReceiveValue(new Uri[]{result});
            }
        } else {
            activity.getContentResolver().delete(cameraImageUri, null, null);
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    /**
     * Shows and hides the progress bar around page loads and routes every link through
     * shouldOverrideUrlLoading.
     */
    public class PageWebViewClient extends WebViewClient {

        private ProgressBar progressBar;

        public PageWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Callbacks can arrive after the fragment is gone, so isFragmentActive gates any
            // change to the UI.
            if (isFragmentActive(InternalWebFragment.this)) {
                progressBar.setVisibility(View.GONE);
                updateBackButton();
                if (listener5 != null) {
                    listener5.onWebPageLoaded();
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isFragmentActive(InternalWebFragment.this)) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (isFragmentActive(InternalWebFragment.this)) {
                // An error leaves the page as it is and only shows a snackbar.
                StringUtils.showSnackbar(webView, getResources().getString(R.string.error_occured), true);
            }
        }

        /**
         * Always returns true, so the WebView never follows a link by itself; each load that stays
         * in the app is a fresh loadUrl issued here, after the agent is set.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {

            Locale languageName = Locale.getDefault();
            String languageTag = languageName.toLanguageTag();

            String urlLoad = request.getUrl().toString();

            // the "int" parameter decides whether the URL opens internally or externally
            UrlQuerySanitizer customSanitizer = new UrlQuerySanitizer();
            customSanitizer.setAllowUnregisteredParamaters(true);
            customSanitizer.parseUrl(urlLoad);

            // int=1 loads in place with the plain app agent; int=2 loads in place and leaves the
            // agent as it was; any other int value, such as int=0, sends the URL to an external
            // browser. A link without int but with nid is dropped.
            if (customSanitizer.hasParameter("int")) {
                if (customSanitizer.getValue("int").equals("1")) {
                    webSettings.setUserAgentString("rwmapp-agent");
                    v.loadUrl(urlLoad);
                } else if (customSanitizer.getValue("int").equals("2")) {
                    v.loadUrl(urlLoad);
                } else {
                    webSettings.setUserAgentString("rwmapp-agent");
                    openUrlExternally(urlLoad);
                }
            } else if (customSanitizer.hasParameter("nid")) {
                // do nothing
            } else if (urlLoad.startsWith("tel:")) {

                // A tel: link opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(urlLoad));
                startActivity(intent);
            } else {
                webSettings.setUserAgentString("rwmapp-agent");
                // The tag is appended with no separator, so under en-US the agent reads
                // "rwmapp-agentAccept-Language: en-US".
                webSettings.setUserAgentString(webSettings.getUserAgentString() + "Accept-Language: " + languageTag);
                v.loadUrl(urlLoad);
            }
            return true;
        }
    }

    /**
     * Creates the fragment, records it as the static instance, and puts url, source and is_main
     * into the arguments that onCreate reads back.
     */
    public static InternalWebFragment newInstance(String url, String source, boolean isMain) {

        instance = new InternalWebFragment();

        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("source", source);
        args.putBoolean("is_main", isMain);

        instance.setArguments(args);

        return instance;
    }

    /**
     * Sets up the camera target and opens a chooser whose main choice is picking from the gallery,
     * with the camera offered as an extra option; the outcome arrives in onActivityResult under
     * fileChooserRequestCode.
     */
    private void openImageChooser() {
        // hh is the 12-hour hour, so the name carries no AM/PM mark; the name only labels the new
        // entry.
        CharSequence timeStamp = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(java.util.Locale.CHINA));

        String fileName = "IMG_" + timeStamp + ".jpg";

        // the camera app writes the photo through a content URI of the shared Pictures: a file URI may not leave the app
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The entry exists before any photo is taken, which is why handleFileChooserResult deletes
        // it when it goes unused.
        cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        Intent fileIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = Intent.createChooser(fileIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    /**
     * Sets the app agent, clears it for the EPIC_MILLIONS source, then appends "Accept-Language: "
     * and the full language tag. For that source, the suffix follows whatever agent the WebView
     * reports after clearing.
     */
    private void applyUserAgent(WebSettings webSettings) {

        Locale languageName = Locale.getDefault();
        String languageTag = languageName.toLanguageTag();

        webSettings.setUserAgentString("rwmapp-agent");
        clearUserAgentForEpic();
        String customUserAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(customUserAgentString + "Accept-Language: " + languageTag);
    }

    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraImageUri);
    }

    /**
     * Compares source exactly, unlike onActivityCreated, which upper-cases it first.
     */
    private void clearUserAgentForEpic() {
        if (source.equals("EPIC_MILLIONS")) {
            webSettings.setUserAgentString("");
        }
    }

    /**
     * Shows back whenever history exists. With no history, it hides back only on main screens, so
     * other screens keep the button for leaving through OnBack.
     */
    public void updateBackButton() {
        if (webView.canGoBack()) {
            imageViewBack.setVisibility(View.VISIBLE);
        } else {
            if (isMain) {
                imageViewBack.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Exceptions from the child fragment manager are printed and count as no children.
     */
    public boolean hasChildFragments() {
        try {
            return getChildFragmentManager().getBackStackEntryCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @OnClick
    void OnBack() {
        // Steps back in page history; with none left, the whole activity finishes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @OnClick
    void OnClickExit() {
        getActivity().finish();
    }

    @OnClick
    void OnExit() {
        getActivity().finish();
    }

    @OnClick
    void OnRefresh() {
        webView.reload();
    }

    /**
     * When the last child entry is about to go, the listener is first told to show the home menu
     * with the MainActivity tab title; errors are printed and swallowed.
     */
    public void popChildFragment() {
        try {
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                if (getListener() != null) {
                    getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
                }
            }
            getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreate has read the arguments and after the views are bound. It reports source
     * to the listener except for WEBLINKS_ACTIVITY, loads the page, and then sets the header,
     * footer, back button, title and analytics per source, compared without case. An unknown
     * source keeps the empty title and the is_main argument.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!source.equals("WEBLINKS_ACTIVITY")) {
            if(getListener() != null) {
                getListener().onResult(source, sourceExtra);
            }
        }

        locale = Locale.getDefault();
        languageTag = locale.getLanguage();

        configureWebView();

        tvToolbarTitle.setText("");

        // SUPPORT hides both the header and the footer containers and shows no title.
        if (source.toUpperCase().equals("SUPPORT")) {
            containerHeader.setVisibility(View.GONE);
            containerFoot.setVisibility(View.GONE);
            notifyActivity("Customer Help");
            RWMApp.trackScreen("Customer Help");
        }

        if (source.toUpperCase().equals("CASINO_PROMOTIONS")) {
            isMain = false;
            imageViewBack.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText(getString(R.string.casino_promotions));
            notifyActivity("Casino Promotions");
            RWMApp.trackScreen("Casino-Promotions");
        }

        if (source.toUpperCase().equals("LIFESTYLE")) {
            isMain = true;
            imageViewBack.setVisibility(View.GONE);
            containerFoot.setVisibility(View.GONE);
            tvToolbarTitle.setText(getString(R.string.menu_lifestyle));
            notifyActivity("Lifestyle");
            RWMApp.trackScreen("Lifestyle");
        }

        if (source.toUpperCase().equals("DIRECTORY")) {
            isMain = true;
            imageViewBack.setVisibility(View.GONE);
            containerFoot.setVisibility(View.GONE);
            tvToolbarTitle.setText(getString(R.string.dashboard_menu_directory));
            notifyActivity("Directory");
            RWMApp.trackScreen("Directory");
        }

        if (source.toUpperCase().equals("SHUTTLE")) {
            isMain = true;
            imageViewBack.setVisibility(View.GONE);
            containerFoot.setVisibility(View.GONE);
            tvToolbarTitle.setText(getString(R.string.menu_shuttle_services));
            notifyActivity("Shuttle");
            RWMApp.trackScreen("Shuttle Services");
        }

        // EPIC_MILLIONS notifies no screen and tracks none here; configureWebView has already
        // cleared its agent.
        if (source.toUpperCase().equals("EPIC_MILLIONS")) {
            isMain = false;
            imageViewBack.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText(R.string.epic_millions);
        }

    }

    /**
     * Results for other request codes reach only the superclass. A result with no pending callback
     * cannot be delivered to the page, so a toast is shown instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                handleFileChooserResult(resultCode, intent);
            } else {
                Toast.makeText(activity, "an error occurred.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener5 null, so finished pages
        // notify no one.
        if (context instanceof OnWebPageLoadedListener) {
            listener5 = (OnWebPageLoadedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // With a missing or empty bundle, the fields keep their defaults and url and source remain
        // null.
        if (bundle != null && !bundle.isEmpty()) {
            url = bundle.getString("url");
            source = bundle.getString("source");
            isMain = bundle.getBoolean("is_main");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.internal_web, container, false);
        // Binding here makes the views available to onActivityCreated and to the WebView clients.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Clears the static instance and also removes this fragment from the activity's fragment
     * manager; a failing transaction is printed and ignored.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        instance = null;
        try {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {

            // permissions here is the parameter, not the field: the array actually requested, with
            // one or two entries.
            boolean granted = PermissionHelper.checkPermissionsGranted(permissions, grantResults);

            if (granted) {
                // After a grant, the chooser opens for the callback stored in onShowFileChooser.
                openImageChooser();
            } else {
                // the pending chooser callback must be answered, or the page can't open a chooser again
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                Toast.makeText(context, getString(R.string.permission_camera_storage), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Implemented by a host activity to learn that a page finished loading while the fragment was
     * active.
     */
    public interface OnWebPageLoadedListener {
        void onWebPageLoaded();
    }

}
