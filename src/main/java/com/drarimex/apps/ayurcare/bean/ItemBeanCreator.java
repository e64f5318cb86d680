/*
 * Parcelable.Creator that rebuilds ShowcaseBean objects from a Parcel and allocates ShowcaseBean
 * arrays; the raw interface methods forward to the typed createBean and newBeanArray.
 */
package com.drarimex.apps.ayurcare.bean;

import android.os.Parcel;
import android.os.Parcelable;

class ItemBeanCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel source)
    {
        return createBean(source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return newBeanArray(size);
    }

    public ShowcaseBean createBean(Parcel source)
    {
        return new ShowcaseBean(source);
    }

    public ShowcaseBean[] newBeanArray(int size)
    {
        return new ShowcaseBean[size];
    }
}
