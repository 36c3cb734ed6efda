// Stand-in for Minecraft's byte buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    // The game writes the ordinal as a VarInt, which is this one byte below 128.
    public FriendlyByteBuf writeEnum(Enum<?> value) {
        this.writeByte(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T readEnum(Class<T> type) {
        return type.getEnumConstants()[this.readByte()];
    }
}
