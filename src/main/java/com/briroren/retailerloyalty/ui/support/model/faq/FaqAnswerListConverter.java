package com.briroren.retailerloyalty.ui.support.model.faq;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import j8.g_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import x7.b_2;

public final class FaqAnswerListConverter {
	public static List fromJson(String json) {
		List<FaqModel.FaqAnswer> answerList;
		b_2.r(json, "value");

		// Input that fails this check, including the empty string, yields an empty ArrayList
		// instead of null. Anything else is parsed as a JSON array of answers.
		if (!g_2.B0(json) && json.length() > 0) {

			Type type = new TypeToken<List<? extends FaqModel.FaqAnswer>>(){}.getType();
			Gson gson = new Gson();
			answerList = gson.fromJson(json,type);
			b_2.q(answerList, "{\n" +
					"                    Gs…}.type)\n                }");
		} else {
			answerList = new ArrayList<FaqModel.FaqAnswer>();
		}
		return answerList;
	}
}
