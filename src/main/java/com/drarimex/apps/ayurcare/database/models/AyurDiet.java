/*
 * Holds one AyurDiet row in public fields whose annotations give ModelBaseBean the table name, SQL
 * types and constraints for its reflective query builders. The accessors only read and write those
 * fields, with no validation.
 */
package com.drarimex.apps.ayurcare.database.models;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

@Table(tableName = "AyurDiet")
public class AyurDiet extends ModelBaseBean {

	/**
	 * Primary key column. The int defaults to 0 until set, and that 0 is what gets bound unless a
	 * caller assigns another id.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idAyurDiet;
	/**
	 * The three NOT_NULL text fields become NOT NULL columns in the generated schema, so a table
	 * built from it rejects any insert that leaves one of them null.
	 */
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String titleAyurDiet;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String descriptionAyurDiet;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String imgAyurDiet;
	@Column(type = FieldType.TEXT)
	public  String nameAyurDiet;


	public int getIdAyurDiet() {
		return idAyurDiet;
	}

	public void setIdAyurDiet(int idAyurDiet) {
		this.idAyurDiet = idAyurDiet;
	}

	public String getNameAyurDiet() {
		return nameAyurDiet;
	}

	public void setNameAyurDiet(String nameAyurDiet) {
		this.nameAyurDiet = nameAyurDiet;
	}

	public String getTitleAyurDiet() {
		return titleAyurDiet;
	}

	public void setTitleAyurDiet(String titleAyurDiet) {
		this.titleAyurDiet = titleAyurDiet;
	}

	public String getDescriptionAyurDiet() {
		return descriptionAyurDiet;
	}

	public void setDescriptionAyurDiet(String descriptionAyurDiet) {
		this.descriptionAyurDiet = descriptionAyurDiet;
	}

	public String getImgAyurDiet() {
		return imgAyurDiet;
	}

	public void setImgAyurDiet(String imgAyurDiet) {
		this.imgAyurDiet = imgAyurDiet;
	}
}
