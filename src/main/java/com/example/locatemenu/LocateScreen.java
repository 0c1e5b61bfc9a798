/*
 * Renders a two-level, scrollable grid of image cards: with no category it shows one card per
 * category, otherwise that category's entries. Card positions are recomputed from the current
 * screen size and scroll offset on each use, and rendering and click handling share cardX and
 * cardY, so what is drawn is what is hit. Picking a category opens a new instance with this one as
 * parent; picking an entry sends a request and closes the menu, while Back or Close returns to the
 * parent.
 */
package com.example.locatemenu;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * The teleport menu. First level shows categories; choosing one opens a
 * second screen listing that category's entries rendered as image cards with
 * text underneath.
 */
public class LocateScreen extends class_437 {

    /**
     * With the image drawn 5 px in, cards keep a 5 px margin on each side (5 + 80 + 5 = 90) and
     * the label sits at y + 92, inside the 104-pixel height.
     */
    private static final int CARD_W = 90;
    private static final int CARD_H = 104;
    private static final int GAP = 10;
    private static final int IMG = 80; // texture is scaled to this square
    private static final int TEX = 128;
    private static final int WHITE = 0xFFFFFFFF;

    private record Entry(String id, String label, class_2960 texture) {}

    private final class_437 parent;
    private final String category; // null = top-level category view
    private final List<Entry> entries = new ArrayList<>();
    private double scroll = 0;

    public LocateScreen(class_437 parent, String category) {
        super(class_2561.method_43470(category == null
                ? "Locate - What are you looking for?"
                : "Locate - " + LocateEntries.label(category)));
        this.parent = parent;
        this.category = category;

        if (category == null) {
            for (String c : LocateEntries.CATEGORIES) {
                entries.add(new Entry(c, LocateEntries.label(c), LocateEntries.categoryTexture(c)));
            }
        } else {
            // An unknown category returns null here and the loop throws, so callers must pass a
            // key of ENTRIES.
            for (String id : LocateEntries.ENTRIES.get(category)) {
                entries.add(new Entry(id, LocateEntries.label(id), LocateEntries.texture(category, id)));
            }
        }
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(
                        class_2561.method_43470(category == null ? "Close" : "Back"),
                        b -> method_25419())
                .method_46434(this.field_22789 / 2 - 50, this.field_22790 - 28, 100, 20)
                .method_46431());
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            // parent is null on the top-level screen, so closing there leaves the menu just as
            // onPick does after a request.
            this.field_22787.method_1507(parent);
        }
    }

    private int listTop() {
        return 34;
    }

    private int listBottom() {
        return this.field_22790 - 36;
    }

    private int cols() {
        // Adding one GAP back accounts for the last card having no gap after it; e.g. width 427
        // gives (427 - 40 + 10) / 100 = 3 columns, never fewer than 1.
        return Math.max(1, (this.field_22789 - 40 + GAP) / (CARD_W + GAP));
    }

    private int startX() {
        // Centers only the cards that exist when they don't fill a row, e.g. two category cards at
        // width 427 span 190 px and start at x 118.
        int c = Math.min(cols(), entries.size());
        int totalW = c * (CARD_W + GAP) - GAP;
        return (this.field_22789 - totalW) / 2;
    }

    private int cardX(int i) {
        return startX() + (i % cols()) * (CARD_W + GAP);
    }

    private int cardY(int i) {
        return listTop() + (i / cols()) * (CARD_H + GAP) - (int) scroll;
    }

    private double maxScroll() {
        // Ceiling division for the row count; 25 entries in 3 columns make 9 rows, 1016 px tall,
        // so a 240-high screen (170 px list) can scroll 846 px.
        int rows = (entries.size() + cols() - 1) / cols();
        int content = rows * (CARD_H + GAP) - GAP;
        return Math.max(0, content - (listBottom() - listTop()));
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partialTick) {
        super.method_25394(g, mouseX, mouseY, partialTick);

        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, WHITE);

        // Clip the scrolling list so cards don't bleed into the header/footer.
        g.method_44379(0, listTop(), this.field_22789, listBottom());
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            int x = cardX(i);
            int y = cardY(i);
            // Skips cards wholly outside the list band; partly visible ones are drawn and cut off
            // by the clip area.
            if (y + CARD_H < listTop() || y > listBottom()) continue;

            // Requiring the pointer inside the list keeps card parts clipped under the header or
            // footer from highlighting.
            boolean hover = inList(mouseY) && mouseX >= x && mouseX < x + CARD_W
                    && mouseY >= y && mouseY < y + CARD_H;

            g.method_25294(x, y, x + CARD_W, y + CARD_H, hover ? 0xCC5A5A8C : 0xAA000000);
            int border = hover ? WHITE : 0xFF555555;
            g.method_25294(x, y, x + CARD_W, y + 1, border);
            g.method_25294(x, y + CARD_H - 1, x + CARD_W, y + CARD_H, border);
            g.method_25294(x, y, x + 1, y + CARD_H, border);
            g.method_25294(x + CARD_W - 1, y, x + CARD_W, y + CARD_H, border);

            g.method_25302(class_10799.field_56883, e.texture(), x + 5, y + 5,
                    0.0F, 0.0F, IMG, IMG, TEX, TEX, TEX, TEX);

            g.method_27534(this.field_22793, class_2561.method_43470(e.label()),
                    x + CARD_W / 2, y + IMG + 12, WHITE);
        }
        g.method_44380();
    }

    private boolean inList(double my) {
        return my >= listTop() && my <= listBottom();
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mx = click.comp_4798();
        double my = click.comp_4799();
        // Same in-list rule as hover, so clicks on hidden card parts are ignored; only button 0
        // picks a card.
        if (click.method_74245() == 0 && inList(my)) {
            for (int i = 0; i < entries.size(); i++) {
                int x = cardX(i);
                int y = cardY(i);
                if (mx >= x && mx < x + CARD_W && my >= y && my < y + CARD_H) {
                    onPick(entries.get(i));
                    return true;
                }
            }
        }
        // Clicks that hit no card fall through so the Back/Close button still receives them.
        return super.method_25402(click, doubled);
    }

    private void onPick(Entry e) {
        this.field_22787.method_1483()
                .method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
        if (category == null) {
            this.field_22787.method_1507(new LocateScreen(this, e.id()));
        } else {
            ClientPlayNetworking.send(new LocateRequestPayload(category, e.id()));
            this.field_22787.method_1507(null);
        }
    }

    @Override
    public boolean method_25401(double mx, double my, double hAmount, double vAmount) {
        // Positive vAmount scrolls up, 20 px per step, clamped to [0, maxScroll()]; from 0,
        // vAmount -1 gives 20.
        scroll = Math.max(0, Math.min(maxScroll(), scroll - vAmount * 20));
        return true;
    }
}
