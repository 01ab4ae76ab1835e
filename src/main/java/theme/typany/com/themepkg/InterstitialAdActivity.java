package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.t;
import theme.typany.com.themepkg.ads.b.a;
import theme.typany.com.themepkg.ads.c.b;
import theme.typany.com.themepkg.ads.e;
import theme.typany.com.themepkg.ads.g;
import theme.typany.com.themepkg.ads.h;

/**
 * Splash screen shown before MainActivity. It leaves after an interstitial load result, a 10 s
 * timeout, a back press, or 1.5 s when t.a(this) is false.
 */
public class InterstitialAdActivity extends Activity {
    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    ImageView imageView;
    private Context mContext;
    private CountDownTimer mTimer;
    /**
     * Used as both duration and tick interval, so onTick has nothing to do and only onFinish
     * matters.
     */
    private final static int countdownTime = 10 * 1000;
    boolean isAdsShowing = false;
    /**
     * Cancels the timeout timer first so its onFinish cannot navigate a second time. Both outcomes
     * then leave unless t.f(mContext) holds.
     */
    private a adsLoaderCallBack =  new a() {
        @Override
        public void onAdLoaded() {
            Log.i(TAG, "inters loaded succ.");

            releaseTimer();
            if (!t.f(mContext)) {
                goToNextPage();
            }
        }

        @Override
        public void onAdError() {
            Log.i(TAG, "inters failed to loaded.");

            releaseTimer();
            if (!t.f(mContext)) {
                goToNextPage();
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        Window win=getWindow();  
        int st=android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setFlags(st,st); 

        theme.typany.com.themepkg.Utils.e.a(getApplicationContext());
        mContext = this;
        // The native request is made on every path, including the one that leaves after 1500 ms.
        requestNativeAds();
        imageView = (ImageView) findViewById(R.id.imagegif);
        AnimationDrawable splashAnimation = (AnimationDrawable) this.getResources()
                .getDrawable(R.drawable.image_loading);
        imageView.setImageDrawable(splashAnimation);
        AnimationDrawable gifAnimation = (AnimationDrawable)imageView.getDrawable();
        gifAnimation.start();
        if (t.a(this)) {
            // Had network connection.
            Log.i(TAG, "start request inters ads.");
            requestIntersAds();
        } else {
            // No network.
            Log.i(TAG, "no network go to next page directly.");
            Handler leaderboardHandler = new Handler();
            leaderboardHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!t.f(mContext)) {
                        goToNextPage();
                    }
                }
            }, 1500);
        }
    }
    /*++Native ads++*/
    private void requestNativeAds() {
        g.a(this);
        g adsManager = g.a();
        final theme.typany.com.themepkg.ads.c.a loader = new theme.typany.com.themepkg.ads.c.a(adsManager.a);
        loader.a(new h(adsManager, loader));
        // Load the native ads in a worker thread.
        new Thread(new b(loader)).start();

    }
    /*--Native ads--*/
    /*++Inters ads++*/
    private void requestIntersAds() {
        // The callback is attached before the load call.
        e.a(getApplicationContext());
        e.a().b = adsLoaderCallBack;
        e.a().a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Start init count down timer for inters ads loading.
        mTimer = new CountDownTimer(countdownTime,countdownTime) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "inters ads load timeout.");
                // Clears the same field onBackPressed clears, guarded the same way.
                if (e.a() != null) {
                    e.a().a = null;
                }
                if (!t.f(mContext)) {
                    goToNextPage();
                }
            }

        };
        mTimer.start();
    }
    /*--Inters ads--*/
    @Override
    public void onBackPressed() {
        if (e.a() != null) {
            e.a().a = null;
        }
        Log.i(TAG, "back pressed before goto next page.");
        goToNextPage();
    }
    /*++Utility method++*/
    public void goToNextPage() {
        if(imageView != null && imageView.getDrawable() != null) {
            ((AnimationDrawable) imageView.getDrawable()).stop();
        }
        Log.i(TAG, "go to next page.");
        try{
            g.a().d = true;
            e.a().c = false;
            releaseTimer();
            isAdsShowing = true;
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        finish();
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * No timer exists on the 1500 ms path, hence the null check.
     */
    final void releaseTimer() {
        if (null != mTimer) {
            mTimer.cancel();
        }
    }
    /*--Utility method--*/
}
