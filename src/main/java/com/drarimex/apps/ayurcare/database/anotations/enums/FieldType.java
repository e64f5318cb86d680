/*
 * Storage type choices for Column, where TEXT is the default.
 */
package com.drarimex.apps.ayurcare.database.anotations.enums;

public enum FieldType {
    INTEGER,

    FLOAT,

    REAL,

    NUMERIC,

    BOOLEAN,

    TIME,

    DATE,

    TIMESTAMP,

    VARCHAR,

    NVARCHAR,

    TEXT,

    BLOB;
}
