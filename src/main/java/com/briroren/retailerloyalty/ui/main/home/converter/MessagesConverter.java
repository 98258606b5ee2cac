/*
 * Turns a message list into JSON text and back, each call creating its own Gson.
 */
package com.briroren.retailerloyalty.ui.main.home.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;

import java.util.List;

/**
 * Room type converter: keeps a List<Messages> in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class MessagesConverter {
    public final String MessagesToString(List<Messages> value) {
        // A null list is written as the text null, and stringToMessages turns that back into null.
        return new Gson().toJson(value, new MessagesConverterMessagesToStringType().getType());
    }

    public final List<Messages> stringToMessages(String value) {
        return new Gson().fromJson(value, new MessagesConverterStringToMessagesType().getType());
    }
}
