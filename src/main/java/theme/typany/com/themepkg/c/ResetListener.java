package theme.typany.com.themepkg.c;

/** Sets the action button's label. */
public interface ResetListener {
	void reset(String btnText);
}
