/*
 * Holds the fixed menu contents: the categories in display order and each category's entry ids,
 * plus helpers that turn an id into a display label and into texture paths under the mod's
 * namespace. The menu screen builds its cards from these lists, and the server side checks each
 * request against ENTRIES before searching.
 */
package com.example.locatemenu;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

/**
 * Single source of truth for the menu. Both server and client read these.
 * Entries prefixed with '#' are resolved as tags on the server; entries
 * without the prefix are concrete registry ids.
 */
public final class LocateEntries {

    /**
     * Map.of gives no iteration order, so this list fixes the order of the top-level cards; each
     * name here must also be a key of ENTRIES, because the screen looks its entries up without a
     * null check.
     */
    public static final List<String> CATEGORIES = List.of("structure", "biome");

    public static final Map<String, List<String>> ENTRIES = Map.of(
            "structure", List.of(
                    "village_plains", "village_desert", "village_savanna", "village_snowy", "village_taiga",
                    "pillager_outpost", "mansion", "monument",
                    "stronghold", "ancient_city", "trail_ruins", "desert_pyramid", "jungle_pyramid", "igloo",
                    "swamp_hut", "#shipwreck", "#ocean_ruin", "buried_treasure", "#mineshaft",
                    "fortress", "bastion_remnant", "nether_fossil", "#ruined_portal",
                    "end_city", "trial_chambers"
            ),
            "biome", List.of(
                    "plains", "desert", "forest", "jungle", "savanna", "taiga", "snowy_plains", "swamp",
                    "mushroom_fields", "badlands", "cherry_grove", "dark_forest", "ice_spikes", "bamboo_jungle",
                    "mangrove_swamp", "meadow", "deep_dark", "lush_caves", "dripstone_caves",
                    "nether_wastes", "crimson_forest", "warped_forest", "soul_sand_valley", "basalt_deltas",
                    "the_end"
            )
    );

    /** Human-readable label for any category or entry id. */
    public static String label(String id) {
        // Village ids label their suffix first and then append the word, e.g. "village_snowy" ->
        // label("snowy") -> "Snowy Village".
        if (id.startsWith("village_")) {
            return label(id.substring(8)) + " Village";
        }
        String[] words = id.replace("#", "").split("_");
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            // Empty pieces from doubled, leading or trailing underscores are skipped so no stray
            // spaces appear; "#ocean_ruin" becomes "Ocean Ruin".
            if (w.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return sb.toString();
    }

    /** Texture path for a category/entry, e.g. ("structure", "#mineshaft") -> textures/gui/structure/mineshaft.png */
    public static class_2960 texture(String category, String id) {
        return class_2960.method_60655(LocateMenu.MOD_ID,
                "textures/gui/" + category + "/" + id.replace("#", "") + ".png");
    }

    public static class_2960 categoryTexture(String category) {
        return class_2960.method_60655(LocateMenu.MOD_ID,
                "textures/gui/category/" + category + ".png");
    }

    private LocateEntries() {}
}
