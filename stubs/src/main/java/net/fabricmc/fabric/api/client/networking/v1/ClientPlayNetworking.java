// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.*;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public record Context(class_437.Client client) {}

    public static class_437.Client client;

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) {
        PayloadTypeRegistry.playS2C().receivers.put(id, receiver);
    }

    public static void send(class_8710 payload) {
        // The server receiver runs at once; Fabric API sends over the network.
        PayloadTypeRegistry.playC2S().deliver(payload, new ServerPlayNetworking.Context(client.player));
    }
}
