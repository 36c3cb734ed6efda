// Stand-in for Minecraft's drawing surface.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        // Prints rather than draws the text.
        System.out.println("  " + x + "," + y + " " + text.getString());
    }
}
