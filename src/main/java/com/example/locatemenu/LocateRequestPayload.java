package com.example.locatemenu;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * C2S: the player picked an entry in the menu. Carries the category
 * ("structure"/"biome") and the entry id as listed in LocateEntries.
 */
public record LocateRequestPayload(String category, String id)
        implements class_8710 {

    public static final class_8710.class_9154<LocateRequestPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LocateMenu.MOD_ID, "locate_request"));

    public static final class_9139<class_9129, LocateRequestPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_48554, LocateRequestPayload::category,
                    class_9135.field_48554, LocateRequestPayload::id,
                    LocateRequestPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
