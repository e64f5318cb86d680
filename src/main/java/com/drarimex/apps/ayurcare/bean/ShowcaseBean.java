/*
 * A Parcelable with no state: the constructor reads nothing and writeToParcel writes nothing, so
 * the two always stay in step.
 */
package com.drarimex.apps.ayurcare.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable built by ItemBeanCreator. It carries no field.
 */
public class ShowcaseBean implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ItemBeanCreator();

    public ShowcaseBean(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
