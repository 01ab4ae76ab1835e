/*
 * Robolectric tests that drive the splash and main screens against a local HTTP server from
 * example.ThemesServer, which records the pings it receives. port sets the http.proxyPort system
 * property so requests reach that server or fail. until, from Start, waits for background requests
 * while it idles the main looper. Static state carries over between tests, so serve resets the
 * ping log and MainActivity.mQueue before each one.
 */
package theme.typany.com.themepkg;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static theme.typany.com.themepkg.Start.text;
import static theme.typany.com.themepkg.Start.until;
import static theme.typany.com.themepkg.Utils.PingEvent.*;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageInstaller.SessionParams;
import android.net.*;
import android.os.*;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import example.ThemesServer;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.a.SuggestSkinAdapter;
import theme.typany.com.themepkg.ads.InterstitialAdMgr;
import theme.typany.com.themepkg.ads.NativeAdsMgr;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static HttpServer server;
	final Context app = RuntimeEnvironment.getApplication();
	final ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	final String pkg = app.getPackageName(), store = "https://play.google.com/store/apps/details?id=";
	ActivityController<MainActivity> main;
	/** Held here, as the screen holds its own, since the request holds it weakly. */
	Handler handler;

	@Before
	public void serve() throws Exception {
		// The server starts once and stays in a static field for all tests.
		if (server == null) server = ThemesServer.start();
		port(server);
		ThemesServer.pings.clear();
		// Clears the static queue that an earlier test's screen may have left.
		MainActivity.mQueue = null;
	}

	/**
	 * Null gives port 1, so connections fail and the error paths run.
	 */
	static void port(HttpServer s) { System.setProperty("http.proxyPort", "" + (s == null ? 1 : s.getAddress().getPort())); }

	/**
	 * Advances the paused main looper's clock by ms and runs every task that falls due in that
	 * time.
	 */
	static void idle(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

	static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

	/**
	 * setup takes the activity through create, start and resume, and idle(0) then runs what those
	 * steps posted. The controller stays in main for later pause, resume or destroy.
	 */
	MainActivity open() {
		main = Robolectric.buildActivity(MainActivity.class).setup();
		idle(0);
		return main.get();
	}

	/** Installs the keyboard; with apply, it can take the theme. */
	void keyboard(boolean apply) {
		ThemeUtils.init(app);
		shadowOf(app.getPackageManager()).addPackage(ThemeUtils.keyboardPackage);
		// Registering a ResolveInfo makes the apply intent resolvable. The keyboard(false) case
		// leaves this out.
		if (apply) shadowOf(app.getPackageManager()).addResolveInfoForIntent(ThemeUtils.applyIntent(), new android.content.pm.ResolveInfo());
	}

	/**
	 * Matches the query that PingBack builds, with the package first and the event last.
	 */
	boolean pinged(String event) { return ThemesServer.pings.contains("pkg=" + pkg + "&event=" + event); }

	/** The splash goes to MainActivity after the given time, and only once. */
	static void leaves(InterstitialAdActivity s, long ms) {
		// Checks a 100 ms window on each side. For ms 500, nothing has started at 400 ms,
		// MainActivity has started by 600 ms, and nothing more starts in the next 11 seconds.
		idle(ms - 100);
		assertNull(next(s));
		idle(200);
		assertEquals(MainActivity.class.getName(), next(s).getComponent().getClassName());
		idle(11000);
		assertNull(next(s));
	}

	@Test
	public void splashLeavesOnceOnAnswerTimeoutOrBack() {
		InterstitialAdActivity s = Robolectric.setupActivity(InterstitialAdActivity.class);
		leaves(s, 500);
		s = Robolectric.setupActivity(InterstitialAdActivity.class);
		// A callback that ignores the ad's answer leaves only the 10 second limit to move the
		// splash on.
		InterstitialAdMgr.get().callback = new theme.typany.com.themepkg.ads.b.AdLoadCallback() {
			public void onAdLoaded() {}

			public void onAdError() {}
		};
		leaves(s, 10000);
		s = Robolectric.setupActivity(InterstitialAdActivity.class);
		// Back leaves at once and clears the interstitial, and no timer starts MainActivity a
		// second time.
		s.onBackPressed();
		assertNull(InterstitialAdMgr.get().ad);
		assertNotNull(next(s));
		idle(11000);
		assertNull(next(s));
	}

	@Test
	public void splashLeavesOnceAfterOneAndAHalfSecondsOrBackWithoutNetwork() {
		// With no active network, the splash waits 1.5 seconds instead.
		shadowOf(net).setActiveNetworkInfo(null);
		leaves(Robolectric.setupActivity(InterstitialAdActivity.class), 1500);
		InterstitialAdActivity s = Robolectric.setupActivity(InterstitialAdActivity.class);
		s.onBackPressed();
		assertNotNull(next(s));
		idle(2000);
		assertNull(next(s));
	}

	@Test
	public void nativeAdShowsInTheApplyStateAndIsReleased() throws Exception {
		keyboard(true);
		Robolectric.setupActivity(InterstitialAdActivity.class);
		// Waits up to 5 seconds for the splash to load a native ad into NativeAdsMgr.
		assertTrue(until(50, () -> NativeAdsMgr.get().info != null));
		View ad = ((ViewGroup) open().findViewById(R.id.ads_container)).getChildAt(0);
		assertEquals("Sample ad", text(ad, R.id.title));
		assertTrue(ad.hasOnClickListeners());
		// Destroying the screen must drop the ad view's click listener and the interstitial.
		main.destroy();
		assertFalse(ad.hasOnClickListeners());
		assertNull(InterstitialAdMgr.get().ad);
		// An unknown network name, and then no ad info at all, each leave the ads container
		// hidden.
		NativeAdsMgr.get().info.network = "OTHER";
		assertEquals(View.GONE, open().findViewById(R.id.ads_container).getVisibility());
		NativeAdsMgr.get().info = null;
		assertEquals(View.GONE, open().findViewById(R.id.ads_container).getVisibility());
	}

	@Test
	public void applyStateSendsTheThemeToTheKeyboard() throws Exception {
		keyboard(true);
		MainActivity a = open();
		assertEquals("Lucky Clover Green Neon", text(a, R.id.themename));
		assertEquals(a.getString(R.string.intro_thanks), text(a, R.id.themeintro));
		a.findViewById(R.id.active).performClick();
		// The started intent carries this package as its theme extra.
		assertEquals(pkg, next(a).getStringExtra("theme"));
		assertTrue(until(50, () -> pinged(KEYBOARD_INSTALLED)));
	}

	@Test
	public void missingKeyboardIsGotFromItsStorePage() throws Exception {
		// Without the keyboard, tapping the button opens the keyboard package's store page.
		MainActivity a = open();
		a.findViewById(R.id.active).performClick();
		assertEquals(store + "com.example.keyboard", next(a).getDataString());
		assertTrue(until(50, () -> pinged(KEYBOARD_MISSING) && pinged(KEYBOARD_MISSING_AT_START)));
	}

	/** The label after a.finish(): update when the keyboard is installed, else get; the button off. */
	void finishing(boolean installed, String label) {
		if (installed) keyboard(false);
		MainActivity a = open();
		// Before finishing, the label reads Get keyboard even when the keyboard is installed
		// without apply support.
		assertEquals("Get keyboard", text(a, R.id.active));
		a.finish();
		// Working out the button state again on a finishing screen gives a disabled state.
		a.initializeStateButton();
		idle(0);
		assertEquals(label, text(a, R.id.active));
		assertFalse(a.findViewById(R.id.active).isEnabled());
	}

	@Test
	public void finishingScreenShowsTheButtonOff() {
		finishing(true, "Update keyboard");
		// The shadow package manager keeps the package between calls, so it is removed before the
		// uninstalled run.
		shadowOf(app.getPackageManager()).removePackage(ThemeUtils.keyboardPackage);
		finishing(false, "Get keyboard");
	}

	@Test
	public void installingKeyboardShowsProgress() throws Exception {
		// A pending install session for the keyboard package is enough to reach the installing
		// state.
		SessionParams s = new SessionParams(SessionParams.MODE_FULL_INSTALL);
		s.setAppPackageName("com.example.keyboard");
		app.getPackageManager().getPackageInstaller().createSession(s);
		MainActivity a = open();
		assertEquals("Installing…", text(a, R.id.active));
		assertFalse(a.findViewById(R.id.active).isEnabled());
		assertEquals(View.VISIBLE, a.findViewById(R.id.progresspanel).getVisibility());
	}

	@Test
	public void shareOffersTheStoreLinkOnceUntilResume() throws Exception {
		MainActivity a = open();
		// Waits for the missing ping sent at start, then clears it, so later checks see only new
		// pings.
		assertTrue(until(50, () -> pinged(KEYBOARD_MISSING)));
		ThemesServer.pings.clear();
		View share = a.findViewById(R.id.share);
		share.performClick();
		// The share intent wraps the real one in EXTRA_INTENT. Its text holds this package's store
		// link, followed by more query.
		Intent i = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains(store + pkg + "&"));
		// Share stays disabled after one tap until the screen resumes.
		assertFalse(share.isEnabled());
		main.pause().resume();
		assertTrue(share.isEnabled());
		assertTrue(until(50, () -> pinged(SHARE)));
		// Waits 0.3 seconds, long enough for a repeated missing ping from the resume to have
		// arrived.
		until(3, () -> false);
		assertFalse(pinged(KEYBOARD_MISSING));
	}

	@Test
	public void agreementLinkOpensThePrivacyPage() {
		MainActivity a = open();
		TextView v = a.findViewById(R.id.wizard_user_agreement);
		((Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class)[0].onClick(v);
		assertEquals("http://www.themes.example/privacy", next(a).getDataString());
	}

	@Test
	public void storagePermissionGrantRestartsWhileStorageIsNotWritable() {
		// Read-only storage counts as mounted but not writable, so opening the screen asks for
		// write permission.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		MainActivity a = open();
		String[] w = {"android.permission.WRITE_EXTERNAL_STORAGE"};
		assertArrayEquals(w, next(a).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
		ThemeUtils.storageUsable = true;
		// An empty result array counts as a denial: storageUsable drops to false and nothing
		// starts.
		a.onRequestPermissionsResult(0, w, new int[0]);
		assertFalse(ThemeUtils.storageUsable);
		assertNull(next(a));
		// A result of 0, PERMISSION_GRANTED, finishes this screen and starts the splash again.
		a.onRequestPermissionsResult(0, w, new int[] {0});
		assertTrue(ThemeUtils.storageUsable && a.isFinishing());
		assertEquals(InterstitialAdActivity.class.getName(), next(a).getComponent().getClassName());
		// Destroying the old screen after the new one opens must not clear MainActivity.mContext,
		// which must still hold the new screen.
		ActivityController<MainActivity> old = main;
		open();
		old.destroy();
		assertSame(main.get(), MainActivity.mContext);
	}

	SuggestSkinAdapter grid(Activity a) { return (SuggestSkinAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter(); }

	@Test
	public void onlineThemesFillTheGridTwoToARow() throws Exception {
		MainActivity a = open();
		assertTrue(until(50, () -> grid(a).themes != null));
		// Three themes at two to a row give three rows under the recycler's first child: the
		// header row, a full row, and a row of one.
		ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.recycler_view)).getChildAt(0);
		assertEquals(3, rows.getChildCount());
		View cell = ((ViewGroup) rows.getChildAt(1)).getChildAt(1);
		assertEquals("Red Rose", text(cell, R.id.name));
		assertEquals("Purple Night", text(((ViewGroup) rows.getChildAt(2)).getChildAt(0), R.id.name));
		cell.performClick();
		// Tapping a theme cell opens the store page of that theme's package.
		assertEquals(store + "com.example.theme.redrose", next(a).getDataString());
	}

	@Test
	public void noNetworkPanelAsksAgainAfterTryAgain() throws Exception {
		NetworkInfo on = net.getActiveNetworkInfo();
		shadowOf(net).setActiveNetworkInfo(null);
		MainActivity a = open();
		View panel = a.findViewById(R.id.nonetpanel);
		assertEquals(View.VISIBLE, panel.getVisibility());
		shadowOf(net).setActiveNetworkInfo(on);
		a.findViewById(R.id.tryagian).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.loading).getVisibility());
		assertTrue(until(50, () -> grid(a).themes != null));
		// While requests fail, a new screen shows the panel once the error arrives, and loading is
		// hidden.
		port(null);
		MainActivity b = open();
		assertTrue(until(50, () -> b.findViewById(R.id.nonetpanel).getVisibility() == View.VISIBLE));
		assertEquals(View.GONE, b.findViewById(R.id.loading).getVisibility());
	}

	@Test
	public void themeRequestAnswersReachTheHandler() throws Exception {
		List<Message> got = new ArrayList<>();
		ReplyTarget target = new ReplyTarget();
		// Copies each message, since the looper recycles the original after handleMessage returns.
		target.handler = new WeakReference<>(handler = new Handler(getMainLooper()) {
			public void handleMessage(Message m) { got.add(Message.obtain(m)); }
		});
		// Answers 200 with an empty body, which ThemeRequest cannot parse.
		HttpServer bad = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		bad.createContext("/", x -> {
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		bad.start();
		// Three answers in turn. The real server gives message 1 with three themes, the empty body
		// gives message 1 with null, and no server gives message 20.
		for (HttpServer s : new HttpServer[] {server, bad, null}) {
			port(s);
			com.android.volley.toolbox.Volley.newRequestQueue(app).add(new ThemeRequest(target, "http://www.themes.example/api/getjsonsuggestthemeapk?uid=" + pkg + "&", new ThemeListener(target), new ThemeErrorListener(target)));
			assertTrue(until(50, () -> got.size() == 1));
			Message m = got.remove(0);
			assertEquals(s == null ? 20 : 1, m.what);
			assertEquals(s == server ? 3 : -1, m.obj == null ? -1 : ((List<?>) m.obj).size());
		}
		bad.stop(0);
	}

	@Test
	public void failedPingIsSentAgainByTheNextFlush() throws Exception {
		open();
		// While requests fail, the share ping cannot reach the server.
		port(null);
		PingBack pings = PingBack.get();
		pings.send(SHARE);
		until(10, () -> false);
		port(server);
		// flush resends whatever is still pending once the server is reachable again.
		pings.flush();
		assertTrue(until(50, () -> pinged(SHARE)));
	}
}
