package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mintegral.msdk.out.Campaign;

import defpackage.AdContainerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void freshAdManager() {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
    }

    @Test
    public void nativeAdBindsIntoItsContainerCountsOneImpressionAndForwardsItsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        final int[] impressions = {0};
        final int[] clicks = {0};
        final CachedAd[] shown = {null};
        AdManager.getInstance().registerRewardListener(1005, new NoOpAdListener() {
            @Override
            public void onAdShow(AdRequestConfig config, CachedAd ad) {
                impressions[0]++;
                shown[0] = ad;
            }

            @Override
            public void onAdClick(AdRequestConfig config, CachedAd ad) {
                clicks[0]++;
            }
        });

        AdManager.getInstance().showAd(1005, container, 0);
        shadowOf(Looper.getMainLooper()).idle();

        AdContainerView ad = (AdContainerView) container.getChildAt(0);
        // The window shows (Robolectric does not report it by itself), then shows again.
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.GONE);
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(1, impressions[0]);
        // The shown ad's view is bound from its campaign's fields.
        Campaign campaign = ((MintegralAdInfo) shown[0].getAd()).campaign;
        assertEquals(campaign.getAppName(), ad.titleView.getText().toString());
        assertEquals(campaign.getAppDesc(), ad.bodyView.getText().toString());
        assertEquals(campaign.getAdCall(), ad.ctaView.getText().toString());
        ad.ctaView.performClick();
        assertEquals(1, clicks[0]);
    }

}
