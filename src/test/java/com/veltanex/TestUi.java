package com.veltanex;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.Callable;

import com.talrabex.watcher.task.TaskManager;

import org.robolectric.Shadows;

/** Shared by the tests: the first button in a view tree, and waiting for work the screens hand to other threads. */
public final class TestUi {

    private TestUi() {
    }

    /** The first Button met in a depth-first walk of the tree under view, or null. */
    public static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = findButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until condition holds (or about four seconds pass), then once more. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The queued payloads of the stats SDK's upload store. */
    public static String queued() {
        Cursor c = TaskManager.getInstance().getStore().getReadableDatabase()
                .rawQuery("SELECT payload FROM stat_events", null);
        StringBuilder all = new StringBuilder();
        while (c.moveToNext()) {
            all.append(c.getString(0)).append('\n');
        }
        c.close();
        return all.toString();
    }
}
