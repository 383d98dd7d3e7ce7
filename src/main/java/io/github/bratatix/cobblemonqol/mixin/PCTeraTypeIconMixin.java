package io.github.bratatix.cobblemonqol.mixin;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.tera.TeraType;
import com.cobblemon.mod.common.api.types.tera.elemental.ElementalTypeTeraType;
import com.cobblemon.mod.common.client.gui.TypeIcon;
import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects tera type icon rendering logic into Cobblemon's PCGUI class.
 *
 * Renders tera type icons within the PC GUI when the previewed Pokémon has an elemental tera type.
 */
@Mixin(value = PCGUI.class, remap = false)
public abstract class PCTeraTypeIconMixin {

    @Shadow @Final public static int BASE_WIDTH;
    @Shadow @Final public static int BASE_HEIGHT;
    @Shadow @Final public static int PORTRAIT_SIZE;
    @Shadow private Pokemon previewPokemon;

    /**
     * Injects into the render method to draw tera type icon after other GUI elements.
     * Renders the icon at the bottom-right corner of the Pokémon portrait.
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void cobblemonQoL$renderTeraTypeIcon(class_332 guiGraphics, int mouseX, int mouseY, float delta, CallbackInfo callbackInfo) {
        // The preview can be empty when no Pokémon is selected in the PC, and then nothing is
        // drawn.
        if (previewPokemon == null) return;

        TeraType teraType = previewPokemon.getTeraType();
        // Only elemental tera types map to a TypeIcon; other tera kinds are skipped.
        if (!(teraType instanceof ElementalTypeTeraType)) return;

        ElementalType elementalType = ((ElementalTypeTeraType) teraType).getType();

        // Get screen dimensions
        int guiWidth = class_310.method_1551().method_22683().method_4486();
        int guiHeight = class_310.method_1551().method_22683().method_4502();

        // This recomputes the centred PC panel origin in the same way as the screen, so the icon
        // stays aligned when the window is resized.
        int baseX = (guiWidth - BASE_WIDTH) / 2;
        int baseY = (guiHeight - BASE_HEIGHT) / 2;
        int portraitX = baseX + 6;
        // The 27 px vertical offset is specific to the PC layout; the Summary screen uses 32.
        int portraitY = baseY + 27;

        // Nudge the icon 8 px on each axis over the portrait's bottom-right edge.
        int typeIconOffsetX = 8;
        int typeIconOffsetY = 8;
        // The 18 px subtraction sets the icon inside the corner, and the 8 px offset then pushes
        // it partly past the portrait edge.
        int iconX = portraitX + PORTRAIT_SIZE - 18 + typeIconOffsetX;
        int iconY = portraitY + PORTRAIT_SIZE - 18 + typeIconOffsetY;

        // Render the small type icon with high Z-order so it draws above portrait
        cobblemonQoL$renderSmallTypeIcon(guiGraphics, elementalType, iconX, iconY);
    }

    /**
     * Renders a small-sized type icon using Cobblemon's TypeIcon helper.
     */
    @Unique
    private void cobblemonQoL$renderSmallTypeIcon(class_332 guiGraphics, ElementalType elementalType, int iconX, int iconY) {
        class_4587 poseStack = guiGraphics.method_51448();
        // The push must be matched by the pop below, or the translation leaks into anything
        // rendered after this screen.
        poseStack.method_22903();
        // Elevate Z-index so icon renders above portrait/model elements
        poseStack.method_46416(0f, 0f, 400f);
        // With depth testing off, the icon cannot be hidden by the 3D model drawn into the
        // portrait; it is turned back on right after so later rendering is unaffected.
        RenderSystem.disableDepthTest();
        // Create a small TypeIcon without a secondary type
        TypeIcon typeIcon = new TypeIcon(iconX, iconY, elementalType, null, false, true, 15f, 7.5f, 1.0f);
        typeIcon.render(guiGraphics);
        RenderSystem.enableDepthTest();
        poseStack.method_22909();
    }
}
