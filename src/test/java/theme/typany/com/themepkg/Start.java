/*
 * Test helpers and a start-up run. The splash is set up, and the intent it starts next opens the
 * main screen. Once the online themes and every image are drawn, the run prints the screen's texts
 * and renders the decor view into a PNG. until mixes looper time with real sleep so that
 * background requests can finish.
 */
package theme.typany.com.themepkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.a.SuggestSkinAdapter;

/** The start: the themes stand-in, the splash, then the main screen, printed and saved to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
	/** Runs the main looper until c holds, for at most tenths of a second; returns c. */
	static boolean until(int tenths, BooleanSupplier c) throws InterruptedException {
		// Each pass runs 100 ms of main-looper time, then sleeps 100 ms of real time for
		// background threads. So until(50, c) waits up to about five seconds.
		for (int i = 0; i < tenths && !c.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		return c.getAsBoolean();
	}

	static boolean drawn(View v) {
		// An ImageView counts as drawn once it has a drawable, and a group counts as drawn when
		// all its children do. Any other view always counts as drawn.
		if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (!drawn(((ViewGroup) v).getChildAt(i))) return false;
		return true;
	}

	/** The text of the view id under a view or in an activity. */
	static String text(Object v, int id) {
		// Accepts either a View or an Activity, and throws if the id is missing or is not a
		// TextView.
		return ((TextView) (v instanceof View ? ((View) v).findViewById(id) : ((Activity) v).findViewById(id))).getText().toString();
	}

	@Test
	public void start() throws Exception {
		example.ThemesServer.start();
		InterstitialAdActivity splash = Robolectric.setupActivity(InterstitialAdActivity.class);
		Intent[] next = new Intent[1];
		// Waits up to 10 seconds for the splash to start its next activity, whose intent then
		// opens the main screen.
		until(100, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
		SuggestSkinAdapter grid = (SuggestSkinAdapter) ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter();
		View root = main.getWindow().getDecorView();
		until(100, () -> grid.themes != null && drawn(root));
		System.out.println("Theme: " + text(root, R.id.themename) + "\nButton: " + text(root, R.id.active) + "\nIntro: " + text(root, R.id.themeintro));
		for (var theme : grid.themes) System.out.println("Online theme: " + theme.name);
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream f = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, f);
		}
	}
}
