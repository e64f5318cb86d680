/*
 * Holds one AyurPlants row in public fields, with both a scientific and a common title. The @Table
 * and @Column annotations carry the table name, SQL types and constraints that ModelBaseBean turns
 * into CREATE and INSERT OR REPLACE text by reflection. The accessors are plain reads and writes.
 */
package com.drarimex.apps.ayurcare.database.models;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

@Table(tableName = "AyurPlants")
public class AyurPlants extends ModelBaseBean {

	/**
	 * AUTO_INCREMENT yields "PRIMARY KEY AUTOINCREMENT NOT NULL" in the generated column
	 * definition, so this id identifies the row for INSERT OR REPLACE.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idAyurPlants;
	/**
	 * This and the next three text fields are NOT_NULL. A table built from these annotations
	 * refuses a row unless the scientific title, title, description and image are all set.
	 */
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String scientificTitleAyurPlants;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String titleAyurPlants;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String descriptionAyurPlants;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String imgAyurPlants;
	@Column(type = FieldType.TEXT)
	public  String nameAyurPlants;


	public int getIdAyurPlants() {
		return idAyurPlants;
	}

	public void setIdAyurPlants(int idAyurPlants) {
		this.idAyurPlants = idAyurPlants;
	}

	public String getNameAyurPlants() {
		return nameAyurPlants;
	}

	public void setNameAyurPlants(String nameAyurPlants) {
		this.nameAyurPlants = nameAyurPlants;
	}

	public String getTitleAyurPlants() {
		return titleAyurPlants;
	}

	public void setTitleAyurPlants(String titleAyurPlants) {
		this.titleAyurPlants = titleAyurPlants;
	}

	public String getDescriptionAyurPlants() {
		return descriptionAyurPlants;
	}

	public String getScientificTitleAyurPlants() {
		return scientificTitleAyurPlants;
	}

	public void setScientificTitleAyurPlants(String scientificTitleAyurPlants) {
		this.scientificTitleAyurPlants = scientificTitleAyurPlants;
	}

	public void setDescriptionAyurPlants(String descriptionAyurPlants) {
		this.descriptionAyurPlants = descriptionAyurPlants;
	}

	public String getImgAyurPlants() {
		return imgAyurPlants;
	}

	public void setImgAyurPlants(String imgAyurPlants) {
		this.imgAyurPlants = imgAyurPlants;
	}
}
