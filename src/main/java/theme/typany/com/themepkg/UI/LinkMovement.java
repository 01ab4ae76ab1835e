package theme.typany.com.themepkg.UI;

/** Makes the agreement link tappable. */
public class LinkMovement extends android.text.method.LinkMovementMethod {
}
