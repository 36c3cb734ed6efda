/*
 * Opens the power-entry screen for the hand that was used, replacing the current screen; the item
 * event handler calls it only on the client side.
 */
package com.solvivik.sledgehammer.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;

public class ClientGuiHandler {
    public static void openSledgehammerScreen(InteractionHand hand) {
        Minecraft.getInstance().setScreen(new SledgehammerScreen(
                Component.literal("Введите силу удара"), hand
        ));
    }
}
