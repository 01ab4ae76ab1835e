/*
 * Event names that PingBack.send appends to the ping URL as its event value.
 */
package theme.typany.com.themepkg.Utils;

/** Usage events. */
public class PingEvent {
	public static final String KEYBOARD_INSTALLED = "keyboard_installed", KEYBOARD_MISSING = "keyboard_missing", SHARE = "share",
			KEYBOARD_MISSING_AT_START = "keyboard_missing_at_start";
}
