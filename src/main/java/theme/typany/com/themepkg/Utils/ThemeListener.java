package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.d.OnlineTheme;

/** The theme request's success listener: message 1 with the themes. */
public class ThemeListener implements Response.Listener<List<OnlineTheme>> {
	final ReplyTarget target;

	public ThemeListener(ReplyTarget x) { target = x; }

	public void onResponse(List<OnlineTheme> themes) { target.send(1, themes); }
}
