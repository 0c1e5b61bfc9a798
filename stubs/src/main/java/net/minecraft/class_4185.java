// Stand-in for the game's button, which is also its own builder.
package net.minecraft;

import java.awt.Font;
import java.util.function.*;

public record class_4185(class_2561 text, Consumer<class_4185> onPress, int x, int y, int width, int height) {
    public static class_4185 method_46430(class_2561 text, Consumer<class_4185> onPress) {
        return new class_4185(text, onPress, 0, 0, 0, 0);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        return new class_4185(text, onPress, x, y, width, height);
    }

    public class_4185 method_46431() {
        return this;
    }

    boolean click(class_11909 click) {
        boolean hit = click.method_74245() == 0 && click.comp_4798() >= x && click.comp_4798() < x + width
                && click.comp_4799() >= y && click.comp_4799() < y + height;
        // No click sound is played here; the game's buttons play one when pressed.
        if (hit) onPress.accept(this);
        return hit;
    }

    void draw(class_332 g, Font font) {
        g.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
        g.method_27534(font, text, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
