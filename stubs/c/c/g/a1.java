// Stand-in for com.google.protobuf.Parser (shrunk name c.c.g.a1).
package c.c.g;

public interface a1<T> {
}
