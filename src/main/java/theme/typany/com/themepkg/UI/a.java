package theme.typany.com.themepkg.UI;

/** Makes the agreement link tappable. */
public class a extends android.text.method.LinkMovementMethod {
}
