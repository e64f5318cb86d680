/*
 * Mutable holder for a banner's image URL, title and description, with no validation;
 * DeskClickCallback renders the description through Html.fromHtml, so it may carry HTML markup.
 */
package com.drarimex.apps.ayurcare.bean;

public class Banner {
    private String imageUrl;
    private String title;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
