package theme.typany.com.themepkg.Utils;

/** Usage events. */
public class k {
	public static final String a = "keyboard_installed", b = "keyboard_missing", f = "share", k = "keyboard_missing_at_start";
}
