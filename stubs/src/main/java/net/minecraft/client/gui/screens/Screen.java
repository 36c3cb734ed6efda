// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected final Font font = new Font();
    protected int width;
    protected int height;
    public final List<Object> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.renderables.clear();
        this.init();
    }

    protected void init() {
    }

    protected <T> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    // The game's part reads the widgets itself.
    protected void setInitialFocus(Object widget) {
    }

    /**
     * Draws nothing, where the game's screen renders its widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }

    public boolean isPauseScreen() {
        return true;
    }
}
