/*
 * Runtime-retained annotation that names a model's table; every use must supply it.
 */
package com.drarimex.apps.ayurcare.database.anotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    public String tableName();
}
