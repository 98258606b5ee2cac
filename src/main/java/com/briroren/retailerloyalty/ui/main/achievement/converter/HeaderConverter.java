/*
 * Turns a Header into JSON text and back, with a fresh Gson made on every call.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.model.Header;

/**
 * Room type converter: keeps a Header in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class HeaderConverter {
    public final String fromHeader(Header value) {
        return new Gson().toJson(value, new HeaderConverterFromHeaderType().getType());
    }

    public final Header toHeader(String value) {
        // Malformed text makes fromJson throw JsonSyntaxException rather than return null.
        return new Gson().fromJson(value, new HeaderConverterToHeaderType().getType());
    }
}
