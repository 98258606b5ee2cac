/*
 * Adds itself to Retrofit's response converter chain. It gets the next matching converter after
 * this factory and wraps it in a DispatchCallback, so each response body passes through that
 * wrapper.
 */
package app.network;

import app.dispatch.DispatchCallback;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactory extends Converter.Factory {
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Wraps the next converter in the chain
        Converter converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        // DispatchCallback receives the inner converter together with the fixed selector value 15.
        return new DispatchCallback(converter, 15);
    }
}
