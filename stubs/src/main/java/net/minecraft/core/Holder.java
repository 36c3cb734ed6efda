// Stand-in for Minecraft's holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation key, T value) {
    @Override
    public String toString() {
        // The game's holders print more than the key.
        return this.key.toString();
    }
}
