/*
 * Turns JSON array text into a list of FaqAnswer objects with Gson. A TypeToken keeps the element
 * type that erasure would lose, and blank input yields an empty list without reaching the parser.
 */
package com.briroren.retailerloyalty.ui.support.model.faq;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAnswerListConverter {
	public static List fromJson(String json) {
		List<FaqModel.FaqAnswer> answerList;
		Intrinsics.checkNotNullParameter(json, "value");

		if (!StringsKt.isBlank(json) && json.length() > 0) {

			Type type = new TypeToken<List<? extends FaqModel.FaqAnswer>>(){}.getType();
			Gson gson = new Gson();
			answerList = gson.fromJson(json,type);
			// Throws if Gson yields null, for example for the JSON text null, so callers never
			// receive null.
			Intrinsics.checkNotNullExpressionValue(answerList, "{\n" +
					"                    Gs…}.type)\n                }");
		} else {
			answerList = new ArrayList<FaqModel.FaqAnswer>();
		}
		return answerList;
	}
}
