/*
 * Gson TypeToken for List<? extends SubEvents>; getType() returns the full generic list type,
 * element type included.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;

import java.util.List;

public final class SubSubEventsConverterToSubEventsListType extends TypeToken<List<? extends SubEvents>> {
}
