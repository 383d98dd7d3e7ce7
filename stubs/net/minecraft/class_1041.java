// Stand-in for Minecraft's window (intermediary name): a scaled size that a run sets.
package net.minecraft;

public class class_1041 {
    public int scaledWidth = 480;
    public int scaledHeight = 270;

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
