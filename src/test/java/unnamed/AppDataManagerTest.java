/*
 * Covers two shared stores. Course entry counts recorded through SubsGuideUtilsKt decide the
 * preferred course type. EventBus delivers events only for the types a listener lists in
 * getEventTypes, and only once the main looper runs. Each test first empties the cached preference
 * stores and clears the AppDataManager singleton so that counts from earlier tests are not read
 * back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calleto.android.PreferencesCache;
import com.galdedor.subs.SubsGuideUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data store keeps what one part writes for the part that reads it, and the event bus
 * hands events to the listeners registered for them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    @Before
    public void freshStores() {
        // The cached preference stores outlive each test's application: start from empty ones.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
        // A fresh singleton makes the manager read the emptied preference stores rather than
        // values it holds from an earlier test.
        ReflectionHelpers.setStaticField(AppDataManager.class, "instance", null);
    }

    @Test
    public void courseEntriesStoredInAppDataDecideThePreferredCourseType() {
        SubsGuideUtilsKt.recordEnterTimes(0);
        // With one entry for type 0 and one for type 1 the counts are 1 to 1; one more entry for
        // type 0 makes them 2 to 1.
        SubsGuideUtilsKt.recordEnterTimes(1);
        // A tie goes to type 1.
        assertEquals(1, SubsGuideUtilsKt.getPreferredCourseType());

        SubsGuideUtilsKt.recordEnterTimes(0);
        assertEquals(0, SubsGuideUtilsKt.getPreferredCourseType());
    }

    @Test
    public void eventsReachOnlyRegisteredListenersOnTheMainThread() {
        final List<Object> received = new ArrayList<>();
        // The listener asks only for type 1 and records the type followed by the first argument,
        // so each delivery adds exactly two entries.
        ShapeDataHolder listener = new ShapeDataHolder() {
            @Override
            public int[] getEventTypes() {
                return new int[]{1};
            }

            @Override
            public void onEvent(int type, Object... args) {
                received.add(type);
                received.add(args[0]);
            }
        };
        EventBus.INSTANCE.register(listener);
        // Registering the same listener twice still gives a single delivery: after the idle,
        // received holds two entries, which is one call.
        EventBus.INSTANCE.register(listener);
        EventBus.INSTANCE.dispatchEvent(1, true);
        EventBus.INSTANCE.dispatchEvent(2, false);
        // Dispatch only posts to the main looper, so nothing has arrived before the idle; the type
        // 2 event is never delivered because the listener does not list it.
        assertEquals(0, received.size());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        assertEquals(1, received.get(0));
        assertEquals(true, received.get(1));

        // One unregister call is enough to stop delivery, even though the listener was registered
        // twice.
        EventBus.INSTANCE.unregister(listener);
        EventBus.INSTANCE.dispatchEvent(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
    }
}
