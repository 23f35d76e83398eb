/*
 * Builds a table, once at class load, that turns each Proxy.Type ordinal into a small case number
 * for switch statements.
 */
package app.network2;

import java.net.Proxy;

/**
 * Ordinal lookup table used when switching on {@link Proxy.Type}.
 */
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // DIRECT maps to 1 and HTTP to 2, while SOCKS stays 0; a constant missing at run time also
        // leaves its slot 0 through the caught NoSuchFieldError.
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
