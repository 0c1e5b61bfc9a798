// Stand-in for the game and Fabric Loader: loads the mod, joins one player and runs the console's lines.
package host;

import java.awt.image.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import javax.imageio.*;

import com.google.gson.*;
import com.mojang.brigadier.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.minecraft.*;

public class Console {
    public final class_3218 world = new class_3218();
    private final List<String> log = new ArrayList<>();
    public final class_3222 player = new class_3222(world, log);
    public final class_437.Client client = new class_437.Client(player);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private int mouseX, mouseY;

    public Console() throws Exception {
        JsonObject entrypoints;
        try (var in = new InputStreamReader(Console.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (String side : List.of("main", "client")) {
            for (JsonElement e : entrypoints.getAsJsonArray(side)) {
                // Only plain class-name strings are read here; Fabric Loader also accepts
                // entrypoint objects with an adapter and a value.
                Object mod = Class.forName(e.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) ((ModInitializer) mod).onInitialize();
                else ((ClientModInitializer) mod).onInitializeClient();
            }
        }
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.callbacks) {
            // Registry access and environment are passed as null, where Fabric API passes real
            // objects.
            callback.register(dispatcher, null, null);
        }
        ClientPlayNetworking.client = client;
    }

    /** Runs one console line and returns what came of it. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        class_437 screen = client.screen;
        try {
            switch (a[0]) {
                case "ceiling" -> world.ceiling = true;
                case "layer" -> world.layers.add(new class_3218.Layer(a[1], i(a[2]), i(a[3])));
                case "block" -> world.blocks.put(pos(a, 2), a[1]);
                case "structure" -> world.structures.add(new class_3218.Placed(class_2960.method_60654(a[1]), pos(a, 2)));
                case "tag" -> world.tags.put(class_2960.method_60654(a[1].replace("#", "")),
                        Arrays.stream(a, 2, a.length).map(class_2960::method_60654).toList());
                case "biome" -> world.biomes.add(new class_3218.Placed(class_2960.method_60654(a[1]),
                        new class_2338(i(a[2]), 0, i(a[3]))));
                case "at" -> player.method_48105(world, d(a[1]), d(a[2]), d(a[3]), null, 0, 0, false);
                case "click" -> {
                    mouseX = i(a[1]);
                    mouseY = i(a[2]);
                    if (screen != null) {
                        // Double clicks are never reported, unlike the game, which flags a quick
                        // second click.
                        screen.method_25402(new class_11909(mouseX, mouseY, a.length > 3 ? i(a[3]) : 0), false);
                    }
                }
                case "scroll" -> {
                    if (screen != null) screen.method_25401(mouseX, mouseY, 0, d(a[1]));
                }
                case "screenshot" -> {
                    BufferedImage image = new BufferedImage(480, 270, BufferedImage.TYPE_INT_ARGB);
                    class_332 g = new class_332(image);
                    g.method_25294(0, 0, 480, 270, 0xFF303030);
                    if (screen != null) screen.method_25394(g, mouseX, mouseY, 0);
                    ImageIO.write(image, "png", new File(a[1]));
                    log.add("wrote " + a[1]);
                }
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line");
                    dispatcher.execute(line.substring(1), new class_2168(player));
                }
            }
        } catch (Exception e) {
            log.add("error: " + e.getMessage());
        }
        log.add("screen: " + (client.screen == null ? "none" : client.screen.field_22785.text()));
        log.add(String.format("player: %.1f %.1f %.1f", player.x, player.y, player.z));
        String out = String.join("\n", log) + "\n";
        log.clear();
        return out;
    }

    private static class_2338 pos(String[] a, int n) {
        return new class_2338(i(a[n]), i(a[n + 1]), i(a[n + 2]));
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.print(console.run(line));
        }
    }
}
