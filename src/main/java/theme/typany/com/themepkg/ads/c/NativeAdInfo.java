package theme.typany.com.themepkg.ads.c;

/** A native ad: network, title, body, call to action. */
public class NativeAdInfo {
	public String network, title, body, callToAction;
}
