package theme.typany.com.themepkg.c;

/** Sets the action button's label. */
public interface b {
	void reset(String btnText);
}
