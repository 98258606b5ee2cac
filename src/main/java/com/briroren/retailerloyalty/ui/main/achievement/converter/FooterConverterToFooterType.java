/*
 * Captures Footer as a Gson TypeToken so its runtime Type is available through getType().
 */
package com.briroren.retailerloyalty.ui.main.achievement.converter;

import com.google.gson.reflect.TypeToken;
import com.briroren.retailerloyalty.ui.main.achievement.model.Footer;

public final class FooterConverterToFooterType extends TypeToken<Footer> {
}
