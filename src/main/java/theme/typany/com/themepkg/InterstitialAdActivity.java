/*
 * Shows a full-screen loading animation while ads load in the background, then hands off to
 * MainActivity. Native ads always start loading on a worker thread. The interstitial is requested
 * only when a network is present, and a 10 s CountDownTimer runs alongside it. The load callback,
 * the timer, the delayed no-network runnable and the back key all end in goToNextPage, which sets
 * flags on both ad managers, cancels the timer, finishes this screen and starts MainActivity.
 */
package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.PingBack;
import theme.typany.com.themepkg.Utils.ThemeUtils;
import theme.typany.com.themepkg.ads.InterstitialAdMgr;
import theme.typany.com.themepkg.ads.NativeAdKeeper;
import theme.typany.com.themepkg.ads.NativeAdsMgr;
import theme.typany.com.themepkg.ads.b.AdLoadCallback;
import theme.typany.com.themepkg.ads.c.NativeAdLoadTask;
import theme.typany.com.themepkg.ads.c.NativeAdLoader;

/**
 * Splash screen shown before MainActivity. It leaves after an interstitial load result, a 10 s
 * timeout, a back press, or 1.5 s without network.
 */
public class InterstitialAdActivity extends Activity {
    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    ImageView imageView;
    private Context mContext;
    private CountDownTimer mTimer;
    /**
     * Used as both duration and tick interval; onTick is empty, so only onFinish matters.
     */
    private final static int countdownTime = 10 * 1000;
    boolean isAdsShowing = false;
    /**
     * Cancels the timeout timer first so its onFinish cannot navigate a second time. Both outcomes
     * then leave unless the splash is finishing.
     */
    private AdLoadCallback adsLoaderCallBack =  new AdLoadCallback() {
        @Override
        public void onAdLoaded() {
            Log.i(TAG, "inters loaded succ.");

            releaseTimer();
            if (!ThemeUtils.isFinishing(mContext)) {
                goToNextPage();
            }
        }

        @Override
        public void onAdError() {
            Log.i(TAG, "inters failed to loaded.");

            releaseTimer();
            if (!ThemeUtils.isFinishing(mContext)) {
                goToNextPage();
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PingBack.init(getApplicationContext());
        // Must be set before requestIntersAds, because the callback, the timer and the delayed
        // runnable all read mContext.
        mContext = this;
        requestNativeAds();
        imageView = findViewById(R.id.imagegif);
        // The cast requires image_loading to be an animation drawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable splashAnimation = (AnimationDrawable) this.getResources()
                .getDrawable(R.drawable.image_loading);
        imageView.setImageDrawable(splashAnimation);
        splashAnimation.start();
        if (ThemeUtils.isNetworkConnected(this)) {
            // Had network connection.
            Log.i(TAG, "start request inters ads.");
            requestIntersAds();
        } else {
            // No network.
            Log.i(TAG, "no network go to next page directly.");
            // This runnable is never cancelled, so the isFinishing check is what keeps a back
            // press within the 1.5 s from opening MainActivity a second time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ThemeUtils.isFinishing(mContext)) {
                        goToNextPage();
                    }
                }
            }, 1500);
        }
    }
    /*++Native ads++*/
    private void requestNativeAds() {
        NativeAdsMgr.init(this);
        NativeAdsMgr adsManager = NativeAdsMgr.get();
        final NativeAdLoader loader = new NativeAdLoader(adsManager.context);
        // The keeper gets the loader's results and holds both the manager and the loader, which
        // MainActivity later reads through NativeAdsMgr.get().
        loader.setCallback(new NativeAdKeeper(adsManager, loader));
        // Load the native ads in a worker thread.
        new Thread(new NativeAdLoadTask(loader)).start();

    }
    /*--Native ads--*/
    /*++Inters ads++*/
    private void requestIntersAds() {
        InterstitialAdMgr.init(getApplicationContext());
        // The callback is attached before load so that even a quick result reaches it.
        InterstitialAdMgr.get().callback = adsLoaderCallBack;
        InterstitialAdMgr.get().load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Start init count down timer for inters ads loading.
        mTimer = new CountDownTimer(countdownTime,countdownTime) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "inters ads load timeout.");
                if (InterstitialAdMgr.get() != null) {
                    // Timeout and back press both drop the manager's ad before leaving; the load
                    // callbacks do not.
                    InterstitialAdMgr.get().ad = null;
                }
                if (!ThemeUtils.isFinishing(mContext)) {
                    goToNextPage();
                }
            }

        };
        mTimer.start();
    }
    /*--Inters ads--*/
    @Override
    public void onBackPressed() {
        if (InterstitialAdMgr.get() != null) {
            InterstitialAdMgr.get().ad = null;
        }
        Log.i(TAG, "back pressed before goto next page.");
        // Replaces the default back action, so Back always opens MainActivity instead of just
        // closing the splash.
        goToNextPage();
    }
    /*++Utility method++*/
    public void goToNextPage() {
        // The only drawable ever set here is the splash AnimationDrawable, so the cast holds.
        if(imageView != null && imageView.getDrawable() != null) {
            ((AnimationDrawable) imageView.getDrawable()).stop();
        }
        Log.i(TAG, "go to next page.");
        // If either get() returns null, the exception skips the remaining flags and the timer
        // cancel, but finish and the MainActivity start still run.
        try{
            NativeAdsMgr.get().splashLeft = true;
            InterstitialAdMgr.get().mayShow = false;
            releaseTimer();
            isAdsShowing = true;
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        // Finishing first keeps the splash off the back stack, so Back from MainActivity does not
        // return here.
        finish();
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

    final void releaseTimer() {
        // mTimer exists only on the network path, so calls from the no-network path or a back
        // press find it null.
        if (null != mTimer) {
            mTimer.cancel();
        }
    }
    /*--Utility method--*/
}
