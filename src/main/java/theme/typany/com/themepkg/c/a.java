package theme.typany.com.themepkg.c;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The header's action button, showing one state at a time. */
public class a {
	Context a;
	final Button b;
	final TextView c;
	final View d;
	final b e;

	public a(Context x, Button button, TextView intro, View progress, b label) {
		a = x;
		b = button;
		c = intro;
		d = progress;
		e = label;
	}

	public void a(d s) {
		e.reset(a.getString(s.a));
		c.setText(s.b);
		b.setEnabled(s.c);
		d.setVisibility(s.d() ? View.VISIBLE : View.GONE);
		b.setOnClickListener(v -> s.a(a));
	}

	public void a() {
		b.setOnClickListener(null);
		a = null;
	}
}
