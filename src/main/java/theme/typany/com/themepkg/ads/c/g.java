package theme.typany.com.themepkg.ads.c;

/** A native ad: network, title, body, call to action. */
public class g {
	public String a, b, c, d;
}
