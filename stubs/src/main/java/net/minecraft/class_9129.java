// Stand-in for the game's packet byte buffer.
package net.minecraft;

import java.nio.*;

public record class_9129(ByteBuffer bytes) {}
