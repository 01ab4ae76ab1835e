package theme.typany.com.themepkg.UI;

/** Type of the unused recyclerHeader field. */
public class RecyclerHeader {
}
