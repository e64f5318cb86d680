/*
 * Holds one BeautyTips row in public fields, with a subtitle column that the other models lack.
 * ModelBaseBean reads the @Table name and each @Column type and constraint by reflection to build
 * table and insert statements. Only the id has a constraint, so the five text columns are declared
 * by type alone. Accessors read and write the fields directly.
 */
package com.drarimex.apps.ayurcare.database.models;

import android.util.Log;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

import java.util.ArrayList;

@Table(tableName = "BeautyTips")
public class BeautyTips extends ModelBaseBean {

	/**
	 * AUTO_INCREMENT gives the primary key. With INSERT OR REPLACE, a bound id equal to a stored
	 * one replaces that stored row.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idBeautyTips;
	@Column(type = FieldType.TEXT)
	public String titleBeautyTips;
	/**
	 * Extra text column between title and description. It is public, so it is included wherever
	 * fields come from getFields().
	 */
	@Column(type = FieldType.TEXT)
	public String subTitleBeautyTips;
	@Column(type = FieldType.TEXT)
	public String descriptionBeautyTips;
	@Column(type = FieldType.TEXT)
	public String imgBeautyTips;
	@Column(type = FieldType.TEXT)
	public  String nameBeautyTips;


	public int getIdBeautyTips() {
		return idBeautyTips;
	}

	public void setIdBeautyTips(int idBeautyTips) {
		this.idBeautyTips = idBeautyTips;
	}

	public String getNameBeautyTips() {
		return nameBeautyTips;
	}

	public void setNameBeautyTips(String nameBeautyTips) {
		this.nameBeautyTips = nameBeautyTips;
	}

	public String getTitleBeautyTips() {
		return titleBeautyTips;
	}

	public void setTitleBeautyTips(String titleBeautyTips) {
		this.titleBeautyTips = titleBeautyTips;
	}

	public String getSubTitleBeautyTips() {
		return subTitleBeautyTips;
	}

	public void setSubTitleBeautyTips(String subTitleBeautyTips) {
		this.subTitleBeautyTips = subTitleBeautyTips;
	}

	public String getDescriptionBeautyTips() {
		return descriptionBeautyTips;
	}

	public void setDescriptionBeautyTips(String descriptionBeautyTips) {
		this.descriptionBeautyTips = descriptionBeautyTips;
	}

	public String getImgBeautyTips() {
		return imgBeautyTips;
	}

	public void setImgBeautyTips(String imgBeautyTips) {
		this.imgBeautyTips = imgBeautyTips;
	}

	/**
	 * Writes an info-level log line tagged with the concrete class name.
	 */
	private void DEBUG(String message) {
		Log.i(this.getClass().getName(), message);
	}

	public void insert(ArrayList<BeautyTips> model) {
		
	}

}
