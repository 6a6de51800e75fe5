/*
 * Shows the premium guide: a web page named by a string resource loads into a WebView, and the
 * native guide container is made visible one second after a load that reported no error. One
 * button opens PrimeActivityShow and the other plays a reward ad through PrimeManager. Rewards are
 * counted in default SharedPreferences under "prime_reward_watch_count". onCreate reads that count
 * into watchVideoCount, and checkVipState redraws the labels from the field and from
 * PrimeBillingUtils.isPrimeUser. After the second reward the current day of year is stored and the
 * stored count is reset to zero.
 */
package com.welrovan.os14.launcher.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.PrimeActivityShow;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.welrovan.os14.launcher.util.AppUtil;

import java.util.Calendar;

import unnamed.BindingInflater;
import unnamed.DensityUtils;
import unnamed.PrimeBillingUtils;
import unnamed.PrimeManager;
import unnamed.NetworkUtils;
import unnamed.RewardAdListener;

@Deprecated
public class PrimeGuideActivity extends AppCompatActivity {
    private PrimeGuideActivityBindingImpl binding;

    /**
     * Default for the stored reward count when the preference has never been written.
     */
    public static final int UNSET = 0;
    /**
     * In-memory reward count: it is loaded from preferences in onCreate, incremented on each
     * reward and shown by checkVipState.
     */
    int watchVideoCount = 0;

    /**
     * Prime users get the watch button swapped for the "got" button plus the free charge title,
     * and the method returns early. Everyone else sees the count formatted into
     * watch_ad_and_promotion, e.g. 1 after one reward.
     */
    private void checkVipState() {
        if (PrimeBillingUtils.isPrimeUser(this)) {
            binding.primeGuideContainer.watchButton.setVisibility(View.GONE);
            binding.primeGuideContainer.watchButtonGot.setVisibility(View.VISIBLE);
            binding.primeGuideContainer.watchVideoCount.setText(R.string.prime_free_charge_title);
            return;
        }
        binding.primeGuideContainer.watchVideoCount.setText(this.getResources().getString(R.string.watch_ad_and_promotion, watchVideoCount));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtils.applyWindowStyle(this.getWindow());
        binding = (PrimeGuideActivityBindingImpl) BindingInflater.setContentView(R.layout.prime_guide_activity, this);

        binding.primeGuideContainer.getVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(PrimeGuideActivity.this, PrimeActivityShow.class);
                // A failure to start the activity is only logged, so the click leaves this screen
                // unchanged.
                try {
                    PrimeGuideActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        binding.primeGuideContainer.watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getWatchAdReward();
            }
        });

        // This must be read before checkVipState so the label shows the persisted count rather
        // than the field's initial 0.
        int oldCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("prime_reward_watch_count", UNSET);
        watchVideoCount = oldCount;
        checkVipState();

        webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //使用宽视口
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.supportMultipleWindows();
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);

        //隐藏滚动条
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.setHorizontalScrollBarEnabled(false);

        //支持通过URL 加载 File 类型数据
        webSettings.setAllowFileAccess(true);
        //设置焦点
        webSettings.setNeedInitialFocus(true);

        //允许脚本自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // 设置网络模式
        setNetworkMode(webSettings);

        binding.webview.setWebViewClient(new WebViewClient() {

            // Set by onReceivedError and cleared at the end of every onPageFinished, so one failed
            // load does not block the container on the next load.
            private boolean isError = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The container is shown only for loads with no reported error, and only after a
                // 1000 ms delay posted on the root view.
                if (!isError) {
                    // set delay display
                    View root = PrimeGuideActivity.this.binding.getRoot();
                    root.postDelayed(new ShowContainerRunnable(PrimeGuideActivity.this), 1000);
                }
                isError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Either condition replaces the page body with a fixed failure text through a
                // javascript: URL. The flag is set in all cases, so the following onPageFinished
                // skips showing the container.
                if (errorCode == 404) {
                    view.loadUrl("javascript:document.body.innerHTML=\"connection fails！\"");
                }
                if (description.contains("ERR")) {
                    view.loadUrl("javascript:document.body.innerHTML=\"connection fails！\"");
                }
                isError = true;
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //use javascript window.alert()
                //利用回调,返回给用户，点击确定
                result.confirm();
                // Returning true tells the WebView the alert was handled, so it shows no dialog of
                // its own and the page script continues at once.
                return true;
            }
        });

        AppUtil.showPremiumDialog(this, (ViewGroup) this.getWindow().getDecorView());
        // Loading starts last, after both clients are installed, so the first page's finish and
        // error callbacks reach them.
        getWebData();
    }

    private void getWebData() {
        binding.webview.loadUrl(getString(R.string.prime_guide_url));
    }

    /**
     * Online, the normal cache rules apply. Offline, cached content is used even if stale, and the
     * network is tried only when nothing is cached.
     */
    private void setNetworkMode(WebSettings webSettings) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            //设置缓存模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Prime users get a toast and no ad. Otherwise showRewardAd is asked to show an ad, and a
     * false return produces the try-again toast.
     */
    private void getWatchAdReward() {
        if (PrimeBillingUtils.isPrimeUser(this)) {
            Toast.makeText(this, R.string.already_premium_user, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean show_ok = PrimeManager.getInstance(this).showRewardAd(this, new RewardAdListener() {
            @Override
            public final void onAdReward() {
                PrimeGuideActivity activity = PrimeGuideActivity.this;
                // The field is pre-incremented and the new value is committed at once, so the
                // count survives the activity closing right after the ad.
                int newValue = ++activity.watchVideoCount;
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("prime_reward_watch_count", newValue).commit();
                // refresh state after watch video
                refreshVipState(activity);
                // check if count reached
                if (activity.watchVideoCount >= 2) {
                    // Example: a stored count of 1 is loaded by onCreate, and a reward makes it 2,
                    // which is committed. This branch then records today's day of year under
                    // "is_reward_video_prime_user" and writes 0 for the count. Only the stored
                    // count is reset; the field stays at 2 until onCreate reads it again.
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                    int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                    pref.edit().putInt("is_reward_video_prime_user", dayOfYear).putInt("prime_reward_watch_count", 0).commit();
                }
            }

            @Override
            public void onAdDismissed() {
            }
        });
        if (!show_ok) {
            Toast.makeText(this, R.string.watch_ad_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    private WebSettings webSettings;

    /**
     * Static entry point that lets the reward callback re-run checkVipState after the count
     * changes.
     */
    public static void refreshVipState(PrimeGuideActivity activity) {
        activity.checkVipState();
    }

    /**
     * Lets ShowContainerRunnable reach the private binding.
     */
    public static PrimeGuideActivityBindingImpl getBinding(PrimeGuideActivity activity) {
        return activity.binding;
    }
}
