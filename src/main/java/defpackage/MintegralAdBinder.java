/*
 * Binds a Mintegral campaign into the shared container. It installs a tracking listener on the
 * handler, loads the icon with Glide, and fills the name, description and call-to-action text.
 * Sizing of the main image is deferred to CampaignLayoutListener. Finally it attaches the
 * container to toView and registers the click views with the handler.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.MintegralAdInfo;

public class MintegralAdBinder {

    AdContainerView holder;

    static AdContainerView getHolder(MintegralAdBinder binder) {
        return binder.holder;
    }

    public MintegralAdBinder(AdContainerView holder) {
        this.holder = holder;
    }

    public void bindNativeAd(MtgNativeHandler handler, ViewGroup toView, int displayStyle, MintegralAdInfo adInfo) {
        // Set before registerView, so redirection callbacks can show and hide the container's
        // progress indicator for clicks on this ad.
        handler.setTrackingListener(new MintegralTrackingListener(this));
        Campaign campaign = adInfo.campaign;
        Glide.with(holder.getContext())
                .load(campaign.getIconUrl())
                .asBitmap()
                .into(holder.iconView);
        holder.titleView.setText(campaign.getAppName());
        holder.bodyView.setText(campaign.getAppDesc());
        holder.ctaView.setText(campaign.getAdCall());
        if (holder.imageView != null) {
            holder.imageView.addOnLayoutChangeListener(new CampaignLayoutListener(this, campaign));
        }
        toView.addView(holder);
        List<View> clickableViews = new ArrayList<>();
        // Style 1 adds title, body and icon, and style 3 adds the whole container. Any other style
        // passes an empty list, leaving ctaView, which is passed separately, as the only
        // registered view.
        switch (displayStyle) {
            case 1:
                clickableViews.add(holder.titleView);
                clickableViews.add(holder.bodyView);
                clickableViews.add(holder.iconView);
                break;
            case 3:
                clickableViews.add(holder);
                break;
        }
        handler.registerView(holder.ctaView, clickableViews, campaign);
    }
}
