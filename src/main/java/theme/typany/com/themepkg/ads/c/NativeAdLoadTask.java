package theme.typany.com.themepkg.ads.c;

/** Loads the native ad on a worker thread. */
public class NativeAdLoadTask implements Runnable {
	final NativeAdLoader loader;

	public NativeAdLoadTask(NativeAdLoader loader) { this.loader = loader; }

	@Override
	public void run() { loader.load(); }
}
