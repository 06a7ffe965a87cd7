// Stand-in for com.google.protobuf.GeneratedMessageLite (shrunk name c.c.g.y).
package c.c.g;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of a generated lite message; the message answers dynamic calls through s. */
public abstract class y<M, B> {
    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public y() {
    }

    /** registerDefaultInstance. */
    public static <T> void A(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** dynamicMethod. */
    protected abstract Object s(f_2 method, Object arg0, Object arg1);

    /** MethodToInvoke. */
    public enum f_2 {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** GeneratedMessageLite.Builder. */
    public static class a_2<M, B> {
        /**
         * Only the default instance is kept; protobuf's builder also holds the message being built
         * and can build it.
         */
        protected final M defaultInstance;

        protected a_2(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** DefaultInstanceBasedParser. */
    public static class b_2<T> implements a1<T> {
        /**
         * Has no parse methods, unlike protobuf's parser.
         */
        protected final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
