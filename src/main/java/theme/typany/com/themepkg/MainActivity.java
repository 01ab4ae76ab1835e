/*
 * Runs the main theme screen: a header with the theme preview, an action button and a share
 * button, above a two-column grid of suggested online themes. The theme list comes from a Volley
 * request whose reply reaches mHandlerOnline as a message; that message either fills the adapter
 * or shows the Try again panel. On every resume initializeStateButton picks the action button
 * state from the keyboard's install state, and only when the apply intent resolves does it put the
 * native ad into the header. Ping events are flushed at the end of onCreate and on each pause.
 * mContext and mQueue are static and shared across instances, and onDestroy releases the handler,
 * the action button and both ad managers.
 */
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
import android.view.WindowManager;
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
import theme.typany.com.themepkg.UI.LinkMovement;
import theme.typany.com.themepkg.UI.LinkSpan;
import theme.typany.com.themepkg.UI.RecyclerHeader;
import theme.typany.com.themepkg.Utils.PingBack;
import theme.typany.com.themepkg.Utils.PingEvent;
import theme.typany.com.themepkg.Utils.ReplyTarget;
import theme.typany.com.themepkg.Utils.RequestParams;
import theme.typany.com.themepkg.Utils.ThemeErrorListener;
import theme.typany.com.themepkg.Utils.ThemeListener;
import theme.typany.com.themepkg.Utils.ThemeRequest;
import theme.typany.com.themepkg.Utils.ThemeUtils;
import theme.typany.com.themepkg.a.SuggestSkinAdapter;
import theme.typany.com.themepkg.ads.AdMobMgr;
import theme.typany.com.themepkg.ads.InterstitialAdMgr;
import theme.typany.com.themepkg.ads.NativeAdsMgr;
import theme.typany.com.themepkg.ads.c.NativeAdInfo;
import theme.typany.com.themepkg.ads.viewbuilder.AdMobViewBuilder;
import theme.typany.com.themepkg.ads.viewbuilder.NativeViewBuilder;
import theme.typany.com.themepkg.ads.viewbuilder.ViewBuilder;
import theme.typany.com.themepkg.c.ActionButton;
import theme.typany.com.themepkg.c.ApplyState;
import theme.typany.com.themepkg.c.GetOffState;
import theme.typany.com.themepkg.c.GetState;
import theme.typany.com.themepkg.c.InstallingState;
import theme.typany.com.themepkg.c.ResetListener;
import theme.typany.com.themepkg.c.UpdateOffState;
import theme.typany.com.themepkg.d.OnlineTheme;

/**
 * ResetListener lets the ActionButton, which receives this activity in initializeData, change the
 * main button's text through reset.
 */
public class MainActivity extends Activity implements ResetListener {
	/**
	 * Assigned in onCreate and cleared in onDestroy only when it still points at the instance
	 * being destroyed.
	 */
	public static Context mContext;
	private ActionButton mActionButton;
	private Button mMainButton;
	private View mDownloadProgressView;
	private ImageButton mShareButton;
	private LinearLayout mHeaderView;
	/**
	 * Created lazily by the first instance and reused by later ones.
	 */
	public static RequestQueue mQueue;
    public static final boolean mImmediatlySendPingBack = true;
	private SuggestSkinAdapter suggestSkinAdapter;
	private RecyclerView mRecyclerView;
	private Button mTryAgain;
	RelativeLayout mNoNetworkLayout;
	RelativeLayout mLoading;
	AVLoadingIndicatorView mLoadingView;
	List<OnlineTheme> mList;
	AdMobMgr mAdMobMgr;
	LinearLayout adView;
	boolean isAdsShow = false;
	private RecyclerHeader recyclerHeader;
	private int totalDy = 0;
    private static boolean isInFront = true;

	/**
	 * Created as a field on the main thread, so handleMessage and its view changes run on the main
	 * thread.
	 */
	private Handler mHandlerOnline = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Cast for every message; a 999 message is sent empty, so its result is null and
			// unused.
			@SuppressWarnings("unchecked")
			List<OnlineTheme> result = (List<OnlineTheme>) msg.obj;
			switch (msg.what) {
				// Sent by the Try again button with a 1000 ms delay.
				case 999:
					showLoadingAnim();
					requestOnlineTheme();
					break;
				// A failed request (20) carries no result; it and a null or empty result show the
				// Try again panel in place of the loading view.
				case 20:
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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);
		mContext = this;
		// Set here and cleared in onResume after initializeStateButton reads it. The keyboard
		// installed / missing events therefore go out only on the first resume after creation.
		ThemeUtils.firstResume = true;
		// Runs before any data setup, so ThemeUtils.storageUsable already reflects the mount
		// state.
		checkAppPermission();

