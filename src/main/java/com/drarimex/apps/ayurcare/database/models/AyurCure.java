/*
 * Holds one row of the AyurCure table in public fields. The @Table and @Column annotations supply
 * the table name, column types and constraints, which ModelBaseBean reads by reflection to build
 * CREATE and INSERT OR REPLACE statements. The getters and setters only copy values in and out,
 * with no checks.
 */
package com.drarimex.apps.ayurcare.database.models;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

@Table(tableName = "AyurCure")
public class AyurCure extends ModelBaseBean {

	/**
	 * AUTO_INCREMENT makes this the primary key in the generated schema. Inserts use INSERT OR
	 * REPLACE and list this column, so a bound id that matches an existing row overwrites that
	 * row.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idAyurCure;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String titleAyurCure;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String descriptionAyurCure;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String imgAyurCure;
	@Column(type = FieldType.TEXT)
	public  String nameAyurCure;


	public int getIdAyurCure() {
		return idAyurCure;
	}

	public void setIdAyurCure(int idAyurCure) {
		this.idAyurCure = idAyurCure;
	}

	public String getNameAyurCure() {
		return nameAyurCure;
	}

	public void setNameAyurCure(String nameAyurCure) {
		this.nameAyurCure = nameAyurCure;
	}

	public String getTitleAyurCure() {
		return titleAyurCure;
	}

	public void setTitleAyurCure(String titleAyurCure) {
		this.titleAyurCure = titleAyurCure;
	}

	public String getDescriptionAyurCure() {
		return descriptionAyurCure;
	}

	public void setDescriptionAyurCure(String descriptionAyurCure) {
		this.descriptionAyurCure = descriptionAyurCure;
	}

	public String getImgAyurCure() {
		return imgAyurCure;
	}

	public void setImgAyurCure(String imgAyurCure) {
		this.imgAyurCure = imgAyurCure;
	}
}
