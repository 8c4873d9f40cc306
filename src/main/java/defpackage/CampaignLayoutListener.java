/*
 * Loads a campaign image as a bitmap into a LogoLoadTarget on the first layout change of the
 * binder's image view, then unregisters itself from that view, so the load happens once.
 */
package defpackage;

import android.view.View;

import com.mintegral.msdk.out.Campaign;

class CampaignLayoutListener implements View.OnLayoutChangeListener {
    final MintegralAdBinder owner;
    final Campaign campaign;

    CampaignLayoutListener(MintegralAdBinder mintegralAdBinder, Campaign campaign) {
        this.owner = mintegralAdBinder;
        this.campaign = campaign;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        com.bumptech.glide.Glide.with(this.owner.holder.getContext()).load(this.campaign.getImageUrl()).asBitmap().into(new LogoLoadTarget(this));
        this.owner.holder.imageView.removeOnLayoutChangeListener(this);
    }
}
