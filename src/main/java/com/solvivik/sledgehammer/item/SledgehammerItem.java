/*
 * Intercepts right-clicks with any item whose registry key contains cardboard_sword. On the client
 * it opens the power screen. On both sides it cancels the event with a success result, so the
 * item's normal use action does not run.
 */
package com.solvivik.sledgehammer.item;

import com.solvivik.sledgehammer.CreateAeronauticsSledgehammer;
import com.solvivik.sledgehammer.client.ClientGuiHandler;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = CreateAeronauticsSledgehammer.MODID)
public class SledgehammerItem {
    /**
     * Uses the same substring test as the server handler, so the screen opens for exactly the
     * items the server will modify; empty or null stacks never match.
     */
    private static boolean isCardboardSword(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return false;
        String registryName = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        return registryName.contains("cardboard_sword");
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        if (isCardboardSword(stack)) {
            if (event.getLevel().isClientSide()) {
                ClientGuiHandler.openSledgehammerScreen(event.getHand());
            }
            // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
            // server.
            event.setCancellationResult(InteractionResultHolder.sidedSuccess(stack, event.getLevel().isClientSide()).getResult());
            event.setCanceled(true);
        }
    }
}
