/*
 * Holds one AyurSlim row in public fields that ModelBaseBean reads by reflection for table and
 * column definitions. Only the id carries a constraint here; the four text columns are declared by
 * type alone, unlike the NOT_NULL text columns of most sibling models. Accessors simply get and
 * set the fields.
 */
package com.drarimex.apps.ayurcare.database.models;

import android.util.Log;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

@Table(tableName = "AyurSlim")
public class AyurSlim extends ModelBaseBean {

	/**
	 * Becomes the AUTOINCREMENT primary key, and the key that INSERT OR REPLACE matches when
	 * deciding to overwrite a row.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idAyurSlim;
	@Column(type = FieldType.TEXT)
	public String titleAyurSlimTips;
	@Column(type = FieldType.TEXT)
	public String descriptionAyurSlimTips;
	@Column(type = FieldType.TEXT)
	public String imgAyurSlimTips;
	@Column(type = FieldType.TEXT)
	public  String nameAyurSlimTips;


	public int getIdAyurSlim() {
		return idAyurSlim;
	}

	public void setIdAyurSlim(int idAyurSlim) {
		this.idAyurSlim = idAyurSlim;
	}

	public String getNameAyurSlimTips() {
		return nameAyurSlimTips;
	}

	public void setNameAyurSlimTips(String nameAyurSlimTips) {
		this.nameAyurSlimTips = nameAyurSlimTips;
	}

	public String getTitleAyurSlimTips() {
		return titleAyurSlimTips;
	}

	public void setTitleAyurSlimTips(String titleAyurSlimTips) {
		this.titleAyurSlimTips = titleAyurSlimTips;
	}

	public String getDescriptionAyurSlimTips() {
		return descriptionAyurSlimTips;
	}

	public void setDescriptionAyurSlimTips(String descriptionAyurSlimTips) {
		this.descriptionAyurSlimTips = descriptionAyurSlimTips;
	}

	public String getImgAyurSlimTips() {
		return imgAyurSlimTips;
	}

	public void setImgAyurSlimTips(String imgAyurSlimTips) {
		this.imgAyurSlimTips = imgAyurSlimTips;
	}

	/**
	 * Logs at info level, tagged with the runtime class name.
	 */
	private void DEBUG(String message) {
		Log.i(this.getClass().getName(), message);
	}

}
