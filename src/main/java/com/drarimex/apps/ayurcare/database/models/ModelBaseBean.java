/*
 * Builds SQL text for annotated model subclasses by reflection. The table name comes from the
 * class's @Table annotation. Insert statements list field names with one "?" per field, and create
 * statements append each @Column's type plus the SQL fragment that getType maps its constraint to.
 * Each builder logs the finished query before returning it.
 */
package com.drarimex.apps.ayurcare.database.models;

import android.util.Log;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ModelBaseBean {

	/**
	 * Columns come from getFields(), meaning every public field, inherited ones included. For
	 * AyurCure that gives its five annotated fields and five placeholders.
	 */
	private String getInsertTableQuery(Class<?> actualClz) {

		String tableName = getTableName(actualClz);

		String query = "INSERT OR REPLACE INTO ";
		query += tableName + " (";

		Field[] fields = actualClz.getFields();

		int length = fields.length;
		int index = 0;
		for (Field f : fields) {
			query += f.getName() + " ";
			if (index < length - 1) {
				query += ", ";
			}
			index++;
		}
		query += ") VALUES (";
		for (int i = 0; i < length; i++) {
			query += "?";
			if (i < length - 1) {
				query += ", ";
			}
		}

		DEBUG(query + ")");

		return query + ")";
	}

	/**
	 * Names and placeholders follow the order of the given array, so values must be bound in that
	 * same order. Example: fields {idAyurCure, titleAyurCure} give "INSERT OR REPLACE INTO
	 * AyurCure (idAyurCure , titleAyurCure ) VALUES (?, ?)". An empty array gives "() VALUES ()".
	 */
	public String getInsertTableQuery(Class<?> actualClz,Field[] fields) {

		String tableName = getTableName(actualClz);

		String query = "INSERT OR REPLACE INTO ";
		query += tableName + " (";

		int length = fields.length;
		int index = 0;
		for (Field f : fields) {
			query += f.getName() + " ";
			if (index < length - 1) {
				query += ", ";
			}
			index++;
		}
		query += ") VALUES (";
		for (int i = 0; i < length; i++) {
			query += "?";
			if (i < length - 1) {
				query += ", ";
			}
		}

		DEBUG(query + ")");

		return query + ")";
	}

	private String getCreateTableQuery(Class<?> actualClz) {

		String tableName = getTableName(actualClz);

		String query = "Create Table ";
		query += tableName + " (";

		// Only fields carrying @Column get a type and constraint. For AyurCure's id this yields
		// the field name, the type's string form, then "PRIMARY KEY AUTOINCREMENT NOT NULL".
		Field[] fields = actualClz.getDeclaredFields();
		int length = fields.length;
		int index = 0;
		for (Field field : fields) {
			String fieldName = field.getName();
			query += fieldName + " ";
			for (Annotation annotation : field.getDeclaredAnnotations()) {
				if (annotation instanceof Column) {
					Column an = (Column) annotation;
					query += an.type() + " " + getType(an.constraints());
					if (index < length - 1) {
						query += ", ";
					}
				}
			}
			index++;
		}

		DEBUG(query + ")");

		return query + ")";
	}

	/**
	 * Maps a constraint to its SQL fragment. Any value not listed maps to an empty string.
	 */
	private String getType(Constraints constraints) {

		String query = "";
		switch (constraints) {
		case AUTO_INCREMENT:
			query += "PRIMARY KEY AUTOINCREMENT NOT NULL";
			break;
		case NOT_NULL:
			query += "NOT NULL";
			break;
		case PRIMARY_KEY:
			query += "PRIMARY KEY";
			break;
		case UNIQUE:
			query += "UNIQUE";
			break;
		default:
			break;
		}

		return query;
	}

	public String getTableName(Class<?> actualClz) {

		String tableName = null;

		for (Annotation annotation : actualClz.getAnnotations()) {
			if (annotation instanceof Table) {
				Table table = (Table) annotation;
				tableName = table.tableName();
				break;
			}
		}

		return tableName;
	}

	private void DEBUG(String message) {
		Log.i(this.getClass().getName(), message);
	}
}
