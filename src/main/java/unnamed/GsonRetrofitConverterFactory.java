/*
 * Plugs Gson into Retrofit. For each body type Retrofit asks about, it resolves a Gson TypeAdapter
 * through TypeTokens and wraps it in a JSON converter: one converter reads response bodies and the
 * other writes request bodies.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonRetrofitConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static GsonRetrofitConverterFactory create() {
        // Uses a Gson instance with default settings.
        return createWithGson(new Gson());
    }

    public static GsonRetrofitConverterFactory createWithGson(Gson gson) {
        return new GsonRetrofitConverterFactory(gson);
    }

    private GsonRetrofitConverterFactory(Gson gson) {
        // Rejects null at construction, so the converter methods never meet a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Annotations are ignored; only the declared type decides which adapter is used.
        TypeAdapter<?> adapter = gson.getAdapter(TypeTokens.getTypeToken(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeTokens.getTypeToken(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }
}
