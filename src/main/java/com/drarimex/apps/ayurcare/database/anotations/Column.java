/*
 * Runtime-retained annotation that gives a column its SQL field type and constraint, readable by
 * reflection; it defaults to TEXT with no constraint.
 */
package com.drarimex.apps.ayurcare.database.anotations;

import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

 @Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    public FieldType type() default FieldType.TEXT;

    public Constraints constraints() default Constraints.NONE;

}
