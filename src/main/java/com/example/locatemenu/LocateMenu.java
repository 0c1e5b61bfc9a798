package com.example.locatemenu;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

/**
 * LocateMenu - a teleport menu.
 *
 * Flow: type /locate -> a GUI opens to choose a structure/biome category ->
 * click an entry -> server teleports you.
 */
public class LocateMenu implements ModInitializer {

    public static final String MOD_ID = "locatemenu";

    @Override
    public void onInitialize() {
        // 1. Register the two network messages (common side).
        PayloadTypeRegistry.playS2C().register(OpenMenuPayload.ID, OpenMenuPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(LocateRequestPayload.ID, LocateRequestPayload.CODEC);

        // 2. Server: handle a menu selection.
        ServerPlayNetworking.registerGlobalReceiver(LocateRequestPayload.ID, (payload, context) ->
                Locator.handle(context.player(), payload));

        // 3. Server: register the /locate command.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("locate")
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_9207();
                            Locator.authorize(player);
                            ServerPlayNetworking.send(player, new OpenMenuPayload());
                            return 1;
                        })));
    }
}
