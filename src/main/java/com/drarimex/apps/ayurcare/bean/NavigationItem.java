package com.drarimex.apps.ayurcare.bean;

/**
 * Plain mutable holder for a title, a count, an icon and a target class. None of the fields are
 * validated.
 */
public class NavigationItem {
    private String title;
    private int count;
    private int iconId;
    private Class<?> targetClass;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }
}
