// Stand-in for the game's screen, and the client that shows screens and plays sounds.
package net.minecraft;

import java.awt.Font;
import java.util.*;

public class class_437 {
    public int field_22789, field_22790;
    public Client field_22787;
    public Font field_22793;
    public final class_2561 field_22785;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {}

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) child.draw(g, field_22793);
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_4185 child : children) {
            if (child.click(click)) return true;
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        // Always false without asking the hovered child, which the game forwards the scroll to.
        return false;
    }

    /** The game's client, with a window of 480 x 270 GUI units. */
    public static class Client {
        public final class_3222 player;
        public class_437 screen;

        public Client(class_3222 player) {
            this.player = player;
            player.client = this;
        }

        public void method_1507(class_437 screen) {
            // The old screen gets no removed call here, unlike the game.
            this.screen = screen;
            if (screen == null) return;
            screen.field_22787 = this;
            screen.field_22789 = 480;
            screen.field_22790 = 270;
            screen.field_22793 = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
            screen.children.clear();
            screen.method_25426();
        }

        public SoundManager method_1483() {
            return sound -> player.log.add("sound: " + sound.sound());
        }

        public interface SoundManager {
            void method_4873(class_1109 sound);
        }
    }
}
