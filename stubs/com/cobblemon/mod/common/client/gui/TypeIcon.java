// Stand-in for Cobblemon's type icon: rendering logs into the draw context what a real draw would show.
package com.cobblemon.mod.common.client.gui;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_332;

public record TypeIcon(int x, int y, ElementalType type, ElementalType secondaryType, boolean centeredX, boolean small,
                       float secondaryOffset, float doubleCenteredOffset, float opacity) {
    public void render(class_332 context) {
        // Ignores centering, offsets, opacity and the second type.
        context.drawn.add(type.name() + " type icon at " + x + "," + y + (small ? " small" : "") + ", z "
            + context.method_51448().z + ", depth test " + (RenderSystem.isDepthTestEnabled() ? "on" : "off"));
    }
}
