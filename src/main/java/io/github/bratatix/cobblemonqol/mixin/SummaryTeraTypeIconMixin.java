package io.github.bratatix.cobblemonqol.mixin;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.tera.TeraType;
import com.cobblemon.mod.common.api.types.tera.elemental.ElementalTypeTeraType;
import com.cobblemon.mod.common.client.gui.TypeIcon;
import com.cobblemon.mod.common.client.gui.summary.Summary;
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
 * Injects tera type icon rendering logic into Cobblemon's Summary GUI class.
 *
 * Renders tera type icons within the Summary GUI when the selected Pokémon has an elemental tera type.
 */
@Mixin(value = Summary.class, remap = false)
public abstract class SummaryTeraTypeIconMixin {

    @Shadow @Final public static int BASE_WIDTH;
    @Shadow @Final public static int BASE_HEIGHT;
    @Shadow @Final private static int PORTRAIT_SIZE;
    @Shadow private Pokemon selectedPokemon;

    /**
     * Injects into the render method to draw tera type icon after other GUI elements.
     * Renders the icon at the bottom-right corner of the Pokémon portrait.
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void cobblemonQoL$renderTeraTypeIcon(class_332 guiGraphics, int mouseX, int mouseY, float delta, CallbackInfo callbackInfo) {
        // A summary with no selected Pokémon draws no icon.
        if (selectedPokemon == null) return;
        
        TeraType teraType = selectedPokemon.getTeraType();
        // Only elemental tera types produce a type to draw, so the cast below never fails.
        if (!(teraType instanceof ElementalTypeTeraType)) return;
        
        ElementalType elementalType = ((ElementalTypeTeraType) teraType).getType();
        
        // Get screen dimensions
        int guiWidth = class_310.method_1551().method_22683().method_4486();
        int guiHeight = class_310.method_1551().method_22683().method_4502();
        
        // Calculate position of the portrait
        int baseX = (guiWidth - BASE_WIDTH) / 2;
        // This mirrors the Summary screen's own centring, so a change to its layout constants
        // moves the icon with it.
        int baseY = (guiHeight - BASE_HEIGHT) / 2;
        int portraitX = baseX + 6;
        // The Summary portrait starts 32 px below the panel top, which is lower than the PC's 27.
        int portraitY = baseY + 32;
        int typeIconOffsetX = 8;
        int typeIconOffsetY = 8;
        
        // Position at the bottom-right corner of the portrait area
        int iconX = portraitX + PORTRAIT_SIZE - 18 + typeIconOffsetX; // Bottom-right corner
        // Example: with a portrait of 66 and portraitY = 100, iconY = 100 + 66 - 18 + 8 = 156.
        int iconY = portraitY + PORTRAIT_SIZE - 18 + typeIconOffsetY; // Bottom-right corner
        
        // Render the small type icon with high Z-order so it draws above portrait
        cobblemonQoL$renderSmallTypeIcon(guiGraphics, elementalType, iconX, iconY);
    }
    
    /**
     * Renders a small-sized type icon using Cobblemon's TypeIcon helper.
     */
    @Unique
    private void cobblemonQoL$renderSmallTypeIcon(class_332 guiGraphics, ElementalType elementalType, int iconX, int iconY) {
        class_4587 poseStack = guiGraphics.method_51448();
        // The matrix push and pop must stay paired so the 400 Z translation applies only to this
        // icon.
        poseStack.method_22903();
        // Elevate Z-index so icon renders above portrait/model elements
        poseStack.method_46416(0f, 0f, 400f);
        // Depth testing is switched off only around the icon draw and restored straight after it.
        RenderSystem.disableDepthTest();
        // Create a small TypeIcon without a secondary type
        TypeIcon typeIcon = new TypeIcon(iconX, iconY, elementalType, null, false, true, 15f, 7.5f, 1.0f);
        typeIcon.render(guiGraphics);
        RenderSystem.enableDepthTest();
        poseStack.method_22909();
    }
    

}
