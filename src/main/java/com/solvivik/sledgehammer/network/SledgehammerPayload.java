/*
 * Carries the chosen power and hand from client to server. TYPE identifies the packet under the
 * mod namespace. CODEC writes the double and then the hand, reading them back in the same order
 * into the record constructor.
 */
package com.solvivik.sledgehammer.network;

import com.solvivik.sledgehammer.CreateAeronauticsSledgehammer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

public record SledgehammerPayload(double power, InteractionHand hand) implements CustomPacketPayload {
    public static final Type<SledgehammerPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CreateAeronauticsSledgehammer.MODID, "sledgehammer_power"));

    /**
     * Both sides must use this same field order; the hand travels as its enum ordinal, so
     * reordering InteractionHand values would change which hand is decoded.
     */
    public static final StreamCodec<FriendlyByteBuf, SledgehammerPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.DOUBLE, SledgehammerPayload::power,
            StreamCodec.of(
                    (FriendlyByteBuf buf, InteractionHand val) -> buf.writeEnum(val),
                    (FriendlyByteBuf buf) -> buf.readEnum(InteractionHand.class)
            ), SledgehammerPayload::hand,
            SledgehammerPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
