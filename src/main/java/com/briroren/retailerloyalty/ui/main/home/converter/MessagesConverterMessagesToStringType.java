/*
 * Captures List<? extends Messages> as a Gson TypeToken, so getType() keeps the element type that
 * erasure drops.
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;

import java.util.List;

public final class MessagesConverterMessagesToStringType
        extends TypeToken<List<? extends Messages>> {
}
