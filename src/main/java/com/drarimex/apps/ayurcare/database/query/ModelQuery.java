/*
 * Reads table rows into model objects by reflection. Each query opens the shared database through
 * DatabaseManager and makes a template instance of the model class to get its table name from
 * ModelBaseBean.getTableName. After the query runs, readRows builds one new model per row and
 * copies each named column into the declared field whose name matches it, ignoring case. Each
 * public query closes the database in finally, and on any exception it prints the trace and
 * returns an empty list.
 */
package com.drarimex.apps.ayurcare.database.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarimex.apps.ayurcare.database.connection.DatabaseManager;
import com.drarimex.apps.ayurcare.database.models.ModelBaseBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ModelQuery {

    public static List<?> queryModels(boolean isDistinct, Class<?> clazz, String[] colsToSelect,
            String whereClause, String[] whereArgs, String order) {
        // Replaced only when readRows completes, so a failed query, or a class that cannot be
        // instantiated, returns this empty list.
        List<?> list = new ArrayList<Object>();

        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            // Used only as a template that supplies the table name and field list; this object is
            // never returned.
            Object object = createInstance(clazz);

            if (object != null) {
                Cursor cursor = buildCursor(isDistinct, db, object, clazz, colsToSelect,
                        whereClause, whereArgs, order);
                if (cursor != null) {
                    list = readRows(cursor, object, colsToSelect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Keeps the open count balanced after every query, whether it succeeded or failed.
            DatabaseManager.getInstance().closeDatabase();
        }

        return list;
    }

    /**
     * Same query with no ORDER BY.
     */
    public static List<?> queryModels(boolean isDistinct, Class<?> clazz, String[] colsToSelect,
            String whereClause, String[] whereArgs) {

        return queryModels(isDistinct, clazz, colsToSelect, whereClause, whereArgs, null);
    }

    /**
     * Picks one random row from the model's table. The SQL selects every column, but only
     * colsToSelect are copied into the result, so the list holds at most one model.
     */
    public static List<?> queryRandom(Class<?> clazz, String[] colsToSelect) {
        List<?> list = new ArrayList<Object>();

        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            Object object = createInstance(clazz);

            if (object != null) {
                StringBuilder sql = new StringBuilder("SELECT ");
                sql.append("*").append(" FROM ");
                sql.append(((ModelBaseBean) object).getTableName(clazz));
                sql.append(" ORDER BY ");
                sql.append("RANDOM()");
                sql.append(" LIMIT 1");

                Cursor cursor = db.rawQuery(sql.toString(), null);
                if (cursor != null) {
                    list = readRows(cursor, object, colsToSelect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }

        return list;
    }

    @SuppressWarnings({
            "rawtypes", "unchecked"
    })
    private static List<?> readRows(Cursor cursor, Object object, String[] colsToSelect)
            throws IllegalAccessException, InstantiationException {
        // An empty cursor yields an empty list. The cursor is closed once read.
        List list = new ArrayList<Object>();
        if (cursor.moveToFirst()) {
            do {

                // A fresh instance per row keeps rows from sharing one object; the model class
                // needs an accessible no-argument constructor.
                ModelBaseBean objectRead = (ModelBaseBean) object.getClass().newInstance();

                // Each selected column is written into the model field of the same name
                for (String colName : colsToSelect) {
                    Field field = findField(colName, object);
                    field.set(objectRead, readValue(cursor, field, object));
                }
                list.add(objectRead);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Matching ignores case, so column "TITLE" finds a field named title. The first matching
     * declared field wins, and superclass fields are not searched.
     */
    private static Field findField(String colName, Object object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.getName().equalsIgnoreCase(colName)) {
                return field;
            }
        }
        return null;
    }

    private static Object readValue(Cursor cursor, Field field, Object object) {

        // readRows evaluates readValue before calling field.set, so making the field accessible
        // here also lets that set write private fields.
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }

        if (field.getType() == Long.class) {
            // The column is looked up by the field's own name, not by the name the caller
            // selected.
            return cursor.getLong(cursor.getColumnIndex(field.getName()));
        } else if (field.getType() == String.class) {

            String readValue = cursor.getString(cursor.getColumnIndex(field.getName()));
            if (readValue != null) {
                // Runs of whitespace, line breaks included, collapse to one space, so "a\n\n b "
                // becomes "a b".
                readValue = readValue.replaceAll("\\s+", " ").trim();
            }
            return readValue;
        } else if (field.getType() == Integer.class
                || field.getType().getName().equalsIgnoreCase("int")) {

            return cursor.getInt(cursor.getColumnIndex(field.getName()));
        } else if (field.getType() == Float.class) {

            return cursor.getFloat(cursor.getColumnIndex(field.getName()));
        }
        return null;
    }

    @SuppressWarnings({
            "rawtypes", "unchecked"
    })
    private static Cursor buildCursor(boolean isDistinct, SQLiteDatabase database,
            Object returnObject, Class returnModel, String[] columns, String whereClause,
            String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        if (returnObject != null) {
            if (isDistinct) {
                // The distinct form passes true and no limit; both forms leave grouping and having
                // empty.
                cursor = database.query(true, ((ModelBaseBean) returnObject)
                        .getTableName(returnModel), columns, whereClause, selectionArgs, null, null,
                        sortOrder, null);
            } else {
                cursor = database.query(((ModelBaseBean) returnObject).getTableName(returnModel),
                        columns, whereClause, selectionArgs, null, null, sortOrder, null);
            }
        }
        return cursor;
    }

    /**
     * Returns null when the class cannot be instantiated, after printing the exception.
     */
    private static Object createInstance(Class<?> clazz) {
        Object object = null;
        try {
            object = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return object;
    }

}
