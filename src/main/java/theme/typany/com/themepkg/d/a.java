package theme.typany.com.themepkg.d;

/** An online theme: name, package, picture url. */
public class a {
	public final String a, b, c;

	public a(String name, String pkg, String picture) {
		a = name;
		b = pkg;
		c = picture;
	}
}
