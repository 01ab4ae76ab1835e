package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** Opens its url in a browser. */
public class g extends ClickableSpan {
	final String a;

	public g(String url) { a = url; }

	@Override
	public void onClick(View v) { v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a))); }
}
