/*
 * Process-wide gate to one SQLiteDatabase obtained from a SQLiteOpenHelper. initialize must run
 * before getInstance. Every openDatabase call must be matched by a closeDatabase call, because a
 * shared counter decides when the connection is opened and when it is closed.
 */
package com.drarimex.apps.ayurcare.database.connection;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {

    private int openCount;

    private static SQLiteOpenHelper helper;

    private static DatabaseManager instance;

    private SQLiteDatabase database;

    public static synchronized void initialize(SQLiteOpenHelper helper) {
        // Later initialize calls are ignored, so the first helper given stays in use.
        if (instance == null) {
            instance = new DatabaseManager();
            DatabaseManager.helper = helper;
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initialize(..) method first.");
        }

        return instance;
    }

    // Reference-counted: the first caller opens the database, the last one closes it
    public synchronized SQLiteDatabase openDatabase() {

        openCount++;
        // Later callers share the database that is already open. For example, two opens followed
        // by one close leave it open.
        if (openCount == 1) {
            database = helper.getWritableDatabase();

        }

        return database;
    }

    public synchronized void closeDatabase() {
        openCount--;
        if (openCount == 0) {
            database.close();
        }
    }
}
