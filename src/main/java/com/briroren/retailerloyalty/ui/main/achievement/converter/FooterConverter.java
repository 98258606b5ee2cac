/*
 * Turns a Footer into JSON text and back, with a new Gson created for each conversion.
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.ui.main.achievement.model.Footer;

/**
 * Room type converter: keeps a Footer in one TEXT column as JSON. Each direction reads its type
 * from its own TypeToken subclass, so Gson knows the element type at runtime.
 */
public final class FooterConverter {
    public final String fromFooter(Footer value) {
        // A null Footer is stored as the text null, and a null column string reads back as null.
        return new Gson().toJson(value, new FooterConverterFromFooterType().getType());
    }

    public final Footer toFooter(String value) {
        return new Gson().fromJson(value, new FooterConverterToFooterType().getType());
    }
}
