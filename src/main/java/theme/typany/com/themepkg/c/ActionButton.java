/*
 * show applies a ButtonState: the label through the ResetListener, the intro text, the enabled
 * flag, the progress visibility, and a click listener that runs the state's onClick with the held
 * context. release removes the listener and drops the context, so show must not be called after
 * release.
 */
package theme.typany.com.themepkg.c;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** The header's action button, showing one state at a time. */
public class ActionButton {
	Context context;
	final Button button;
	final TextView intro;
	final View progress;
	final ResetListener label;

	public ActionButton(Context x, Button button, TextView intro, View progress, ResetListener label) {
		context = x;
		this.button = button;
		this.intro = intro;
		this.progress = progress;
		this.label = label;
	}

	public void show(ButtonState s) {
		label.reset(context.getString(s.label));
		intro.setText(s.intro);
		button.setEnabled(s.enabled);
		progress.setVisibility(s.showsProgress() ? View.VISIBLE : View.GONE);
		button.setOnClickListener(v -> s.onClick(context));
	}

	public void release() {
		button.setOnClickListener(null);
		context = null;
	}
}
