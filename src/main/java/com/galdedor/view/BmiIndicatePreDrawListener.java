/*
 * One-shot pre-draw hook: when getBmi is positive it refreshes the view's indicator, then
 * unregisters itself from itemOne's observer and cancels the current drawing pass.
 */
package com.galdedor.view;

import android.view.ViewTreeObserver;

class BmiIndicatePreDrawListener implements
		ViewTreeObserver.OnPreDrawListener {
	final BmiIndicateView1 view;

	BmiIndicatePreDrawListener(BmiIndicateView1 view) {
		this.view = view;
	}

	@Override
	public boolean onPreDraw() {
		if (BmiIndicateView1.getBmi(view) > 0F) {
			view.updateIndicator();
		}
		BmiIndicateView1.getItemOne(view).getViewTreeObserver()
				.removeOnPreDrawListener(this);
		return false;
	}
}
