// Stand-in for the game's packet codecs: a string as its UTF-8 length and bytes.
package net.minecraft;

import java.nio.charset.*;

public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        public void encode(class_9129 buf, String s) {
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            buf.bytes().putInt(bytes.length).put(bytes);
        }

        public String decode(class_9129 buf) {
            byte[] bytes = new byte[buf.bytes().getInt()];
            buf.bytes().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    };
}
