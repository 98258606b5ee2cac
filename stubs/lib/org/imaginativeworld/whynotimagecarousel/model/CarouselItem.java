/*
 * Stand-in for Why-Not-Image-Carousel's CarouselItem (not served by the registry): one slide, an
 * image URL and its caption.
 */
package org.imaginativeworld.whynotimagecarousel.model;

/**
 * The library's item can also carry a drawable resource and request headers, both absent here.
 */
public class CarouselItem {
    public final String imageUrl;
    public final String caption;

    public CarouselItem(String imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCaption() {
        return caption;
    }
}
