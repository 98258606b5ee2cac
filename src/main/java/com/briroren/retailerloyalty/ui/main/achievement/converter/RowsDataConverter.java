/*
 * Turns a list of rows into JSON text and back, building a new Gson for each direction on every
 * call.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.model.RowsData;

import java.util.List;

/**
 * Room type converter: keeps a List<RowsData> in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class RowsDataConverter {
    public final String fromRowsDataList(List<RowsData> value) {
        // An empty list is stored as [] and reads back as an empty list, not null.
        return new Gson().toJson(value, new RowsDataConverterFromRowsDataListType().getType());
    }

    public final List<RowsData> toRowsDataList(String value) {
        return new Gson().fromJson(value, new RowsDataConverterToRowsDataListType().getType());
    }
}
