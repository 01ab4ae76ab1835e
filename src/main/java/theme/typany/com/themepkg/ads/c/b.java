package theme.typany.com.themepkg.ads.c;

/** Loads the native ad on a worker thread. */
public class b implements Runnable {
	final a a;

	public b(a loader) { a = loader; }

	@Override
	public void run() { a.b(); }
}
