/*
 * Captures List<? extends RowsData> as a Gson TypeToken, so getType() keeps the element type that
 * erasure drops.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.achievement.model.RowsData;

import java.util.List;

public final class RowsDataConverterFromRowsDataListType extends TypeToken<List<? extends RowsData>> {
}
