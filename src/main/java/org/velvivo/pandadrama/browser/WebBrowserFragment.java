/*
 * Hosts a script-bridge web view inside a fragment: the URL comes from the fragment arguments, the
 * view and its page and chrome clients are built once the activity exists, and then the page is
 * loaded. The page client times page loads, sends SSL errors to a dialog, passes requests through
 * a shared interceptor and decides where each navigation goes. The chrome client forwards titles
 * to an optional listener, runs a single image picker whose callback is completed in
 * onActivityResult, and shows full-screen video over the window's decor view. onDestroy releases
 * the script object, the clients and the view in a fixed order.
 */
package org.velvivo.pandadrama.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.fragment.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import app.core.BusinessUtil;
import app.context.AppContext;
import app.util.LogUtils;
import lib.app.core.util.common.RawResourceReader;
import lib.app.common.general.util.UriLauncher;

import web.engine.core.browser.WebViewHelper;
import web.engine.core.browser.intercept.WebResourceInterceptor;

import wendu.dsbridge.DWebView;

public class WebBrowserFragment extends BaseFragment {

    /**
     * Address loaded by loadUrl. It is set from the arguments and compared in handleBackPressed,
     * and it is the key for load timing even when the page navigates elsewhere.
     */
    public String url;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in rootView, which findViews reads later to find the web
        // view's parent.
        return rootView = inflater.inflate(R.layout.fragment_webview, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the URL must be read and the web view built before loadUrl runs, or
        // the load would use a null URL or a null view.
        loadUrlArgument();
        findViews();

        loadUrl();
    }

