/*
 * Stand-in for Why-Not-Image-Carousel's OnItemClickListener (not served by the registry).
 */
package org.imaginativeworld.whynotimagecarousel.listener;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public interface OnItemClickListener {
    void onClick(int position, CarouselItem carouselItem);

    default void onLongClick(int position, CarouselItem dataObject) {
    }
}