		initializeData();

		// KEYBOARD_MISSING_AT_START goes out unless finishing or the keyboard is installed.
		if (!ThemeUtils.isFinishing(MainActivity.this)) {
			if (!ThemeUtils.isKeyboardInstalled(mContext)) {
				PingBack.get().send(PingEvent.KEYBOARD_MISSING_AT_START);
			}
		}

		// Sends queued ping events, including the one above, without waiting for a pause.
		PingBack.get().flush();
	}

	private void insertAdsView() {
		// The container lives in the inflated header, not in the activity layout.
		RelativeLayout containerLayout = mHeaderView.findViewById(R.id.ads_container);
		if(NativeAdsMgr.get() != null) {
			NativeAdInfo adInfo = NativeAdsMgr.get().info;
			if(adInfo == null) {
				containerLayout.setVisibility(View.GONE);
			} else {
				try {
					ViewBuilder viewBuilder = null;
					// Two of the network names share NativeViewBuilder; a name with no case leaves
					// viewBuilder null, and the build call then lands in the catch below.
					switch(adInfo.network) {
						case "MOB_VISTA":
							viewBuilder = new NativeViewBuilder(mContext, containerLayout);
							break;
						case "ADMOB":
							viewBuilder = new AdMobViewBuilder(mContext, containerLayout);
							break;
						case "FACEBOOK":
							viewBuilder = new NativeViewBuilder(mContext, containerLayout);
							break;
					}
					View view = viewBuilder.build(adInfo);
					// A view can have only one parent, and addView throws when it already has one,
					// so a built view that is still attached elsewhere is detached first.
					if (view.getParent() != null) {
						((ViewGroup) view.getParent()).removeView(view);
					}
					// This runs on every resume that reaches ApplyState, so clearing first keeps
					// ads from piling up in the container.
					containerLayout.removeAllViews();
					containerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					NativeAdsMgr adsManager = NativeAdsMgr.get();
					if (adsManager.loader != null) {
						// Registration follows attachment, so the loader receives the view that is
						// actually shown.
						adsManager.loader.register(view);
					}
				} catch (Exception ex) {
					// Any failure while building or attaching hides the container rather than
					// leaving a partial ad.
					containerLayout.setVisibility(View.GONE);
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		// Must run before firstResume is cleared, or the first-resume events are lost.
		initializeStateButton();
		ThemeUtils.firstResume = false;
        // Written here and in onPause but never read in this file.
        isInFront = true;
		super.onResume();
	}

	@Override
	protected void onPause() {
        // Events queued during the visit go out before the screen leaves the foreground.
        PingBack.get().flush();
        isInFront = false;
		super.onPause();
	}

	/**
	 * Outcomes: an installed keyboard with a resolvable intent gives ApplyState and the native ad;
	 * without one, GetState, or UpdateOffState when finishing. Without the keyboard,
	 * InstallingState wins while it installs, otherwise GetState, or GetOffState when finishing.
	 * Only the first outcome inserts the ad view.
	 */
	final void initializeStateButton() {
		// Undoes the state ShareTheme leaves behind: the share button it disabled is enabled again
		// on the next resume.
		mShareButton.setEnabled(true);
		mDownloadProgressView.setVisibility(View.GONE);
		mMainButton.setVisibility(View.VISIBLE);
		if (ThemeUtils.isKeyboardInstalled(mContext)) {
			if (isIntentAvailable()) {
				// Thanks and enable button.
	        	if (ThemeUtils.firstResume) {
					PingBack.get().send(PingEvent.KEYBOARD_INSTALLED);
				}
				mActionButton.show(new ApplyState());
				insertAdsView();
			} else {
				// Enable the button and create intent.
                if (ThemeUtils.firstResume) {
                    PingBack.get().send(PingEvent.KEYBOARD_INSTALLED);
                }
				if (!ThemeUtils.isFinishing(MainActivity.this)) {
					mActionButton.show(new GetState());
				} else {
					mActionButton.show(new UpdateOffState());
				}
			}
		} else {
            if (ThemeUtils.firstResume) {
                PingBack.get().send(PingEvent.KEYBOARD_MISSING);
            }
			if (ThemeUtils.isKeyboardInstalling()) {
				mActionButton.show(new InstallingState());
			} else if (!ThemeUtils.isFinishing(MainActivity.this)) {
				mActionButton.show(new GetState());
			} else {
				mActionButton.show(new GetOffState());
			}
		}
	}

	private void initializeData() {
		InitImageLoader();
		// Only the first instance creates the queue; it is static, so later instances reuse it.
		if (mQueue == null)
			mQueue = Volley.newRequestQueue(this);
		PingBack.init(mContext.getApplicationContext());
		ThemeUtils.init(this);
		// Must come before loadOnLineThemeList, because the handler's replies change
		// mNoNetworkLayout and mLoading, which are looked up here.
		initErrorPenal();
		// Inflated with no parent; the view is handed to the adapter as its header in
		// loadOnLineThemeList and added to the list there.
		mHeaderView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.suggest_skin_header, null);
		ImageView preview = mHeaderView.findViewById(R.id.preview);
		preview.setImageBitmap(ThemeUtils.preview(this));

		mMainButton = mHeaderView.findViewById(R.id.active);
		mDownloadProgressView = mHeaderView.findViewById(R.id.progresspanel);
		// The ActionButton drives the main button, the intro view and the progress panel, and
		// calls back into reset on this activity.
		mActionButton = new ActionButton(mContext, mMainButton, mHeaderView.findViewById(R.id.themeintro), mDownloadProgressView, this);
		mShareButton = mHeaderView.findViewById(R.id.share);
		mShareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShareTheme(ThemeUtils.storeId(MainActivity.this, ThemeUtils.themePackage));
			}
		});
		TextView skinName = mHeaderView.findViewById(R.id.themename);
		skinName.setText(ThemeUtils.themeName);
		// Must follow the header setup, because the adapter takes mHeaderView as its header.
		loadOnLineThemeList();
		// Deferred through the share button's post queue instead of running inside onCreate.
		mShareButton.post(new Runnable() {
			@Override
			public void run() {
				initUserAgreement();
			}
		});
	}

	final void loadAdMobBannerAds() {
		adView = findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		mAdMobMgr = new AdMobMgr(mContext);
		isAdsShow = true;
		mAdMobMgr.listener = new AdMobMgrListener() {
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
		mAdMobMgr.clickListener = new BannerAdsClickListener() {
			@Override
			public void onBannerAdsClicked() {
			}
		};
	}

	final void initUserAgreement() {
		SpannableStringBuilder agreement = new SpannableStringBuilder();
		String notice = getString(R.string.wizard_read_user_agreement);

		SpannableString noticeString = new SpannableString(notice);
		// The first span colours the whole notice grey; the agreement text that follows gets a
		// link span, blue colour and normal style over its full length.
		noticeString.setSpan(new ForegroundColorSpan(Color.rgb(0x88, 0x88, 0x88)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreement.append(noticeString);

		notice = getString(R.string.wizard_user_agreement);
		SpannableString agreementString = new SpannableString(notice);
		agreementString.setSpan(new LinkSpan(getResources().getString(R.string.privacy_url)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementString.setSpan(new ForegroundColorSpan(Color.rgb(0x34, 0x9D, 0xFF)), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementString.setSpan(new StyleSpan(Typeface.NORMAL), 0, notice.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		agreement.append(agreementString);

		TextView uaView = findViewById(R.id.wizard_user_agreement);
		// A transparent highlight keeps a tapped link from showing a coloured selection box.
		uaView.setHighlightColor(Color.TRANSPARENT);
		uaView.setText(agreement);
		// LinkMovement handles touches on this text so the link span can react to taps.
		uaView.setMovementMethod(new LinkMovement());
	}

	private void initErrorPenal() {
		mNoNetworkLayout = findViewById(R.id.nonetpanel);
		mLoading = findViewById(R.id.loading);
		mLoadingView = findViewById(R.id.avi);
		mTryAgain = findViewById(R.id.tryagian);
		mTryAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Offline taps do nothing; online, the panel gives way to the loading view and a
				// 999 message triggers the request one second later.
				if (ThemeUtils.isNetworkConnected(MainActivity.this)) {
					mNoNetworkLayout.setVisibility(View.GONE);
					mLoadingView.show();
					mLoading.setVisibility(View.VISIBLE);
					mHandlerOnline.sendEmptyMessageDelayed(999, 1000);
				}
			}
		});
		// Sets the starting view, which matches loadOnLineThemeList's choice to request only when
		// a network is present.
		if (!ThemeUtils.isNetworkConnected(MainActivity.this)) {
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

        ReplyTarget reqListener = new ReplyTarget();
		// The reply target holds the handler through a WeakReference, so it does not keep the
		// handler reachable on its own; onDestroy also nulls the handler.
		reqListener.handler = new WeakReference<>(mHandlerOnline);
        RequestParams reqParam = new RequestParams(MainActivity.this);
        // reqParam.query() is appended after the trailing '&'.
        String requestBase = "http://www.themes.example/api/getjsonsuggestthemeapk?uid=" + ThemeUtils.themePackage + "&";
        // The URL is requestBase with uid set to ThemeUtils.themePackage, followed by the query
        // that RequestParams builds.
        String skinPathUrl = requestBase + reqParam.query();
        Log.i("ThemeApk", "start request skin: " + skinPathUrl);
        Request<?> skinThemeRequest = new ThemeRequest(
                reqListener,
                skinPathUrl,
                new ThemeListener(reqListener),
                new ThemeErrorListener(reqListener)
        );
        // With caching on, Volley may answer from its cache instead of the network.
        skinThemeRequest.setShouldCache(true);
        mQueue.add(skinThemeRequest);
    }

	/**
	 * Fills in a settings object field by field, falling back to a default for each one left
	 * unset, and then initializes ImageLoader's shared instance with it.
	 */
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
		// 10 * 1024 * 1024 = 10,485,760 bytes.
		config.m = 10 * 1024 * 1024;

		if (config.c != null || config.d != null) {
			L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls "
					+ "can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
		}
		// LIFO makes the newest load requests run first, so images for rows just scrolled into
		// view load before older ones.
		config.k = QueueProcessingType.LIFO;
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
			// A fixed pool of three worker threads.
			config.e = Executors.newFixedThreadPool(3);
		}
		if (config.p == null) {
			if (config.q == null) {
				config.q = new HashCodeFileNameGenerator();
			}
			config.p = DefaultConfigurationFactory.createDiskCache(config.b, config.q, config.m, config.n);
		}
		if (config.o == null) {
			Context context = config.b;
			int memoryCacheSize = config.l;
			// A zero size falls back to one eighth of the app's memory class. For example, a
			// memory class of 64 MB gives 64 * 1024 * 1024 / 8 = 8,388,608 bytes.
			if (memoryCacheSize == 0) {
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				int memoryClass = am.getMemoryClass();
				// An app that declares largeHeap uses the larger memory class, and so gets a
				// larger cache.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
					memoryClass = am.getLargeMemoryClass();
				}
				memoryCacheSize = 1024 * 1024 * memoryClass / 8;
			}
			config.o = new LruMemoryCache(memoryCacheSize);
		}
		if (config.j) {
			// Wraps the LRU cache with the fuzzy key comparator from MemoryCacheUtils, which
			// governs how cache keys match.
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
		mRecyclerView = findViewById(R.id.recycler_view);

		// Two columns: header and ad rows span both, and each theme item takes one, giving two
		// themes per row.
		GridLayoutManager layout = new GridLayoutManager(MainActivity.this, 2);
		layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// suggestSkinAdapter is assigned below before setAdapter, so it is non-null by the
				// time layout calls this lookup.
				int type = suggestSkinAdapter.getItemViewType(position);
				int span = 2;
				switch (type) {
					case SuggestSkinAdapter.TYPE_HEADER:
					case SuggestSkinAdapter.TYPE_ADS:
						span = 2;
						break;
					case SuggestSkinAdapter.TYPE_ITEM:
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

		suggestSkinAdapter = new SuggestSkinAdapter();
        suggestSkinAdapter.header = mHeaderView;
        suggestSkinAdapter.hasObservers();
		mRecyclerView.setAdapter(suggestSkinAdapter);
		mRecyclerView.setHasFixedSize(true);
		// Turns off the list's own nested scrolling.
		mRecyclerView.setNestedScrollingEnabled(false);
		// Without network, nothing is requested here; the Try again button re-issues the
		// request.
		if (ThemeUtils.isNetworkConnected(MainActivity.this)) {
			requestOnlineTheme();
		}
	}

	final void notifyToShowData(List<OnlineTheme> result) {
		SuggestSkinAdapter adapter = (SuggestSkinAdapter) mRecyclerView.getAdapter();
		Log.i("ThemeApk", "set value to adapter.");
		// The whole list is replaced and every row is rebound; the activity is passed weakly, so
		// the adapter does not keep it alive.
		adapter.themes = result;
		adapter.activity = new WeakReference<>(this);
		adapter.notifyDataSetChanged();
	}

	private boolean isIntentAvailable() {
		PackageManager packageManager = getPackageManager();
		// True when at least one activity resolves applyIntent() with MATCH_DEFAULT_ONLY.
		List<ResolveInfo> list = packageManager.queryIntentActivities(ThemeUtils.applyIntent(), PackageManager.MATCH_DEFAULT_ONLY);
		// False when no activity resolves the intent, which sends initializeStateButton to
		// GetState or UpdateOffState.
		return list.size() > 0;
	}

	@Override
	public void reset(final String btnText) {
		// Posting onto the button's queue lets callers on any thread ask for new text; the change
		// itself runs on the main thread.
		mMainButton.post(new Runnable() {
			@Override
			public void run() {
				mMainButton.setText(btnText);
			}
		});
	}

	final void ShareTheme(String themeId) {

		// The button stays disabled until the next onResume, which follows the chooser closing,
		// and initializeStateButton enables it there.
		mShareButton.setEnabled(false);

		String themePkg = ThemeUtils.storeId(this, ThemeUtils.themePackage);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The shared text is the share string followed by the store link for this theme's store
		// id, tagged with a share referrer.
		String shareMessage = getText(R.string.share) + "https://play.google.com/store/apps/details?id="
				+ themePkg + "&referrer=tapk_share";
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
		// NEW_TASK lets the chooser's target start in its own task.
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		PingBack.get().send(PingEvent.SHARE);

		startActivity(Intent.createChooser(shareIntent, "share theme"));
	}

	private void checkAppPermission() {
		if (!ThemeUtils.isStorageMounted()) {
			// Cleared here; onRequestPermissionsResult sets it again when permission is granted.
			ThemeUtils.storageUsable = false;
			Toast.makeText(MainActivity.this, getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
		}
		// Runtime permission requests exist only from Android M; the answer for request code 0
		// arrives in onRequestPermissionsResult.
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
		// Only the first entry of the result is checked, which matches the single permission
		// requested.
		if (grantResults != null && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.i("ThemeAPK", "get ");
			ThemeUtils.storageUsable = true;
			// When storage is not writable the app restarts through its launch intent, and this instance
			// finishes first.
			if(!ThemeUtils.isStorageWritable()) {
				// Restart.
				MainActivity.this.finish();
				Intent intent = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage(getBaseContext().getPackageName());
				// CLEAR_TOP removes activities above an existing instance of the launch target
				// instead of stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		} else {
			Log.i("ThemeAPK", "permission denied.");
			ThemeUtils.storageUsable = false;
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
			// Drops pending messages, such as a delayed 999 retry, so none arrive after destroy.
			mHandlerOnline.removeCallbacksAndMessages(null);
			mHandlerOnline = null;
		}
		if (mActionButton != null)
			mActionButton.release();

		// If either manager getter returns null, the exception is caught and printed here, so
		// super.onDestroy still runs.
		try {
			// Release interstitial ads.
			InterstitialAdMgr.get().ad = null;
			// Release stuff for native ads.
			NativeAdsMgr adsManager = NativeAdsMgr.get();
			if(adsManager.loader != null) {
				adsManager.loader.destroy();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		super.onDestroy();
	}

}
