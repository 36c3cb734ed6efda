/*
 * Asks the player for a push power and sends it to the server along with the hand that opened the
 * screen. init builds a text box prefilled with 1.0 and a button that parses the text, sends a
 * SledgehammerPayload when a connection exists, then closes the screen. The game keeps running
 * while it is open.
 */
package com.solvivik.sledgehammer.client;

import com.solvivik.sledgehammer.network.SledgehammerPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;

public class SledgehammerScreen extends Screen {
    /**
     * Stored so the payload names the same hand whose item opened the screen.
     */
    private final InteractionHand hand;
    private EditBox powerInput;

    public SledgehammerScreen(Component title, InteractionHand hand) {
        super(title);
        this.hand = hand;
    }

    @Override
    protected void init() {
        super.init();

        this.powerInput = new EditBox(this.font, this.width / 2 - 80, this.height / 2 - 20, 160, 20, Component.literal("Сила толкания..."));
        this.powerInput.setValue("1.0");
        // Only digits and dots get through, so no minus sign can be typed, but text such as
        // "1.2.3" or a lone "." is still accepted and fails to parse.
        this.powerInput.setFilter(text -> text.matches("^[0-9.]*$"));
        this.setInitialFocus(this.powerInput);
        this.addRenderableWidget(this.powerInput);

        this.addRenderableWidget(Button.builder(Component.literal("Применить"), button -> {
            String text = this.powerInput.getValue();
            double power = 1.0D;
            try {
                // Empty text keeps 1.0, "1.2.3" throws and falls back to 1.0, and "5" sends 5.0,
                // which the server may cap at 3.
                if (!text.isEmpty()) power = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                power = 1.0D;
            }

            // With no connection the packet is skipped, but the screen still closes.
            if (Minecraft.getInstance().getConnection() != null) {
                Minecraft.getInstance().getConnection().send(new SledgehammerPayload(power, this.hand));
            }
            this.onClose();
        }).bounds(this.width / 2 - 50, this.height / 2 + 15, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 2 - 40, 0xFFFFFF);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
