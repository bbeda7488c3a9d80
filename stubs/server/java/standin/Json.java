package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;

/** Small JSON helpers over Gson's tree. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from key, value pairs; values may be strings, numbers, booleans or JSON trees. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], of(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement of(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(of(item));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /**
     * One page of {@code items} in the shape of the app's BaseResponsePageBean, cut by the request's
     * pageNum and pageSize (1 and 10 when absent).
     */
    static JsonObject page(List<JsonObject> items, JsonObject request) {
        int current = Math.max(1, integer(request, "pageNum", 1));
        int size = Math.max(1, integer(request, "pageSize", 10));
        int from = Math.min(items.size(), (current - 1) * size);
        List<JsonObject> records = items.subList(from, Math.min(items.size(), from + size));
        return obj("records", records, "hitCount", false, "searchCount", true, "current", current,
                "pages", (items.size() + size - 1) / size, "size", size, "total", items.size(),
                "optimizeCountSql", true, "maxLimit", "", "countId", "", "orders", new JsonArray());
    }

    /** The same page as a plain list, for the paged requests whose answer is a list. */
    static JsonArray slice(List<JsonObject> items, JsonObject request) {
        return page(items, request).getAsJsonArray("records");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Numbers may come as strings: the app's Gson writes longs as strings. */
    static double num(JsonObject o, String key, double fallback) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        return (int) num(o, key, fallback);
    }
}
