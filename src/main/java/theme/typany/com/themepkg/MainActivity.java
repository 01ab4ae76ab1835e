package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.b.a.b.g_2;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.p;
import theme.typany.com.themepkg.Utils.r;
import theme.typany.com.themepkg.ads.viewbuilder.c;
import theme.typany.com.themepkg.c.a;
import theme.typany.com.themepkg.c.b;
import theme.typany.com.themepkg.c.l;
import theme.typany.com.themepkg.c.o;

/**
 * Main screen: the theme header, a grid of suggested online themes, and the action button driven
 * by mActionButton.
 */
public class MainActivity extends Activity implements b {
	public static Context mContext;
	private a mActionButton;
	private Button mMainButton;
	private View mDownloadProgressView;
	private ImageButton mShareButton;
	private LinearLayout mHeaderView;
	public static RequestQueue mQueue;
    public static final boolean mImmediatlySendPingBack = true;
	private theme.typany.com.themepkg.a.a suggestSkinAdapter;
	private RecyclerView mRecyclerView;
	private Button mTryAgain;
	RelativeLayout mNoNetworkLayout;
	RelativeLayout mLoading;
	AVLoadingIndicatorView mLoadingView;
	List<theme.typany.com.themepkg.d.a> mList;
	theme.typany.com.themepkg.ads.a_2 mAdMobMgr;
	LinearLayout adView;
	boolean isAdsShow = false;
	private theme.typany.com.themepkg.UI.b recyclerHeader;
	private int totalDy = 0;
    private static boolean isInFront = true;

