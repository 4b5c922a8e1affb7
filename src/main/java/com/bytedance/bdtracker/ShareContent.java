package com.bytedance.bdtracker;

import android.graphics.Bitmap;

/**
 * What to share. type picks the kind: "text" (description), "webpage" (url, with title,
 * description and an icon as thumbnail) or "image" (image, imageResId or imagePath, tried in that
 * order). The icon is taken from icon, then iconResId, then the app's launcher icon.
 */
public class ShareContent {
    private String type;
    private String title;
    private String description;
    private String url;
    private Bitmap icon;
    private Integer iconResId;
    private Bitmap image;
    private Integer imageResId;
    private String imagePath;

    public ShareContent() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public Integer getImageResId() {
        return imageResId;
    }

    public void setImageResId(Integer imageResId) {
        this.imageResId = imageResId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
