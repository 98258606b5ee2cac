/*
 * Turns an events list into JSON text and back, creating a new Gson on every call, so no state is
 * kept between conversions.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;

import java.util.List;

/**
 * Room type converter: keeps a List<Events> in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class EventsConverter {
    public final String fromEventsList(List<Events> value) {
        // A null list is written as the text null, which toEventsList reads back as null.
        return new Gson().toJson(value, new EventsConverterFromEventsListType().getType());
    }

    public final List<Events> toEventsList(String value) {
        return new Gson().fromJson(value, new EventsConverterToEventsListType().getType());
    }
}
