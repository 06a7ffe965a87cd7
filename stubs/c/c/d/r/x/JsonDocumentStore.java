// Stand-in for Firestore's backend (a name the app never uses): the documents of the "server", read from a JSON file.
package c.c.d.r.x;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import c.c.d.r.z.Document;
import c.c.d.r.z.g_2;
import c.c.d.r.z.n;

/**
 * The file (system property firestore.data, else stubs/firestore.json from the working directory)
 * holds {"collection": {"documentId": {"field": value, ...}, ...}, ...}; a nested collection is
 * keyed by its whole path ("a/b/c"). It is read afresh for every query.
 */
public final class JsonDocumentStore {
    public static final String PROPERTY = "firestore.data";
    public static final String DEFAULT_FILE = "stubs/firestore.json";

    public static File dataFile() {
        String path = System.getProperty(PROPERTY);
        return new File(path == null || path.isEmpty() ? DEFAULT_FILE : path);
    }

    /** The documents the query matches: one document or none, or a collection in query order. */
    public ViewSnapshot run(l0 query) throws IOException, JSONException {
        JSONObject root = new JSONObject(read(dataFile()));
        List<Document> found = new ArrayList<>();
        if (query.i()) {
            String collection = String.join("/", query.e.b.subList(0, query.e.C() - 1));
            JSONObject documents = root.optJSONObject(collection);
            String id = query.e.o();
            if (documents != null && documents.has(id)) {
                found.add(document(query.e, documents.getJSONObject(id)));
            }
            return new ViewSnapshot(query, found);
        }
        JSONObject documents = root.optJSONObject(query.e.k());
        if (documents != null) {
            Iterator<String> ids = documents.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                List<String> segments = new ArrayList<>(query.e.b);
                segments.add(id);
                Document doc = document(new n(segments), documents.getJSONObject(id));
                if (hasOrderByFields(query, doc)) {
                    found.add(doc);
                }
            }
        }
        Collections.sort(found, comparator(query));
        return new ViewSnapshot(query, found);
    }

    /** As in Firestore, a document without an ordered-by field is left out. */
    private static boolean hasOrderByFields(l0 query, Document doc) {
        for (k0 orderBy : query.a) {
            if (!doc.has(orderBy.b)) {
                return false;
            }
        }
        return true;
    }

    /** By each ordering in turn (ascending), then by document path. */
    private static Comparator<Document> comparator(final l0 query) {
        return new Comparator<Document>() {
            @Override
            public int compare(Document x, Document y) {
                for (k0 orderBy : query.a) {
                    int c = compareValues(x.value(orderBy.b), y.value(orderBy.b));
                    if (c != 0) {
                        return c;
                    }
                }
                return x.key.b.k().compareTo(y.key.b.k());
            }
        };
    }

    /** Numbers by value; other values by their text, and a missing value first. */
    static int compareValues(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return x == null || y == null ? (x == null ? (y == null ? 0 : -1) : 1) : x.toString().compareTo(y.toString());
    }

    private static Document document(n path, JSONObject fields) throws JSONException {
        return new Document(new g_2(path), toMap(fields));
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    /** JSON values as Firestore gives them: whole numbers as Long, null as null. */
    private static Object toValue(Object json) {
        if (json == JSONObject.NULL) {
            return null;
        }
        return json instanceof Integer ? Long.valueOf((Integer) json) : json;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
