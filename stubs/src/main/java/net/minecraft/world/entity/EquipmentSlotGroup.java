// Stand-in for Minecraft's slot groups.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND
}
