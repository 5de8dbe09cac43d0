// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    /**
     * Prefixes a fixed four-byte int length, not Minecraft's VarInt.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> buffer.writeInt(value.getBytes(UTF_8).length).writeBytes(value.getBytes(UTF_8)),
            buffer -> buffer.readCharSequence(buffer.readInt(), UTF_8).toString());
}
