/*
 * Turns a sub-event list into JSON text and back, each call building its own Gson.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;

import java.util.List;

/**
 * Room type converter: keeps a List<SubEvents> in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class SubSubEventsConverter {
    public final String fromSubEventsList(List<SubEvents> value) {
        return new Gson().toJson(value, new SubSubEventsConverterFromSubEventsListType().getType());
    }

    public final List<SubEvents> toSubEventsList(String value) {
        // A null string from the column yields null, so callers must accept a null list as well as
        // an empty one.
        return new Gson().fromJson(value, new SubSubEventsConverterToSubEventsListType().getType());
    }
}
