package theme.typany.com.themepkg.d;

/** An online theme: name, package, picture url. */
public class OnlineTheme {
	public final String name, packageName, picture;

	public OnlineTheme(String name, String packageName, String picture) {
		this.name = name;
		this.packageName = packageName;
		this.picture = picture;
	}
}
