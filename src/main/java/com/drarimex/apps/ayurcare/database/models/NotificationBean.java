/*
 * Holds one notification row. The table is named "Notification" by the annotation, not by the
 * class name, and ModelBaseBean uses that name when it builds queries by reflection. The public
 * fields map one-to-one to columns, and the accessors only read and write them.
 */
package com.drarimex.apps.ayurcare.database.models;

import com.drarimex.apps.ayurcare.database.anotations.Column;
import com.drarimex.apps.ayurcare.database.anotations.Table;
import com.drarimex.apps.ayurcare.database.anotations.enums.Constraints;
import com.drarimex.apps.ayurcare.database.anotations.enums.FieldType;

@Table(tableName = "Notification")
public class NotificationBean extends ModelBaseBean {

	/**
	 * The AUTOINCREMENT primary key. INSERT OR REPLACE overwrites an existing row whose id matches
	 * the bound value.
	 */
	@Column(type = FieldType.INTEGER, constraints = Constraints.AUTO_INCREMENT)
	public int idNotification;
	/**
	 * Title, description and image are NOT_NULL, so each must be set before a row is inserted into
	 * a table built from these annotations.
	 */
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String titleNotification;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String descriptionNotification;
	@Column(type = FieldType.TEXT,constraints = Constraints.NOT_NULL)
	public String imgNotification;
	@Column(type = FieldType.TEXT)
	public  String nameNotification;


	public int getIdNotification() {
		return idNotification;
	}

	public void setIdNotification(int idNotification) {
		this.idNotification = idNotification;
	}

	public String getNameNotification() {
		return nameNotification;
	}

	public void setNameNotification(String nameNotification) {
		this.nameNotification = nameNotification;
	}

	public String getTitleNotification() {
		return titleNotification;
	}

	public void setTitleNotification(String titleNotification) {
		this.titleNotification = titleNotification;
	}

	public String getDescriptionNotification() {
		return descriptionNotification;
	}

	public String getImgNotification() {
		return imgNotification;
	}

	public void setImgNotification(String imgNotification) {
		this.imgNotification = imgNotification;
	}

	public void setDescriptionNotification(String descriptionNotification) {
		this.descriptionNotification = descriptionNotification;
	}
}
