// Stand-in for Fabric API's payload type registry: one per direction, with its codecs and the other side's receivers.
package net.fabricmc.fabric.api.networking.v1;

import java.nio.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();
    private final Map<class_8710.class_9154<?>, class_9139> codecs = new HashMap<>();
    public final Map<class_8710.class_9154<?>, BiConsumer> receivers = new HashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        codecs.put(id, codec);
    }

    /** Encodes the payload into bytes with its codec, decodes it and hands it to the receiver. */
    public void deliver(class_8710 payload, Object context) {
        class_9139 codec = codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalStateException("Payload type not registered: " + payload.method_56479().id());
        class_9129 buf = new class_9129(ByteBuffer.allocate(1 << 16));
        codec.encode(buf, payload);
        buf.bytes().flip();
        receivers.get(payload.method_56479()).accept(codec.decode(buf), context);
    }
}
