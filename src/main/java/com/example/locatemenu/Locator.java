package com.example.locatemenu;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

/**
 * Server-side logic: searches the player's current dimension for a structure
 * or biome and teleports the player there.
 *
 * A selection is only accepted once after the player ran /locate, and only
 * for entries listed in LocateEntries, so a crafted network packet can't
 * trigger arbitrary searches.
 */
public final class Locator {

    private static final int STRUCTURE_RADIUS = 100;
    private static final int BIOME_RADIUS = 6400; // searched in 32-block steps

    /** Players who opened the menu; consumed once when they make a selection. */
    private static final Set<UUID> AUTHORIZED = ConcurrentHashMap.newKeySet();

    public static void authorize(class_3222 player) {
        AUTHORIZED.add(player.method_5667());
    }

    public static void handle(class_3222 player, LocateRequestPayload req) {
        if (!AUTHORIZED.remove(player.method_5667())) {
            msg(player, "Run the /locate command first (OP / cheats required).", class_124.field_1061);
            return;
        }
        if (!LocateEntries.ENTRIES.getOrDefault(req.category(), List.of()).contains(req.id())) {
            return; // not a sanctioned entry - ignore
        }

        class_3218 world = player.method_51469();
        class_2338 origin = player.method_24515();
        class_2338 target = null;

        try {
            switch (req.category()) {
                case "structure" -> target = findStructure(world, origin, req.id());
                case "biome" -> target = findBiome(world, origin, req.id());
                default -> { /* unknown category */ }
            }
        } catch (Exception e) {
            msg(player, "An error occurred: " + e.getMessage(), class_124.field_1061);
            return;
        }

        String label = LocateEntries.label(req.id());
        if (target == null) {
            msg(player, label + " was not found in this dimension (or it is too far away).",
                    class_124.field_1061);
            return;
        }

        teleport(player, world, target);
        msg(player, "Teleported to " + label + ": " + target.method_10263() + ", " + target.method_10260(),
                class_124.field_1060);
    }

    // ---- structure search ---------------------------------------------

    private static class_2338 findStructure(class_3218 world, class_2338 origin, String id) {
        if (id.startsWith("#")) {
            // Tag entry: search for any structure in the tag.
            class_6862<class_3195> tag = class_6862.method_40092(class_7924.field_41246,
                    class_2960.method_60654(id.substring(1)));
            return world.method_8487(tag, origin, STRUCTURE_RADIUS, false);
        }
        class_2378<class_3195> registry = world.method_30349().method_30530(class_7924.field_41246);
        var entry = registry.method_10223(class_2960.method_60654(id));
        if (entry.isEmpty()) return null;
        var result = world.method_14178().method_12129().method_12103(
                world, class_6885.method_40246(entry.get()), origin, STRUCTURE_RADIUS, false);
        return result == null ? null : result.getFirst();
    }

    // ---- biome search -------------------------------------------------

    private static class_2338 findBiome(class_3218 world, class_2338 origin, String id) {
        var biomeKey = class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id));
        // Sample every 32 blocks horizontally and 64 vertically.
        var result = world.method_42108(
                biome -> biome.method_40225(biomeKey), origin, BIOME_RADIUS, 32, 64);
        return result == null ? null : result.getFirst();
    }

    // ---- teleport -----------------------------------------------------

    private static void teleport(class_3222 player, class_3218 world, class_2338 pos) {
        int x = pos.method_10263();
        int z = pos.method_10260();
        // Load the destination chunk before reading the heightmap.
        world.method_8497(x >> 4, z >> 4);
        int y = safeY(world, x, z, pos.method_10264());
        player.method_48105(world, x + 0.5, y, z + 0.5, Set.of(), player.method_36454(), player.method_36455(), true);
    }

    private static int safeY(class_3218 world, int x, int z, int fallback) {
        // Dimensions with a ceiling have no usable heightmap top, so scan down
        // from y=120 for two air blocks above a full, fluid-free block.
        if (!world.method_8597().comp_643()) {
            return world.method_8624(class_2902.class_2903.field_13197, x, z);
        }
        for (int y = 120; y > world.method_31607() + 2; y--) {
            class_2338 foot = new class_2338(x, y, z);
            class_2338 ground = foot.method_10074();
            if (world.method_8320(foot).method_26215()
                    && world.method_8320(foot.method_10084()).method_26215()
                    && world.method_8320(ground).method_26212(world, ground)
                    && world.method_8316(ground).method_15769()) {
                return y;
            }
        }
        return Math.max(fallback, world.method_31607() + 2);
    }

    private static void msg(class_3222 player, String text, class_124 color) {
        player.method_7353(class_2561.method_43470(text).method_27692(color), false);
    }

    private Locator() {}
}
