/*
 * Clickable text span whose tap starts a view intent for its URL, using the tapped view's context
 * to start it.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** Opens its url in a browser. */
public class LinkSpan extends ClickableSpan {
	final String url;

	public LinkSpan(String url) { this.url = url; }

	@Override
	public void onClick(View v) { v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }
}
