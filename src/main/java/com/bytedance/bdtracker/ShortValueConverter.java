/*
 * Turns a ProtocolReader passed as Object into a Short from its readValue() result, using one
 * shared stateless instance.
 */
package com.bytedance.bdtracker;

import java.io.IOException;

public final class ShortValueConverter implements ValueConverter {

    public static final ShortValueConverter INSTANCE = new ShortValueConverter();

    @Override
    public Object convert(Object value) throws IOException {
        final ProtocolReader protocolReader = (ProtocolReader) value;
        return Short.valueOf(protocolReader.readValue());
    }
}
