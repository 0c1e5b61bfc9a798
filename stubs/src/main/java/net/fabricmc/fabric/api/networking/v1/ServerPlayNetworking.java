// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;

public final class ServerPlayNetworking {
    public record Context(class_3222 player) {}

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> receiver) {
        PayloadTypeRegistry.playC2S().receivers.put(id, receiver);
    }

    public static void send(class_3222 player, class_8710 payload) {
        // The client receiver runs at once; Fabric API sends over the network.
        PayloadTypeRegistry.playS2C().deliver(payload, new ClientPlayNetworking.Context(player.client));
    }
}
