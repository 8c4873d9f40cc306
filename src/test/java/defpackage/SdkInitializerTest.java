package defpackage;

import static com.veltanex.TestUi.queued;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mopub.adwidget.d;
import com.talrabex.watcher.task.TaskManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;


/** The app's start runs the scene module's start, which on Android 10 and later only reports that it stays off. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void onAndroid10AndLaterTheStartReportsAvoidQAndListensToNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // The start handed the event to the stats SDK's worker thread (a real HandlerThread); idling
        // its looper returns once the queued save has run.
        shadowOf(TaskManager.getInstance().getHandler().getLooper()).idle();
        assertTrue(queued().contains("\"avoid_q\""));
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            assertTrue(!wrapper.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED));
            assertTrue(!wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF));
        }

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertTrue(!d.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
