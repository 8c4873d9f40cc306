/*
 * Opens ShareActivity1 for today through its static start method and checks that the card's kcal
 * text equals the third value of the training report's day totals. It then clicks the first share
 * icon and polls until a chooser intent is started. From the chooser it takes the wrapped send
 * intent and decodes the image behind its stream Uri.
 */
package com.dorvinia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.raltania.db.TrainingReportManager;

import health.male.female.care.fitness.R;

import java.io.InputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The report share: the card shows the day's totals, and picking "more" sends the rendered card
 * as an image through the system chooser.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivity1Test {

    @Test
    public void shareIntentCarriesTheCardImage() throws Exception {
        Calendar today = Calendar.getInstance();
        ShareActivity1.start(RuntimeEnvironment.getApplication(), today, "report_share_c");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShareActivity1 activity = Robolectric.buildActivity(ShareActivity1.class, started).setup().get();

        // getThird of the day totals is the kcal figure the card is expected to show.
        int kcal = TrainingReportManager.instance.getDayTotals(today).getThird();
        assertEquals(String.valueOf(kcal), ((TextView) activity.findViewById(R.id.share_kcal_value)).getText().toString());

        // No share app is installed, so the first icon is "more".
        activity.findViewById(R.id.img_1).performClick();
        // The chooser appears only after the card image has been produced off the main thread. The
        // test polls up to 100 times, sleeping 50 ms and idling the looper each round.
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Decoding through the content resolver shows that the shared Uri points at a readable
        // bitmap, not just that the Uri is set.
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }
}
