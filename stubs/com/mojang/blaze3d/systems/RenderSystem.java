// Stand-in for Minecraft's RenderSystem: only the depth-test switch.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static boolean depthTest = true;

    public static void disableDepthTest() {
        // Flag only; Minecraft's also sets OpenGL state.
        depthTest = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static boolean isDepthTestEnabled() {
        return depthTest;
    }
}
