// Stand-in for the game's draw context: draws into an image.
package net.minecraft;

import java.awt.*;
import java.awt.image.*;
import javax.imageio.*;

public class class_332 {
    private final Graphics2D g;

    public class_332(BufferedImage image) {
        g = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_27534(Font font, class_2561 text, int centerX, int y, int argb) {
        g.setFont(font);
        g.setColor(new Color(argb, true));
        g.drawString(text.text(), centerX - g.getFontMetrics().stringWidth(text.text()) / 2, y + g.getFontMetrics().getAscent());
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        g.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_44380() {
        g.setClip(null);
    }

    public void method_25302(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        try {
            BufferedImage image = ImageIO.read(class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()));
            g.drawImage(image, x, y, x + width, y + height, (int) u, (int) v, (int) u + regionWidth, (int) v + regionHeight, null);
        } catch (Exception e) {
            // A missing texture throws here, where the game draws its missing-texture pattern.
            throw new IllegalStateException("Missing texture " + texture, e);
        }
    }
}
