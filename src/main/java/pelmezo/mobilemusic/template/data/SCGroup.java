package pelmezo.mobilemusic.template.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

import pelmezo.mobilemusic.template.component.SCViewRouterFactory;

/**
 * One group of a template page. "view" names the component that parses and shows it; a group whose
 * component is not registered is read as a SimpleGroup.
 */
@JsonAdapter(SCGroup.Adapter.class)
public class SCGroup<T> {
    public String view;
    public List<T> contents;

    static class Adapter implements JsonDeserializer<SCGroup<?>>, JsonSerializer<SCGroup<?>> {
        @Override
        public SCGroup<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jo = json.getAsJsonObject();
            JsonElement view = jo.get("view");
            if (view != null && !view.isJsonNull()) {
                try {
                    return SCViewRouterFactory.getComponent(view.getAsString()).parse(context, jo);
                } catch (JsonParseException e) {
                    throw e;
                } catch (RuntimeException e) {
                    // not a registered component: read as a plain group
                }
            }
            return context.deserialize(jo, SimpleGroup.class);
        }

        @Override
        public JsonElement serialize(SCGroup<?> src, Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(src, src.getClass());
        }
    }
}
