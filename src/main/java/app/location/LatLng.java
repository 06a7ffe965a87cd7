package app.location;

import c.c.g.a1;
import c.c.g.f1;
import c.c.g.t0;
import c.c.g.y;

/**
 * Latitude and longitude of a location.
 */
public final class LatLng extends y<LatLng, LatLng.Builder> implements t0 {
    private static final LatLng DEFAULT_INSTANCE = new LatLng();
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static volatile a1<LatLng> PARSER;
    private double latitude_;
    private double longitude_;

    public static final class Builder extends y.a_2<LatLng, LatLng.Builder> implements t0 {
        private Builder() {
            super(LatLng.getDefaultInstance());
        }
    }

    static {
        y.A(LatLng.class, DEFAULT_INSTANCE);
    }

    public static LatLng getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LatLng defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    @Override
    public final Object s(y.f_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new f1(DEFAULT_INSTANCE, "", new Object[]{"latitude_", "longitude_"});
            case 3:
                return new LatLng();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, double-checked under the class lock
                a1<LatLng> parser = PARSER;
                if (parser == null) {
                    synchronized (LatLng.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
