/*
 * Opens the app's database file at version 1 with the default cursor factory; because onUpgrade is
 * empty, raising the version alone would change no table.
 */
package com.drarimex.apps.ayurcare.database.connection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens Ayurcare.db. It creates no table: the tables come with the bundled file that
 * DatabaseInstaller copies in.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "Ayurcare.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