    public final void loadUrlArgument() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            url = arguments.getString("type_extra");
            LogUtils.debug("url: " + url);
            if (!AppContext.isDebug() && !TextUtils.isEmpty(url)) {
                if (url.startsWith("http://")) {
                    url = url.replace("http://", "https://");
                    LogUtils.debug("covert http:// -> https:// ，" + url);
                }
            }
        }
    }

    /**
     * Returns true when the back press was used to step back in the page history, and false when
     * the host should handle it.
     */
    public boolean handleBackPressed() {
        if (!TextUtils.isEmpty(url)) {
            // On this one history page the host activity is finished, but the history check below
            // still runs and can still return true.
            if (url.equals("https://m.kuaidi100.com/history.jsp")) {
                getActivity().finish();
            }
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public DWebView webView;
    public FrameLayout webViewParent;
    public WebChromeClient chromeClient;
    public WebViewClient pageClient;
    public JsApi jsApi;

    public final void findViews() {
        webViewParent = rootView.findViewById(R.id.webViewParent);
        initWebView();
    }

    public final void initWebView() {
        // The view is built in code rather than from the layout, and is added to the parent
        // filling it in both directions (-1 is MATCH_PARENT).
        webView = new DWebView(context.getApplicationContext(), null);
        webViewParent.addView(webView, new FrameLayout.LayoutParams(-1,-1));
        jsApi = new JsApi(activity);
        // Registers jsApi with the bridge under a null namespace, so page scripts reach its
        // methods through the bridge's default object.
        webView.addJavascriptObject(jsApi, null);

        pageClient = createWebViewClient();
        webView.setWebViewClient(pageClient);
        chromeClient = createChromeClient();
        webView.setWebChromeClient(chromeClient);

        WebSettings settings = webView.getSettings();
        // Appends a marker word, the app scheme and a fixed version number to the default user
        // agent, so pages can tell they run inside this app.
        settings.setUserAgentString(String.format("%s Huidu %s/%s", settings.getUserAgentString(), BusinessUtil.getAppScheme(context), "1.0.1"));

        settings.setUseWideViewPort(true);
        // The debugging switch affects every web view in the process, not only this one. It is on
        // in any build that is not a release build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (AppContext.isRelease()) {
                DWebView.setWebContentsDebuggingEnabled(false);
            } else {
                DWebView.setWebContentsDebuggingEnabled(true);
            }

        }
    }



    public final WebViewClient createWebViewClient() {
        // Start times of loads, keyed by the fragment's url rather than by the page URL. Every
        // start overwrites the same entry, so a start at 1000 ms and a finish at 1450 ms logs 450.
        final Map<String, Long> loadTimes = new HashMap<>();
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(loadTimes.containsKey(WebBrowserFragment.this.url)) {
                    LogUtils.debug(WebBrowserFragment.this.url + " ,onPageFinished Times: " + (System.currentTimeMillis() - loadTimes.get(WebBrowserFragment.this.url)));
                }


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadTimes.put(WebBrowserFragment.this.url, System.currentTimeMillis());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The handler is not resolved here. It stays pending until a button in the dialog
                // answers it.
                notifySslError(WebBrowserFragment.this, getHostActivity(WebBrowserFragment.this), view, handler, error);
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // On API 21 and later this overload is used. A non-null response from the shared
                // interceptor replaces the network load, and null falls back to the default.
                WebResourceResponse webResourceResponse = WebResourceInterceptor.getInstance().interceptRequest(getRequestContext(WebBrowserFragment.this).getApplicationContext(), view, request);
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Older overload that works on a bare URL string, with the same fallback to the
                // default when the interceptor returns null.
                WebResourceResponse webResourceResponse = WebResourceInterceptor.getInstance().interceptUrl(getInterceptContext(WebBrowserFragment.this).getApplicationContext(), view, url);
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("shouldOverrideUrlLoading url: " + url);
                // Pages on these hosts are sent to the helper only when the host activity is the
                // star-village screen. On other activities they fall through to the checks below.
                if ((url.startsWith("https://m.kuaidi100.com") || url.startsWith("https://ysa.kuaidi100.com")
                || url.startsWith("https://api.kuaidi100.com/") || url.startsWith("https://bbs.kuaidi100.com/"))
                    && getActivity() instanceof MainStarVillageActivity) {
                    WebViewHelper.openUrl(getActivity(), url);
                    return true;
                } else {
                    boolean optionResult = WebViewHelper.handleUrl(getExternalLinkContext(WebBrowserFragment.this), url);
                    if (optionResult) {
                        return true;
                    } else if (url.endsWith(".apk")) {
                        RawResourceReader.downloadApk(getDownloadContext(WebBrowserFragment.this), url);
                        return true;
                    } else if (url.startsWith("https://") || url.startsWith("http://")) {
                        // http and https links are loaded again in this same view, so they stay
                        // inside the fragment instead of opening another app.
                        view.loadUrl(url);
                        return true;
                    } else {
                        UriLauncher.launch(getSchemeContext(WebBrowserFragment.this), url);
                        return true;
                    }
                }
            }
        };
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient() {


            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is used, so no extra progress widget appears while a
                // video buffers.
                FrameLayout frameLayout = new FrameLayout(getVideoContext(WebBrowserFragment.this));
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }


            @Override
            public void onHideCustomView() {
                exitCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterCustomView(view, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The listener is optional. A title is simply dropped when no listener is set.
                if (getTitleListener(WebBrowserFragment.this) != null) {
                    getTitleListener(WebBrowserFragment.this).onTitleReceived(view, title);
                }
                LogUtils.debug("UserAgent: " + view.getSettings().getUserAgentString());
            }

            // For Android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Only one chooser can be pending. Any earlier callback is completed with null,
                // which releases it for the page, before the new one is stored.
                if (getFilePathCallback(WebBrowserFragment.this) != null) {
                    getFilePathCallback(WebBrowserFragment.this).onReceiveValue(null);
                    setFilePathCallback(WebBrowserFragment.this, null);
                }
                setFilePathCallback(WebBrowserFragment.this, filePathCallback);

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Request code 2 matches the branch in onActivityResult that completes
                // filePathCallback with the parsed result.
                WebBrowserFragment.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
                return true;
            }

        };
    }

    public final void loadUrl() {
        webView.loadUrl(url);
    }


    public static TitleListener getTitleListener(WebBrowserFragment fragment) {
        return fragment.titleListener;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public TitleListener titleListener;

    public interface TitleListener {
        void onTitleReceived(WebView webView, String title);
    }

    /**
     * Static entry point for the page client. It only forwards to the instance method.
     */
    public static void notifySslError(final WebBrowserFragment fragment, Context context, final WebView webView, final SslErrorHandler handler, SslError error) {
        fragment.showSslErrorDialog(context, webView, handler, error);
    }

    public final void showSslErrorDialog(Context context, WebView webView, final SslErrorHandler handler, SslError error) {
        String message;

        // The position of default inside the switch has no effect: it only matches codes that none
        // of the listed cases name.
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                message = context.getString(R.string.common_browser_ssl_date_invalid);
                break;
            case SslError.SSL_EXPIRED:
                message = context.getString(R.string.common_browser_ssl_expired);
                break;
            case SslError.SSL_IDMISMATCH:
                message = context.getString(R.string.common_browser_ssl_idmismatch);
                break;
            default:
                message = context.getString(R.string.common_browser_ssl_invalid);
                break;
            case SslError.SSL_NOTYETVALID:
                message = context.getString(R.string.common_browser_ssl_notyetvalid);
                break;
            case SslError.SSL_UNTRUSTED:
                message = context.getString(R.string.common_browser_ssl_untrusted);
                break;
        }

        // Whatever the cause, the same prompt about continuing is appended to the message.
        message += context.getString(R.string.common_browser_continue_anyway_tip);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.global_general_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        builder.setNegativeButton(context.getString(R.string.global_general_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * These static accessors give the anonymous clients access to the fragment's activity and
     * context fields. They return whatever the base class holds at the time of the call.
     */
    public static Activity getHostActivity(WebBrowserFragment fragment) {
        return fragment.activity;
    }

    public static Context getDownloadContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static Context getInterceptContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static Context getRequestContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static Context getSchemeContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static Context getExternalLinkContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static Context getVideoContext(WebBrowserFragment fragment) {
        return fragment.context;
    }

    public static void showCustomView(WebBrowserFragment fragment, View view, WebChromeClient.CustomViewCallback callback) {
        fragment.enterCustomView(view, callback);
    }

    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    /**
     * A single shared layout object, used both for the video view inside the container and for the
     * container inside the decor view.
     */
    public static final FrameLayout.LayoutParams FULL_SIZE_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


    /**
     * True from enterCustomView until exitCustomView, while a full-screen video covers the window.
     */
    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Each branch uses its callback only once and then clears it, so a repeated or late result
        // for the same code is ignored.
        if (requestCode == 1) {
            if (null == uploadMessage) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;

        } else if (requestCode == 2) {
            if (null == filePathCallback) {
                return;
            }
            // parseResult returns null when the picker is cancelled or fails, and the page
            // receives that null as "nothing chosen".
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }


    }

    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Returns the value it stored. The raw return type lets callers use it without generic
     * parameters.
     */
    public static ValueCallback setFilePathCallback(WebBrowserFragment fragment, ValueCallback<Uri[]> filePathCallback) {
        fragment.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    public static ValueCallback getFilePathCallback(WebBrowserFragment fragment) {
        return fragment.filePathCallback;
    }


    public final void enterCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view at a time is allowed. A second request is ended at once through its
        // own callback and the current view is kept.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        activity.getWindow().getDecorView();
        // The decor view is cast to FrameLayout, so the video layer sits above all window content,
        // including the fragment.
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        customViewContainer = new VideoContainer(context);
        customViewContainer.addView(view, FULL_SIZE_PARAMS);
        decor.addView(customViewContainer, FULL_SIZE_PARAMS);

        customView = view;
        // Passing false sets the fullscreen flag, so the video covers the status bar.
        setFullscreen(false);
        customViewCallback = callback;
    }

    // false sets the window's fullscreen flag, true clears it
    public final void setFullscreen(boolean enabled) {
        int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Exits the video player mode, tries to restore the state of the Activity before entering the
     * player.
     */
    public void exitCustomView() {
        // If no custom view is showing, nothing happens, so repeated hide calls are harmless.
        if (customView == null)
            return;

        // This undoes enterCustomView in reverse: the fullscreen flag is cleared, the container is
        // removed from the decor view, and then the page is told the view is gone.
        setFullscreen(true);
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * フルスクリーンビデオの時にタッチ効果を無くすためのコンテナ
     */
    public static class VideoContainer extends FrameLayout {

        /**
         * コンストラクタ
         *
         * @param context コンテキスト
         */
        public VideoContainer(Context context) {
            super(context);
            // The black background hides the page behind the video while the container covers the
            // window.
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Returning true consumes every touch, so no touch reaches the views underneath the
            // video.
            return true;
        }

    }


    @Override
    public void onDestroy() {
        // Teardown order: the script object is released, the view is detached from its parent, and
        // both clients are cleared before the helper destroys the view, so no callback reaches
        // this fragment afterwards.
        if (jsApi != null) {
            jsApi.destroy();
            jsApi = null;
        }
        if (webViewParent != null) {
            webViewParent.removeView(webView);
            webViewParent.removeAllViews();
        }
        if (pageClient != null) {
            webView.setWebViewClient(null);
            pageClient = null;
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(null);
            chromeClient = null;
        }
        WebViewHelper.destroyWebView(webView);
        webView = null;
        super.onDestroy();
    }
}
