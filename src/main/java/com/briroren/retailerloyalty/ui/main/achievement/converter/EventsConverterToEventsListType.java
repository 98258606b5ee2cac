/*
 * Gson TypeToken for List<? extends Events>; getType() returns the full generic list type, element
 * type included.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;

import java.util.List;

public final class EventsConverterToEventsListType extends TypeToken<List<? extends Events>> {
}
