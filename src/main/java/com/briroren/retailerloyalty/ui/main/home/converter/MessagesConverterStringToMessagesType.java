/*
 * Gson TypeToken for List<? extends Messages>; getType() returns the full generic list type,
 * element type included.
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;

import java.util.List;

public final class MessagesConverterStringToMessagesType
        extends TypeToken<List<? extends Messages>> {
}
