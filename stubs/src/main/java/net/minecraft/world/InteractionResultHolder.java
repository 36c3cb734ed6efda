// Stand-in for Minecraft's holder of a use's outcome.
package net.minecraft.world;

public record InteractionResultHolder(InteractionResult getResult) {
    public static InteractionResultHolder sidedSuccess(Object object, boolean isClientSide) {
        return new InteractionResultHolder(isClientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME);
    }
}
