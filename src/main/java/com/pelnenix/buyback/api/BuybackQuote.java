/*
 * One quoted book as parsed by Gson, with the JSON keys imageLarge and imageThumb filling the
 * *Path fields.
 */
package com.pelnenix.buyback.api;

import com.google.gson.annotations.SerializedName;

public class BuybackQuote {

    public String ean;
    public String isbn;
    public String title;
    public String primaryAuthor;
    public boolean isBuyback;
    public double buybackPrice;

    @SerializedName("imageLarge")
    public String imageLargePath;

    @SerializedName("imageThumb")
    public String imageThumbPath;


    /**
     * Overwrites every field in place, so any holder of this object, such as a results list, sees
     * the new values without swapping references.
     */
    public void copyFrom(BuybackQuote other) {
        ean = other.ean;
        isbn = other.isbn;
        title = other.title;
        primaryAuthor = other.primaryAuthor;
        imageLargePath = other.imageLargePath;
        imageThumbPath = other.imageThumbPath;

        isBuyback = other.isBuyback;
        buybackPrice = other.buybackPrice;
    }

    /**
     * The full address is BUYBACK_IMAGE_HOST followed by the stored relative path, and
     * getImageThumb builds its address the same way.
     */
    public String getImageLarge() {
        return BuybackApi.BUYBACK_IMAGE_HOST + imageLargePath;
    }

    public String getImageThumb() {
        return BuybackApi.BUYBACK_IMAGE_HOST + imageThumbPath;
    }
}
