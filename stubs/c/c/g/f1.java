// Stand-in for com.google.protobuf.RawMessageInfo (shrunk name c.c.g.f1).
package c.c.g;

/** The schema of a message: its default instance, encoded field info and field names. */
public final class f1 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public f1(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
