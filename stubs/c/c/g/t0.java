// Stand-in for com.google.protobuf.MessageLiteOrBuilder (shrunk name c.c.g.t0).
package c.c.g;

public interface t0 {
}
