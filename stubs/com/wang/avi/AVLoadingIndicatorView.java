// Stand-in: AVLoadingIndicatorView, a plain spinner.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
	public AVLoadingIndicatorView(Context x, AttributeSet y) { super(x, y); }

	/**
	 * Shows the spinner at once; the real library instead posts the show after a short minimum
	 * delay.
	 */
	public void show() { setVisibility(VISIBLE); }
}
