/*
 * Constraint choices for Column, where NONE is the default.
 */
package com.drarimex.apps.ayurcare.database.anotations.enums;

public enum Constraints {
    PRIMARY_KEY,

    AUTO_INCREMENT,

    NOT_NULL,

    UNIQUE,

    NONE;
}
