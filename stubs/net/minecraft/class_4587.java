// Stand-in for Minecraft's matrix stack (intermediary name): a stack of z translations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    public final Deque<Float> pushed = new ArrayDeque<>();
    public float z;

    public void method_22903() {
        pushed.push(z);
    }

    public void method_46416(float x, float y, float z) {
        // Ignores x and y; Minecraft's translates all three.
        this.z += z;
    }

    public void method_22909() {
        z = pushed.pop();
    }
}
