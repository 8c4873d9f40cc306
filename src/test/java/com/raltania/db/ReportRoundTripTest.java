package com.raltania.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A finished training stored through greenDAO (DBCore → DietDatabase → DaoMaster → DaoSession) is
 * what the report tab's day totals read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportRoundTripTest {

    @Test
    public void storedReportIsCountedInTheDayTotals() {
        Calendar now = Calendar.getInstance();
        Report report = new Report(null, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE),
                now.getTime(), 3, 12, 40, "Squat", 95, 1, 62, true, "");
        DBCore.getInstance().getDaoSession().insert(report);

        Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(now);
        assertEquals(Integer.valueOf(1), totals.getFirst());
        assertEquals(Integer.valueOf(95), totals.getSecond());
        assertEquals(Integer.valueOf(62), totals.getThird());

        List<Report> stored = TrainingReportManager.instance.getReportsForDay(now);
        assertEquals("Squat", stored.get(0).getTrainingName());
    }

    @Test
    public void upgradeKeepsStoredReports() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("upgrade.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE \"REPORT\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CREATE_YEAR\" INTEGER NOT NULL,"
                + " \"TRAINING_NAME\" TEXT, \"REPORT_CALORIE\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"REPORT\" (\"CREATE_YEAR\", \"TRAINING_NAME\", \"REPORT_CALORIE\") VALUES (?, ?, ?)",
                new Object[]{2025, "Plank", 30});
        old.execSQL("CREATE TABLE \"HEART_RATE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CREATE_YEAR\" INTEGER NOT NULL,"
                + " \"AVG_BPM\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"HEART_RATE\" (\"CREATE_YEAR\", \"AVG_BPM\") VALUES (?, ?)", new Object[]{2025, 72});
        old.setVersion(4);
        old.close();

        DaoSession session = new DaoMaster(new DietDatabase(context, "upgrade.db").getWritableDb()).newSession();
        List<Report> reports = session.queryBuilder(Report.class).list();
        assertEquals(1, reports.size());
        assertEquals("Plank", reports.get(0).getTrainingName());
        assertEquals(30, reports.get(0).getReportCalorie());
        List<HeartRate> rates = session.queryBuilder(HeartRate.class).list();
        assertEquals(1, rates.size());
        assertEquals(72, rates.get(0).getAvgBpm());
    }

    @Test
    public void caloriesBecomePointsByWeight() {
        assertEquals(60, TrainingReportManager.instance.calcPointsFor(null, 10));
        assertEquals(62, TrainingReportManager.instance.calcPointsFor(80f, 10));
        assertEquals(69, TrainingReportManager.instance.calcPointsFor(250f, 10));
    }
}
