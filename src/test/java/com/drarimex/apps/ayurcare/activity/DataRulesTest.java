/*
 * Tests the data layer against the installed database: model queries, the generated insert, open
 * and close counting in DatabaseManager, the copy guarded by the preference flag, task callbacks,
 * and the adapter's search filter. Several tests also check through ShadowCloseGuard that no
 * cursor was left open.
 */
package com.drarimex.apps.ayurcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.drarimex.apps.ayurcare.adapters.AyurCureAdapter;
import com.drarimex.apps.ayurcare.bean.LoadResult;
import com.drarimex.apps.ayurcare.database.connection.DatabaseManager;
import com.drarimex.apps.ayurcare.database.models.AyurCure;
import com.drarimex.apps.ayurcare.database.models.NotificationBean;
import com.drarimex.apps.ayurcare.database.query.ModelQuery;
import com.drarimex.apps.ayurcare.database.setup.DatabaseInstaller;
import com.drarimex.apps.ayurcare.preferences.PreferenceStore;
import com.drarimex.apps.ayurcare.tasks.AyurSlimListTask;
import com.drarimex.apps.ayurcare.tasks.base.TaskCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules the jobs rest on: the database, its queries, the tasks and the search filter.
 */
public class DataRulesTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    private static List<?> cures(String title) {
        // Returns the AyurCure rows whose title equals the argument, with the title and
        // description filled in.
        return ModelQuery.queryModels(false, AyurCure.class, new String[]{"titleAyurCure", "descriptionAyurCure"},
                "titleAyurCure = ?", new String[]{title});
    }

    private static String insertCure(Object... values) throws Exception {
        // These public fields of the model choose the columns of the generated insert, in this
        // order.
        Field[] fields = {AyurCure.class.getField("titleAyurCure"), AyurCure.class.getField("descriptionAyurCure"),
                AyurCure.class.getField("imgAyurCure")};
        String sql = new AyurCure().getInsertTableQuery(AyurCure.class, fields);
        // Values are bound to the insert's placeholders, and the open is paired with a close to
        // keep the count even.
        DatabaseManager.getInstance().openDatabase().execSQL(sql, values);
        DatabaseManager.getInstance().closeDatabase();
        return sql;
    }

    @Test
    public void aQueryOnAMissingTableGivesAnEmptyList() {
        // A table that does not exist gives an empty list rather than an exception.
        assertTrue(ModelQuery.queryRandom(NotificationBean.class, new String[]{"titleNotification"}).isEmpty());
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        DatabaseManager.getInstance().closeDatabase();
        assertFalse("closed by the first close after a failed query", db.isOpen());
        // Queries work again after the failure, and a random query returns a single row.
        assertEquals(1, ModelQuery.queryRandom(AyurCure.class, new String[]{"titleAyurCure"}).size());
        assertEquals("cursors left open", 0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void theGeneratedInsertNamesItsTableAndColumnsAndTakesParameters() throws Exception {
        assertEquals("INSERT OR REPLACE INTO AyurCure (titleAyurCure , descriptionAyurCure , imgAyurCure ) "
                + "VALUES (?, ?, ?)", insertCure("Fever", "Rest  and\n drink water.", "fever.png"));
        AyurCure fever = (AyurCure) cures("Fever").get(0);
        assertEquals("Rest and drink water.", fever.getDescriptionAyurCure());
        // imgAyurCure was not among the selected columns, so it stays null.
        assertNull(fever.getImgAyurCure());
        List<?> unnamed = ModelQuery.queryModels(false, AyurCure.class, new String[]{"titleAyurCure", "nameAyurCure"},
                "titleAyurCure = ?", new String[]{"Fever"});
        // Asking for nameAyurCure still yields the row, with that field left null.
        assertNull(((AyurCure) unnamed.get(0)).getNameAyurCure());
        // A class that is not a model has no table name.
        assertNull(new AyurCure().getTableName(String.class));
    }

    @Test
    public void theDatabaseClosesOnlyWithTheLastClose() {
        DatabaseManager manager = DatabaseManager.getInstance();
        SQLiteDatabase db = manager.openDatabase();
        // Nested opens share one database object and raise the count.
        assertSame(db, manager.openDatabase());
        manager.closeDatabase();
        assertTrue(db.isOpen());
        manager.closeDatabase();
        assertFalse(db.isOpen());
        // Queries made after the count reaches zero open the database again; the installed data
        // holds two Indigestion rows.
        assertEquals(2, cures("Indigestion").size());
        assertEquals("cursors left open", 0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void theBundledDatabaseIsCopiedOnlyWhileItsFlagIsUnset() throws Exception {
        insertCure("Fever", "Rest.", "fever.png");
        DatabaseInstaller.ensureDatabase(app);
        // With the flag set, ensureDatabase keeps the local change.
        assertEquals(1, cures("Fever").size());
        PreferenceStore.putBoolean("1", false);
        DatabaseInstaller.ensureDatabase(app);
        // Clearing the flag makes it copy the bundled file over the local one, which drops the
        // inserted row and sets the flag again.
        assertEquals(0, cures("Fever").size());
        assertTrue(PreferenceStore.getFlag("1"));
    }

    @Test
    public void aTaskWithNoResultEndsInOnErrorAndAnEmptyOneInOnSuccess() throws Exception {
        List<String> calls = new ArrayList<>();
        TaskCallback callback = new TaskCallback() {
            public void onStart() {
                calls.add("start");
            }

            public void onSuccess(LoadResult result) {
                calls.add("success " + result.getData());
            }

            public void onError(LoadResult result) {
                calls.add("error " + result.getData());
            }
        };
        // Arguments 7 and null give a result with no data, which goes to onError.
        new AyurSlimListTask(app, callback, 7, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Callbacks arrive on the main thread, so waitFor idles the looper until both have come.
        waitFor(() -> calls.size() == 2);
        // A title that matches nothing gives an empty list, which still counts as success.
        new AyurSlimListTask(app, callback, 1, "No such tip").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        waitFor(() -> calls.size() == 4);
        // Each run calls onStart before its result callback.
        assertEquals(List.of("start", "error null", "start", "success []"), calls);
    }

    @Test
    public void theSearchFilterIgnoresCaseAndAnEmptyQueryShowsAllAgain() throws Exception {
        ArrayList<AyurCure> all = new ArrayList<>();
        for (String title : new String[]{"Common cold", "Indigestion", "Headache"}) {
            AyurCure cure = new AyurCure();
            cure.setTitleAyurCure(title);
            all.add(cure);
        }
        AyurCureAdapter adapter = new AyurCureAdapter(app, all);
        int[] counts = new int[3];
        // "COLD" tests case, "zzz" matches nothing, and a single space trims to an empty query.
        String[] queries = {"COLD", "zzz", " "};
        for (int i = 0; i < 3; i++) {
            int index = i;
            // -1 marks a count not yet delivered; filtering runs on a worker thread and the
            // listener fires on the main looper.
            counts[i] = -1;
            adapter.getFilter().filter(queries[i], count -> counts[index] = count);
            waitFor(() -> counts[index] >= 0);
        }
        assertEquals("[1, 0, 3]", java.util.Arrays.toString(counts));
        // After the empty query the adapter shows the very list it was given, so its items are the
        // same objects.
        assertSame(all.get(2), adapter.getItem(2));
    }
}