	/**
	 * msg.obj is cast for every message; for 999 it is null, which the cast accepts. 999 comes
	 * from Try again after a 1000 ms delay and repeats the request.
	 */
	private Handler mHandlerOnline = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			@SuppressWarnings("unchecked")
			List<theme.typany.com.themepkg.d.a> result = (List<theme.typany.com.themepkg.d.a>) msg.obj;
			switch (msg.what) {
				case 999:
					showLoadingAnim();
					requestOnlineTheme();
					break;
				// A failed request carries no result and shows the Try again panel.
				case 20:
					mNoNetworkLayout.setVisibility(View.VISIBLE);
					mLoading.setVisibility(View.GONE);
					break;
				// A null or empty result shows the Try again panel in place of the loading view.
				case 1:
					if (result != null && !result.isEmpty()) {
						notifyToShowData(result);
					} else {
						mNoNetworkLayout.setVisibility(View.VISIBLE);
						mLoading.setVisibility(View.GONE);
					}
					break;
				default:
					break;
			}
		}
	};

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Window win=getWindow();
        int st=android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        win.setFlags(st,st);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		mContext = this;
		// Set here and cleared in onResume after initializeStateButton reads it. The k.a / k.b
		// events therefore go out only on the first resume after creation.
		theme.typany.com.themepkg.Utils.t.a = true;
		checkAppPermission();

		initializeData();

		// k.k is sent only when both t.f and t.d are false.
		if (!theme.typany.com.themepkg.Utils.t.f(MainActivity.this)) {
			if (!theme.typany.com.themepkg.Utils.t.d(mContext)) {
				theme.typany.com.themepkg.Utils.e.a().a(theme.typany.com.themepkg.Utils.k.k);
			}
		}

		theme.typany.com.themepkg.Utils.e.a().b();
	}

	private void insertAdsView() {
		RelativeLayout containerLayout = (RelativeLayout) mHeaderView.findViewById(R.id.ads_container);
		if(theme.typany.com.themepkg.ads.g.a() != null) {
			theme.typany.com.themepkg.ads.c.g adInfo = theme.typany.com.themepkg.ads.g.a().b;
			if(adInfo == null) {
				containerLayout.setVisibility(View.GONE);
			} else {
				try {
					Context context = mContext;
					c viewBuilder = null;
					// MOB_VISTA and FACEBOOK share viewbuilder.b. Any other type leaves
					// viewBuilder null; the NullPointerException from the next line is caught
					// below and hides the container.
					switch(adInfo.a) {
						case "MOB_VISTA":
							viewBuilder = new theme.typany.com.themepkg.ads.viewbuilder.b(context, containerLayout);
							break;
						case "ADMOB":
							viewBuilder = new theme.typany.com.themepkg.ads.viewbuilder.a(context, containerLayout);
							break;
						case "FACEBOOK":
							viewBuilder = new theme.typany.com.themepkg.ads.viewbuilder.b(context, containerLayout);
							break;
					}
					View view = viewBuilder.a(adInfo);
					// A View can have only one parent; addView throws IllegalStateException if it
					// is still attached elsewhere.
					if (view.getParent() != null) {
						((ViewGroup) (view.getParent())).removeView(view);
					}
					containerLayout.removeAllViews();
					containerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
					if (adsManager.c != null) {
						adsManager.c.a(view);
					}
				} catch (Exception ex) {
					containerLayout.setVisibility(View.GONE);
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		// Must run before t.a is cleared, or the first-resume events are lost.
		initializeStateButton();
		theme.typany.com.themepkg.Utils.t.a = false;
        isInFront = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
        theme.typany.com.themepkg.Utils.e.a().b();
        isInFront = false;
		super.onPause();
	}

	/**
	 * Outcomes: t.d with a resolvable intent gives c.c and the native ad. t.d without one gives
	 * c.g, or o when t.f holds. Without t.d, l wins if t.a() holds, otherwise g, or j when t.f
	 * holds. Only the first outcome inserts the ad view.
	 */
	final void initializeStateButton() {
		mShareButton.setEnabled(true);
		mDownloadProgressView.setVisibility(View.GONE);
		mMainButton.setVisibility(View.VISIBLE);
		if (theme.typany.com.themepkg.Utils.t.d(mContext)) {
			if (isIntentAvailable()) {
				// Thanks and enable button.
	        	if (theme.typany.com.themepkg.Utils.t.a) {
					theme.typany.com.themepkg.Utils.e.a().a(theme.typany.com.themepkg.Utils.k.a);
				}
				mActionButton.a(new theme.typany.com.themepkg.c.c());
				insertAdsView();
			} else {
				// Enable the button and create intent.
                if (theme.typany.com.themepkg.Utils.t.a) {
                    theme.typany.com.themepkg.Utils.e.a().a(theme.typany.com.themepkg.Utils.k.a);
                }
				if (!theme.typany.com.themepkg.Utils.t.f(MainActivity.this)) {
					mActionButton.a(new theme.typany.com.themepkg.c.g());
				} else {
					mActionButton.a(new o());
				}
			}
		} else {
            if (theme.typany.com.themepkg.Utils.t.a) {
                theme.typany.com.themepkg.Utils.e.a().a(theme.typany.com.themepkg.Utils.k.b);
            }
			if (theme.typany.com.themepkg.Utils.t.a()) {
				mActionButton.a(new l());
			} else if (!theme.typany.com.themepkg.Utils.t.f(MainActivity.this)) {
				mActionButton.a(new theme.typany.com.themepkg.c.g());
			} else {
				mActionButton.a(new theme.typany.com.themepkg.c.j());
			}
		}
	}

	private void initializeData() {
		InitImageLoader();
		if (mQueue == null)
			mQueue = Volley.newRequestQueue(this);
		theme.typany.com.themepkg.Utils.e.a(mContext.getApplicationContext());
		theme.typany.com.themepkg.Utils.t.c(this);
		initErrorPenal();
		// Inflated with no parent because the adapter shows it as its header row. Its children
		// must be found through mHeaderView, not the activity.
		mHeaderView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.suggest_skin_header, null);
		ImageView preview = (ImageView) mHeaderView.findViewById(R.id.preview);
		preview.setImageBitmap(theme.typany.com.themepkg.Utils.t.b(this));

		mMainButton = (Button) mHeaderView.findViewById(R.id.active);
		mDownloadProgressView = mHeaderView.findViewById(R.id.progresspanel);
		mActionButton = new a(mContext, mMainButton, (TextView) mHeaderView.findViewById(R.id.themeintro), mDownloadProgressView, this);
		mShareButton = (ImageButton) mHeaderView.findViewById(R.id.share);
		mShareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String skinPackageName = theme.typany.com.themepkg.Utils.t.d;
				String skinName = theme.typany.com.themepkg.Utils.t.a(MainActivity.this, skinPackageName);
				ShareTheme(skinName);
			}
		});
		TextView skinName = (TextView) mHeaderView.findViewById(R.id.themename);
		skinName.setText(theme.typany.com.themepkg.Utils.t.b);
		loadOnLineThemeList();
		// Posted so it runs after onCreate returns rather than during it.
		mShareButton.post(new Runnable() {
			@Override
			public void run() {
				initUserAgreement();
			}
		});
	}

	final void loadAdMobBannerAds() {
		adView = (LinearLayout) findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		mAdMobMgr = new theme.typany.com.themepkg.ads.a_2(mContext);
		isAdsShow = true;
		mAdMobMgr.c = new AdMobMgrListener() {
			@Override
			public void onFocusChanged() {
			}

			@Override
			public void onAdReady(int width, int height) {
			}

			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

		};
		mAdMobMgr.d = new BannerAdsClickListener() {
			@Override
			public void onBannerAdsClicked() {
			}
		};
	}

	final void initUserAgreement() {
		SpannableStringBuilder agreement = new SpannableStringBuilder();
		String notice = getString(R.string.wizard_read_user_agreement);

		SpannableString noticeString = new SpannableString(notice);
		noticeString.setSpan(new ForegroundColorSpan(Color.rgb(0x88, 0x88, 0x88)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreement.append(noticeString);

		notice = getString(R.string.wizard_user_agreement);
		SpannableString agreementString = new SpannableString(notice);
		agreementString.setSpan(new theme.typany.com.themepkg.UI.g(getResources().getString(R.string.privacy_url)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementString.setSpan(new ForegroundColorSpan(Color.rgb(0x34, 0x9D, 0xFF)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementString.setSpan(new StyleSpan(Typeface.NORMAL), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		agreement.append(agreementString);

		TextView uaView = (TextView) this.findViewById(R.id.wizard_user_agreement);
		// Keeps the tapped part of the text from being shaded.
		uaView.setHighlightColor(Color.TRANSPARENT);
		uaView.setText(agreement);
		uaView.setMovementMethod(new theme.typany.com.themepkg.UI.a());
	}

	private void initErrorPenal() {
		mNoNetworkLayout = (RelativeLayout) findViewById(R.id.nonetpanel);
		mLoading = (RelativeLayout) findViewById(R.id.loading);
		mLoadingView = (AVLoadingIndicatorView) findViewById(R.id.avi);
		mTryAgain = (Button) findViewById(R.id.tryagian);
		mTryAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (theme.typany.com.themepkg.Utils.t.a(MainActivity.this)) {
					mNoNetworkLayout.setVisibility(View.GONE);
					mLoadingView.show();
					mLoading.setVisibility(View.VISIBLE);
					mHandlerOnline.sendEmptyMessageDelayed(999, 1000);
				}
			}
		});
		// The first panel shown: the no-network panel or the loading view.
		if (!theme.typany.com.themepkg.Utils.t.a(MainActivity.this)) {
			mNoNetworkLayout.setVisibility(View.VISIBLE);
		} else {
			showLoadingAnim();
		}
	}

	final void showLoadingAnim() {
		mLoading.setVisibility(View.VISIBLE);
		mLoadingView.setVisibility(View.VISIBLE);
		mLoadingView.show();
	}

	final void requestOnlineTheme() {

        theme.typany.com.themepkg.Utils.o reqListener = new theme.typany.com.themepkg.Utils.o();
		// The handler is held only weakly, so a late response cannot keep the activity reachable
		// through the listener.
		reqListener.c = new WeakReference<>(mHandlerOnline);
        theme.typany.com.themepkg.Utils.c reqParam = new theme.typany.com.themepkg.Utils.c(MainActivity.this);
        // reqParam.a() is appended after the trailing '&'.
        String requestBase = "http://www.themes.example/api/getjsonsuggestthemeapk?uid=" + theme.typany.com.themepkg.Utils.t.d + "&";
        String skinPathUrl = requestBase + reqParam.a();
        Log.i("ThemeApk", "start request skin: " + skinPathUrl);
        Request<?> skinThemeRequest = new r(
                reqListener,
                skinPathUrl,
                new p(reqListener),
                new theme.typany.com.themepkg.Utils.q(reqListener)
        );
        skinThemeRequest.setShouldCache(true);
        mQueue.add(skinThemeRequest);
    }

	private void InitImageLoader()
	{
		com.b.a.b.i config = new com.b.a.b.i(this);

		if (config.c != null || config.d != null) {
			L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls "
					+ "can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
		}
		config.i = 3;
		config.j = true;
		Md5FileNameGenerator diskCacheGenerator = new Md5FileNameGenerator();
		if (config.p != null) {
			L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
		}
		config.q = diskCacheGenerator;
		if (config.p != null) {
			L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
		}
		// 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
		config.m = 10 * 1024 * 1024;

		if (config.c != null || config.d != null) {
			L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls "
					+ "can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
		}
		config.k = QueueProcessingType.LIFO;
		// Executors are built only when none were preset. A preset one sets f or g instead.
		if (config.c == null) {
			config.c = DefaultConfigurationFactory.createExecutor(config.h_2, config.i, config.k);
		} else {
			config.f = true;
		}
		if (config.d == null) {
			config.d = DefaultConfigurationFactory.createExecutor(config.h_2, config.i, config.k);
		} else {
			config.g = true;
		}
		if (config.e == null) {
			config.e = Executors.newFixedThreadPool(3);
		}
		if (config.p == null) {
			if (config.q == null) {
				config.q = new HashCodeFileNameGenerator();
			}
			config.p = DefaultConfigurationFactory.createDiskCache(config.b, config.q, config.m, config.n);
		}
		// With no preset size, one eighth of the memory class is used. For 64 MB: 1024 * 1024 * 64
		// / 8 = 8,388,608 bytes. Multiplying first avoids integer truncation. The large class
		// applies only when the manifest requests a large heap.
		if (config.o == null) {
			Context context = config.b;
			int memoryCacheSize = config.l;
			if (memoryCacheSize == 0) {
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				int memoryClass = am.getMemoryClass();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
					memoryClass = am.getLargeMemoryClass();
				}
				memoryCacheSize = 1024 * 1024 * memoryClass / 8;
			}
			config.o = new LruMemoryCache(memoryCacheSize);
		}
		// True from the assignment above, so the memory cache is always wrapped.
		if (config.j) {
			config.o = new FuzzyKeyMemoryCache(config.o, MemoryCacheUtils.createFuzzyKeyComparator());
		}
		if (config.r == null) {
			config.r = new BaseImageDownloader(config.b);
		}
		if (config.s == null) {
			config.s = new BaseImageDecoder(config.u);
		}
		if (config.t == null) {
			config.t = new DisplayImageOptions.Builder().build();
		}

		ImageLoader.getInstance().init(new g_2(config).a);
	}

	private void loadOnLineThemeList() {
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		// Two columns: header and ads rows span both, theme items and unknown types take one.
		GridLayoutManager layout = new GridLayoutManager(MainActivity.this, 2);
		layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int type = suggestSkinAdapter.getItemViewType(position);
				int span = 2;
				switch (type) {
					case theme.typany.com.themepkg.a.a.TYPE_HEADER:
					case theme.typany.com.themepkg.a.a.TYPE_ADS:
						span = 2;
						break;
					case theme.typany.com.themepkg.a.a.TYPE_ITEM:
						span = 1;
						break;
					default:
						span = 1;
						break;
				}
				return span;
			}
		});
		mRecyclerView.setLayoutManager(layout);

		suggestSkinAdapter = new theme.typany.com.themepkg.a.a();
        suggestSkinAdapter.e = mHeaderView;
        suggestSkinAdapter.hasObservers();
		mRecyclerView.setAdapter(suggestSkinAdapter);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setNestedScrollingEnabled(false);
		// When t.a is false, nothing is requested here; the Try again button re-issues the
		// request.
		if (theme.typany.com.themepkg.Utils.t.a(MainActivity.this)) {
			requestOnlineTheme();
		}
	}

	final void notifyToShowData(List<theme.typany.com.themepkg.d.a> result) {
		theme.typany.com.themepkg.a.a adapter = (theme.typany.com.themepkg.a.a) mRecyclerView.getAdapter();
		Log.i("ThemeApk", "set value to adapter.");
		adapter.c = result;
		adapter.d = new WeakReference<>(this);
		adapter.notifyDataSetChanged();
	}

	private boolean isIntentAvailable() {
		PackageManager packageManager = getPackageManager();
		// True when at least one activity resolves t.c() with MATCH_DEFAULT_ONLY.
		List<ResolveInfo> list = packageManager.queryIntentActivities(theme.typany.com.themepkg.Utils.t.c(), PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	@Override
	public void reset(final String btnText) {
		// Posting moves the text change onto the main thread whatever thread calls reset.
		mMainButton.post(new Runnable() {
			@Override
			public void run() {
				mMainButton.setText(btnText);
			}
		});
	}

	final void ShareTheme(String themeName) {

		// Stays disabled until the next onResume, where initializeStateButton re-enables it, so
		// repeated taps open one chooser.
		mShareButton.setEnabled(false);

		String themePkg = theme.typany.com.themepkg.Utils.t.a(this, theme.typany.com.themepkg.Utils.t.d);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		String shareMessage = getText(R.string.share) + "https://play.google.com/store/apps/details?id="
				+ themePkg + "&referrer=tapk_share";
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		theme.typany.com.themepkg.Utils.e.a().a(theme.typany.com.themepkg.Utils.k.f);

		startActivity(Intent.createChooser(shareIntent, "share theme"));
	}

	private void checkAppPermission() {
		if (!theme.typany.com.themepkg.Utils.t.b()) {
			theme.typany.com.themepkg.Utils.t.f = false;
			Toast.makeText(MainActivity.this, getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
		}
		// Below API 23 permissions are granted at install, so no request is made.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.i("ThemeAPK", "enter requst permission result");
		// Only the first result is read. An empty array, as when the request is interrupted,
		// counts as denial.
		if (grantResults != null && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.i("ThemeAPK", "get ");
			theme.typany.com.themepkg.Utils.t.f = true;
			// When t.d() is false the app restarts through its launch intent, and this instance
			// finishes first.
			if(!theme.typany.com.themepkg.Utils.t.d()) {
				// Restart.
				MainActivity.this.finish();
				Intent intent = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage(getBaseContext().getPackageName());
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		} else {
			Log.i("ThemeAPK", "permission denied.");
			theme.typany.com.themepkg.Utils.t.f = false;
		}

	}

	@Override
	protected void onDestroy(){
		Log.i("ThemeAPK", "in on destory.");
		// The static reference would otherwise keep the destroyed activity reachable; a newer
		// instance's reference stays.
		if (mContext == this)
			mContext = null;
		if (mHandlerOnline != null) {
			// Drops a pending 999 retry so it cannot run after destruction.
			mHandlerOnline.removeCallbacksAndMessages(null);
			mHandlerOnline = null;
		}
		if (mActionButton != null)
			mActionButton.a();

		// Ad cleanup errors are swallowed so super.onDestroy() is always reached.
		try {
			// Release interstitial ads.
			theme.typany.com.themepkg.ads.e.a().a = null;
			// Release stuff for native ads.
			theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
			if(adsManager.c != null) {
				adsManager.c.a();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		super.onDestroy();
	}

}
