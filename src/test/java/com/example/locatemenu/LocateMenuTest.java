/*
 * Drives the mod through the host console: each test builds a world from console lines, opens the
 * menu with /locate, clicks cards or sends a pick payload, and checks the returned log of chat,
 * sounds, screen title and player position. A new console is built before each test, so each one
 * starts with an empty world and the player at 0, 0, 0.
 */
package com.example.locatemenu;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Console;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

class LocateMenuTest {

    private static final String TOP = "screen: Locate - What are you looking for?";

    private Console console;

    @BeforeEach
    void start() throws Exception {
        console = new Console();
    }

    private String run(String... lines) {
        StringBuilder out = new StringBuilder();
        // The console clears its log after each line, so appending each output keeps all lines in
        // order.
        for (String line : lines) out.append(console.run(line));
        return out.toString();
    }

    private String pick(String category, String id) {
        // Sends the pick as a card would, skipping the screens; "scroll 0" changes nothing but
        // returns what the send logged, since the console hands over its log only after a line.
        ClientPlayNetworking.send(new LocateRequestPayload(category, id));
        return run("scroll 0");
    }

    @Test
    void locateOpensTheMenu() {
        assertTrue(run("/locate").contains(TOP));
    }

    @Test
    void structurePickTeleportsToTheNearestPlacement() {
        // The desert village is nearer but not plains; of the plains ones, (100, -200) at about
        // 224 blocks beats (900, 900) at about 1273, and the standing y of 64 is one above the
        // stone that ends at 63.
        String out = run("layer stone 0 63", "structure village_plains 900 70 900", "structure village_desert 5 70 5",
                "structure village_plains 100 70 -200", "/locate", "click 190 80", "click 90 80");
        assertTrue(out.contains("chat (green): Teleported to Plains Village: 100, -200\nscreen: none\nplayer: 100.5 64.0 -199.5"));
    }

    @Test
    void biomePickTeleportsToTheNearestSpot() {
        // (-300, 0) at 300 blocks beats (500, 500) at about 707; y 71 is one above the grass that
        // ends at 70.
        String out = run("layer grass 0 70", "biome plains 500 500", "biome desert 20 20", "biome plains -300 0",
                "/locate", "click 290 80", "click 90 80");
        assertTrue(out.contains("chat (green): Teleported to Plains: -300, 0\nscreen: none\nplayer: -299.5 71.0 0.5"));
    }

    @Test
    void tagPickLandsOnTheNearestMember() {
        // The ocean ruin is nearest but not in the tag; the beached wreck at about 67 blocks beats
        // the other member at 400.
        run("tag shipwreck shipwreck shipwreck_beached", "structure shipwreck 400 0 0", "structure ocean_ruin_cold 10 0 0",
                "structure shipwreck_beached -60 0 30", "/locate");
        assertTrue(pick("structure", "#shipwreck").contains("Teleported to Shipwreck: -60, 30"));
    }

    @Test
    void ceilingScanPassesOverLavaAndFallsBack() {
        run("ceiling", "layer netherrack 0 30", "layer lava 50 50", "layer bedrock 122 127",
                "structure fortress 20 70 20", "/locate");
        // Air at 31 to 49 and 51 to 121 surrounds the lava at 50; the player lands at 31, on the
        // low netherrack.
        assertTrue(pick("structure", "fortress").contains("player: 20.5 31.0 20.5"));

        // Now no air remains from 0 to 127, since the earlier lava layer still wins at 50, so the
        // fortress's own y of 70 is used.
        run("layer netherrack 31 121", "/locate");
        assertTrue(pick("structure", "fortress").contains("player: 20.5 70.0 20.5"));
    }

    @Test
    void refusalsDoNotTeleport() {
        String first = "chat (red): Run the /locate command first (OP / cheats required).";
        run("layer stone 0 63", "structure mansion 5000 0 0", "structure igloo 30 0 30");
        assertTrue(pick("structure", "igloo").contains(first + "\nscreen: none\nplayer: 0.0 0.0 0.0"));

        run("/locate");
        assertTrue(pick("structure", "igloo").contains("player: 30.5 64.0 30.5"));
        assertTrue(pick("structure", "igloo").contains(first));

        run("/locate");
        // No badlands village is placed, so the stub's structure registry has no such id either.
        assertFalse(pick("structure", "village_badlands").contains("chat"));

        run("/locate");
        assertTrue(pick("structure", "mansion").contains(
                "chat (red): Mansion was not found in this dimension (or it is too far away)."));
    }

    @Test
    void menuOpensACategoryGoesBackAndCloses() {
        String out = run("/locate", "click 190 80");
        assertTrue(out.endsWith("sound: minecraft:ui.button.click\nscreen: Locate - Structure\nplayer: 0.0 0.0 0.0\n"));
        assertTrue(run("click 240 250").startsWith(TOP));
        assertTrue(run("click 240 250").startsWith("screen: none"));
    }

    @Test
    void bothScreensDrawEveryCardTexture(@TempDir Path dir) {
        String shot = "screenshot " + dir.resolve("shot.png");
        StringBuilder out = new StringBuilder(run("/locate", shot, "click 190 80"));
        // A missing texture throws while drawing, which the console logs as an error.
        for (int i = 0; i < 7; i++) out.append(run(shot, "scroll -5"));
        out.append(run("click 240 250", "click 290 80"));
        for (int i = 0; i < 7; i++) out.append(run(shot, "scroll -5"));
        assertFalse(out.toString().contains("error"));
    }

    @Test
    void scrollStopsAtBothEndsAndOnlyLeftClicksInTheListPick() {
        String biome = "screen: Locate - Biome\nplayer: 0.0 0.0 0.0\n";
        run("/locate", "click 290 80");
        // Button 1 is not a left click, so only the screen and position are logged.
        assertEquals(biome, run("click 90 80 1"));
        run("scroll -1");
        assertEquals(biome, run("click 90 20"));
        // Scrolling up 2 after down 1 stops at the top, putting Plains under the click; with no
        // biome spots it is not found.
        assertTrue(run("scroll 2", "click 90 40").contains("Plains was not found"));
        assertTrue(run("/locate", "click 290 80", "scroll -100", "click 90 180").contains("The End was not found"));
    }

    @Test
    void labelsNameVillagesTagsAndWords() {
        assertEquals("Plains Village", LocateEntries.label("village_plains"));
        assertEquals("Ocean Ruin", LocateEntries.label("#ocean_ruin"));
        assertEquals("Snowy Plains", LocateEntries.label("snowy_plains"));
    }
}
